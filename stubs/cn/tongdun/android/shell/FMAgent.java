// Stand-in for Tongdun's device-fingerprint SDK (FMAgent, not served): checks the environment it is started in and
// collects nothing, so onEvent returns no black box.
package cn.tongdun.android.shell;

import android.content.Context;

import cn.tongdun.android.shell.exception.FMException;

public class FMAgent {
    public static final String ENV_SANDBOX = "sandbox";
    public static final String ENV_PRODUCTION = "production";

    public static void init(Context context, String env) throws FMException {
        if (context == null || !(ENV_SANDBOX.equals(env) || ENV_PRODUCTION.equals(env))) {
            throw new FMException("invalid init arguments: " + env);
        }
    }

    public static String onEvent(Context context) {
        return null;
    }
}
