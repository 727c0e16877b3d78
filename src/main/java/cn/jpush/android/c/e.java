/*
 * Declares four abstract operations that take a Context, one of them returning a String, and one
 * static instance j that all subclasses share and that is created when the class loads.
 */
package cn.jpush.android.c;

import android.content.Context;

/**
 * Base of the vendor push channels: register, resume, read the token, stop.
 */
public abstract class e {
    protected static final cn.jpush.android.d.a j = new cn.jpush.android.d.a();

    protected abstract void a(Context context);

    protected abstract void b(Context context);

    protected abstract String c(Context context);

    protected abstract void d(Context context);
}
