// Stand-in for Xiaoneng (Ntalker) chat push settings (customer-service SDK, not served): the screen a chat message opens.
package cn.xiaoneng.xpush;

import android.content.Context;

public class XPush {
    public static Class<?> clickTarget;

    public static void a(Context context, Class<?> activityClass) {
        clickTarget = activityClass;
    }
}
