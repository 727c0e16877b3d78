/*
 * Keeps an eye icon in the right drawable slot at all times. A tap over the right padding flips
 * the field between hidden and visible text, and passwordShown tracks which mode is active.
 */
package com.framework.core.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * Password EditText with an eye icon on the right; a tap on the icon shows or hides the text.
 * The text starts hidden; the icon is faded while it is. The layout's drawableRight is the icon,
 * or else the platform's view icon.
 */
public class EditTextWithEye extends EditText {
    private final Drawable eyeIcon;
    private boolean passwordShown;

    public EditTextWithEye(Context context, AttributeSet attrs) {
        super(context, attrs);
        Drawable icon = getCompoundDrawables()[2];
        eyeIcon = icon != null ? icon : ContextCompat.getDrawable(context, android.R.drawable.ic_menu_view);
        // Sized to one line square because setCompoundDrawables uses the bounds as they stand.
        eyeIcon.setBounds(0, 0, getLineHeight(), getLineHeight());
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], eyeIcon, drawables[3]);
        showPassword(false);
    }

    /**
     * The one place that changes the mode, so the flag, the transformation and the icon alpha
     * always change together.
     */
    private void showPassword(boolean shown) {
        passwordShown = shown;
        setTransformationMethod(shown ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        // Swapping the transformation method can move the cursor, so it is put back at the end.
        setSelection(length());
        // 255 is full opacity. 100 fades the icon to about 40 percent while the text is hidden.
        eyeIcon.setAlpha(shown ? 255 : 100);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && event.getX() >= getWidth() - getTotalPaddingRight()) {
            showPassword(!passwordShown);
        }
        return super.onTouchEvent(event);
    }
}
