// Stand-in for Umeng share's API object (share SDK, not served): shares are reported when handed off, so no platform
// reply comes back through onActivityResult.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {
    private Context context;

    private UMShareAPI(Context context) {
        this.context = context;
    }

    public static UMShareAPI get(Context context) {
        return new UMShareAPI(context);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
        context = null;
    }
}
