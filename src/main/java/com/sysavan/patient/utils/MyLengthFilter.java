/*
 * Caps an EditText's length at mMax characters, trimming inserts that overflow and showing a toast
 * when nothing more fits.
 */
package com.sysavan.patient.utils;

import android.text.InputFilter;
import android.text.Spanned;

import com.fh.baselib.utils.ToastUtil;

public class MyLengthFilter implements InputFilter {

    private final int mMax;

    public MyLengthFilter(int max) {
        mMax = max;
    }

    @Override
    public CharSequence filter(CharSequence source,
                               int start,
                               int end,
                               Spanned dest,
                               int dstart,
                               int dend) {
        // Room left after the replaced span is removed; for example, mMax 10, an 8-character text
        // and a 5-character paste with nothing selected give keep 2, so only the first 2
        // characters are inserted.
        int keep = mMax - (dest.length() - (dend - dstart));
        if (keep <= 0) {
            ToastUtil.Companion.show("输入字数已达到上限");
            return "";
        } else if (keep >= end - start) {
            return null; // keep original
        } else {
            keep += start;
            // Backs off one character so a surrogate pair is never split.
            if (Character.isHighSurrogate(source.charAt(keep - 1))) {
                --keep;
                if (keep == start) {
                    return "";
                }
            }
            return source.subSequence(start, keep);
        }
    }
}
