/*
 * Validates user input: a password pattern, and whether all of a form's inputs are filled and all
 * of its check boxes are ticked.
 */
package com.framework.core.utils;

import android.widget.CheckBox;
import android.widget.EditText;

import java.util.List;

/**
 * Rules for what the user types.
 */
public class InputCheck {

    /**
     * 6 to 18 letters and digits with at least one of each (请输入6-18位数字、字母组合的密码).
     */
    public static boolean isValidPassword(String password) {
        // matches must cover the whole string, and the two lookaheads demand a digit and an ASCII
        // letter, so abc123 passes while abcdef, abc12 and abc_123 fail.
        return password != null && password.matches("(?=.*\\d)(?=.*[A-Za-z])[A-Za-z\\d]{6,18}");
    }

    /**
     * True when every input holds text and every box is checked; with showTips the hint of the
     * first empty input is toasted.
     */
    public static boolean isInputComplete(boolean showTips, List<EditText> inputs, List<CheckBox> boxes) {
        if (inputs != null) {
            for (EditText input : inputs) {
                // Whitespace-only text counts as empty; checking stops at the first empty input,
                // so the inputs after it and all the boxes go unchecked.
                if (MiscUtils.isBlank(input.getText().toString())) {
                    if (showTips && input.getHint() != null) {
                        UIUtils.showToast(input.getHint().toString());
                    }
                    return false;
                }
            }
        }
        if (boxes != null) {
            for (CheckBox box : boxes) {
                // An unchecked box fails without any toast; null or empty lists pass.
                if (!box.isChecked()) {
                    return false;
                }
            }
        }
        return true;
    }
}
