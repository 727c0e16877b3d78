/*
 * Bridges the base type e to MiPushClient, with every string argument taken from the table z. The
 * table is filled once in the static initializer, so it is complete before any method runs. Method
 * a reads two values through j.a, passes both to f, and hands them to MiPushClient.a only when
 * neither is empty; any Throwable it raises is caught and passed to f.d instead of propagating.
 * Methods b and d check for a null context before calling enablePush or disablePush. Method c
 * returns MiPushClient.j for the context unchanged.
 */
package cn.jpush.android.c;

import android.content.Context;
import android.text.TextUtils;

import com.xiaomi.mipush.sdk.MiPushClient;

public final class k extends e {
    /**
     * Eleven strings filled by the static initializer; index 0 is the first argument of every f
     * call in this class, and the others are the second argument or the key given to j.a.
     */
    private static final String[] z;

    // Builds the string table, XOR-unmasking each entry
    static {

        // Slot in decryptedStrings that the next finished entry goes to; it is set to the
        // following slot each time an entry is stored.
        String[] decryptedStrings = new String[11];
        int intIndex = 0;
        String tmp = "";
        // Starts at -1 so the first finished entry falls to the default branch, which fills slot
        // 0; cases 0 to 8 then fill slots 1 to 9.
        int strIndex = -1;
        outer:
        while (true) {
            char[] tmpArray = tmp.toCharArray();
            int len = tmpArray.length;
            // True means the next step is the bounds check at the bottom; false means the next
            // step masks one character. Each character of a string is handled by one masking pass
            // followed by one check pass.
            boolean flag = len > 1;
            int i = 0;
            while (true) {
                if (!flag) {


                    // Masks the character at position i: the mask character is chosen from a cycle
                    // of five by i % 5, so positions 0, 5, 10 use the first one, positions 1, 6,
                    // 11 the second, and so on.
                    int j = i;
                    char[] m = tmpArray;
                    while (true) {
                        char c = m[i];
                        char o;
                        switch (j % 5) {
                            case 0:
                                o = ' ';
                                break;
                            case 1:
                                o = 'K';
                                break;
                            case 2:
                                o = 'O';
                                break;
                            case 3:
                                o = ']';
                                break;
                            default:
                                o = 'M';
                        }
                        m[i] = (char) (o ^ c);
                        // Advances to the next position and leaves the masking loop after a single
                        // character, handing control back to the bounds check.
                        i = j + 1;
                        if (len != 0) {
                            break;
                        }
                        m = tmpArray;
                        j = i;
                        i = len;
                    }
                    flag = true;
                    continue;
                }

                // Once every character is masked, the array becomes the finished string and is
                // interned before being stored.
                if (len <= i) {
                    String str = new String(tmpArray).intern();
                    // Each case stores the finished string at intIndex, moves intIndex and
                    // strIndex on, and restarts the outer loop for the next entry. Only case 9,
                    // reached after ten entries, stores the eleventh string in slot 10 and
                    // publishes the array.
                    switch (strIndex) {
                        case 0:
                            decryptedStrings[intIndex] = str;
                            strIndex++;
                            intIndex = 2;
                            tmp = "";
                            continue outer;
                        case 1:
                            decryptedStrings[intIndex] = str;
                            strIndex++;
                            intIndex = 3;
                            tmp = "";
                            continue outer;
                        case 2:
                            decryptedStrings[intIndex] = str;
                            strIndex++;
                            intIndex = 4;
                            tmp = "";
                            continue outer;
                        case 3:
                            decryptedStrings[intIndex] = str;
                            strIndex++;
                            intIndex = 5;
                            tmp = "";
                            continue outer;
                        case 4:
                            decryptedStrings[intIndex] = str;
                            strIndex++;
                            intIndex = 6;
                            tmp = "";
                            continue outer;
                        case 5:
                            decryptedStrings[intIndex] = str;
                            strIndex++;
                            intIndex = 7;
                            tmp = "";
                            continue outer;
                        case 6:
                            decryptedStrings[intIndex] = str;
                            strIndex++;
                            intIndex = 8;
                            tmp = "";
                            continue outer;
                        case 7:
                            decryptedStrings[intIndex] = str;
                            strIndex++;
                            intIndex = 9;
                            tmp = "";
                            continue outer;
                        case 8:
                            decryptedStrings[intIndex] = str;
                            strIndex++;
                            intIndex = 10;
                            tmp = "";
                            continue outer;
                        case 9:
                            decryptedStrings[intIndex] = str;
                            // z is assigned only here, after all eleven slots are filled, so no
                            // method can see a partly built table.
                            z = decryptedStrings;
                            break;
                        default:
                            decryptedStrings[intIndex] = str;
                            strIndex++;
                            intIndex = 1;
                            tmp = "";
                            continue outer;
                    }
                } else {
                    flag = false;
                    continue;
                }
                // These breaks end both the inner and the outer loop after the final entry; every
                // other path restarts with continue.
                break;
            }
            break;
        }
    }

    @Override
    protected final void a(Context context) {
        // With no context nothing is fetched or passed on; the call goes to f.i with z[8].
        if (context == null) {
            cn.jpush.android.d.f.i(z[0], z[8]);
        } else {
            try {
                // The two values come from j.a with keys z[3] and z[5]. They are joined into one
                // message, separated by z[6] and prefixed by z[9], before the empty check.
                String appId = j.a(context, z[3]);
                String appKey = j.a(context, z[5]);
                cn.jpush.android.d.f.a(z[0], new StringBuilder(z[9]).append(appId).append(z[6]).append(appKey).toString());
                // Nothing goes to MiPushClient unless both values are non-empty; otherwise f.j is
                // called with z[4].
                if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey)) {
                    cn.jpush.android.d.f.j(z[0], z[4]);
                } else {
                    // Note the argument order: appKey comes before appId.
                    MiPushClient.a(context, appKey, appId);
                }

            } catch (Throwable e) {
                // Catching Throwable means any error or exception from j.a or MiPushClient stops
                // here and goes to f.d, never to the caller.
                cn.jpush.android.d.f.d(z[0], z[7], e);
            }
        }

    }

    @Override
    protected final void b(Context context) {
        // f.c is called before the null check, so it runs even when the context is null.
        cn.jpush.android.d.f.c(z[0], z[10]);
        if (context == null) {
            cn.jpush.android.d.f.i(z[0], z[2]);
        } else {
            MiPushClient.enablePush(context);
        }

    }

    @Override
    protected final String c(Context context) {
        // No null check on the context here, unlike a, b and d.
        return MiPushClient.j(context);
    }

    @Override
    protected final void d(Context context) {
        // Same pattern as b: f.c first, then disablePush only for a non-null context, with z[2]
        // shared as the null-context message.
        cn.jpush.android.d.f.c(z[0], z[1]);
        if (context == null) {
            cn.jpush.android.d.f.i(z[0], z[2]);
        } else {
            MiPushClient.disablePush(context);
        }

    }

}
