/*
 * Blocks a single 0 typed at the start of a text field and leaves every other edit as typed.
 */
package com.dralerix.prescription.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * @Description: EditText去掉首位输入的0
 */
public class NoLeadingZeroInputFilter implements InputFilter {


    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        // Returning "" drops the insertion and returning null keeps it. Pasting 05 at index 0
        // still passes, because source is not exactly "0".
        if ("0".equals(source.toString()) && dstart == 0) {
            return "";
        } else {
            return null;
        }
    }

}
