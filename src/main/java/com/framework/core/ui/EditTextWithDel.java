/*
 * Keeps a clear icon in the right compound-drawable slot only while the field is focused and not
 * empty, by recomputing it on every text and focus change. A touch on that slot clears the text.
 */
package com.framework.core.ui;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * EditText with a clear icon on the right, shown while it has focus and text; a tap on the icon
 * empties it. The layout's drawableRight is the icon, or else the platform's clear icon.
 */
public class EditTextWithDel extends EditText {
    /**
     * Always one line-height square. It takes the right slot in place of any drawableRight from
     * the layout.
     */
    private Drawable clearIcon;

    public EditTextWithDel(Context context, AttributeSet attrs) {
        super(context, attrs);
        Drawable icon = getCompoundDrawables()[2];
        clearIcon = icon != null ? icon : ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        // setCompoundDrawables uses the bounds as they stand, unlike the intrinsic-size variants,
        // so the icon is sized to one text line first.
        clearIcon.setBounds(0, 0, getLineHeight(), getLineHeight());
        updateClearIcon();
    }

    private void updateClearIcon() {
        // Also reached from the super constructor, before the icon is set.
        if (clearIcon == null) {
            return;
        }
        Drawable[] drawables = getCompoundDrawables();
        // Left, top and bottom drawables are kept and only the right slot toggles, so an unfocused
        // or empty field shows no right drawable at all.
        setCompoundDrawables(drawables[0], drawables[1], isFocused() && length() > 0 ? clearIcon : null, drawables[3]);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        updateClearIcon();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearIcon();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The hit area is the whole right padding strip, icon included. The slot check means taps
        // there do nothing while the icon is hidden.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() >= getWidth() - getTotalPaddingRight()) {
            setText("");
        }
        // The event still goes to super, so focus and cursor handling run as they would for any
        // tap.
        return super.onTouchEvent(event);
    }
}
