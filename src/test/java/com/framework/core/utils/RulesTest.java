/*
 * Checks rules against fixed inputs: which strings count as a mobile number or a valid password,
 * how the bind-card form groups a card number as it is typed, how a phone is masked, and how
 * message times are labelled against a fixed now. Robolectric is needed only to inflate the card
 * form.
 */
package com.framework.core.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.prilevex.xunmiao.R;
import com.prilevex.xunmiao.databinding.IncludeLsIdfBindCardBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.Date;

/** The rules under what the user types and reads: phone, password, card-number grouping, phone mask and message times. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Test
    public void phoneAndPasswordRules() {
        // A valid number is exactly eleven digits with no spaces; 138 passes where 128 fails.
        assertTrue(MiscUtils.isMobileNumber("13800000001"));
        assertFalse(MiscUtils.isMobileNumber("12800000001"));
        assertFalse(MiscUtils.isMobileNumber("1380000000"));
        assertFalse(MiscUtils.isMobileNumber("138000000012"));
        assertFalse(MiscUtils.isMobileNumber("138 0000 0001"));

        // Passwords are six to eighteen characters and need both letters and digits; any other
        // character, such as an underscore, fails.
        assertTrue(InputCheck.isValidPassword("abc123"));
        assertTrue(InputCheck.isValidPassword("A1v1R8y3U1k8U6h0U1"));
        assertFalse(InputCheck.isValidPassword("abc12"));
        assertFalse(InputCheck.isValidPassword("A1t8B1m6Z9v2F8n5A6d"));
        assertFalse(InputCheck.isValidPassword("abcdef"));
        assertFalse(InputCheck.isValidPassword("123456"));
        assertFalse(InputCheck.isValidPassword("abc_123"));
    }

    @Test // the bind-card form groups the card number in fours, 19 digits at most
    public void cardNumberGrouping() {
        IncludeLsIdfBindCardBinding form = IncludeLsIdfBindCardBinding.inflate(
                LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)));
        form.executePendingBindings();
        form.firstEdit.setText("622202000000123");
        // Fifteen digits become groups of four with a shorter tail; appending five more regroups
        // all nineteen.
        assertEquals("6222 0200 0000 123", form.firstEdit.getText().toString());
        form.firstEdit.append("45678");
        assertEquals("6222 0200 0000 1234 567", form.firstEdit.getText().toString());
        assertEquals("6222020000001234567", MiscUtils.removeSpaces(form.firstEdit.getText().toString()));
    }

    @Test
    public void phoneMaskAndMessageTimes() {
        assertEquals("138****5678", MiscUtils.maskPhone("13812345678"));
        // A number that is not eleven digits long, here ten, comes back unmasked.
        assertEquals("1381234567", MiscUtils.maskPhone("1381234567"));

        long now = at(2018, 3, 5, 10, 0);
        assertEquals("2018-03-05", MiscUtils.formatDate(new Date(now)));
        // Against a fixed now of ten in the morning, a time on the same day shows only hour and
        // minute and the day before gets the 昨天 prefix. An earlier day of the same year shows
        // month and day, and an earlier year shows the full date.
        assertEquals("08:05", MiscUtils.formatTime(at(2018, 3, 5, 8, 5), now));
        assertEquals("昨天 23:10", MiscUtils.formatTime(at(2018, 3, 4, 23, 10), now));
        assertEquals("01-02 09:00", MiscUtils.formatTime(at(2018, 1, 2, 9, 0), now));
        assertEquals("2017-12-30 09:00", MiscUtils.formatTime(at(2017, 12, 30, 9, 0), now));
        // The previous-day rule crosses a year boundary: the last evening of one year is still the
        // day before on the first morning of the next.
        assertEquals("昨天 23:10", MiscUtils.formatTime(at(2017, 12, 31, 23, 10), at(2018, 1, 1, 8, 0)));
    }

    private static long at(int year, int month, int day, int hour, int minute) {
        Calendar c = Calendar.getInstance();
        // clear resets every field, seconds and milliseconds included, so the times are exact
        // minutes; Calendar months are zero-based, hence month - 1.
        c.clear();
        c.set(year, month - 1, day, hour, minute);
        return c.getTimeInMillis();
    }
}
