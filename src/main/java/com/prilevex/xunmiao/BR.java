/*
 * Lists the integer ids that data binding uses to name bindable properties and variables;
 * ModelState passes ids such as noData and prompt to notifyPropertyChanged. _all is 0, the id that
 * tells observers every property changed, and the other ids follow in alphabetical order of their
 * names.
 */
package com.prilevex.xunmiao;

public class BR {
    public static final int _all = 0;
    public static final int baseVM = 1;
    public static final int btnShow = 2;
    public static final int btnText = 3;
    public static final int click = 4;
    public static final int error = 5;
    public static final int h5 = 6;
    public static final int hidden = 7;
    public static final int image = 8;
    public static final int loading = 9;
    public static final int modelState = 10;
    public static final int noData = 11;
    public static final int prompt = 12;
    public static final int splashVM = 13;
    public static final int state = 14;
    public static final int topBarVM = 15;
    public static final int viewModel = 16;
}
