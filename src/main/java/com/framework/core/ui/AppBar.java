/*
 * FrameLayout with only the XML inflation constructor, so it can be declared in layouts but cannot
 * be created with new AppBar(context).
 */
package com.framework.core.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Holder of the top bar: LSTopBarActivity inflates the appbar layout into it, and
 * XMLBinding.bindAppBar shows or hides it.
 */
public class AppBar extends FrameLayout {

    public AppBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
