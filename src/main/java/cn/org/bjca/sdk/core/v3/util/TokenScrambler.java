/*
 * Turns a 32-character access token into a 35-character string; any other input gives an empty
 * string.
 */
package cn.org.bjca.sdk.core.v3.util;

import android.text.TextUtils;

public abstract class TokenScrambler {

    public static final String[] SEPARATORS = {"y", "w", "q"};

    public static String scrambleId(String accessToken) {
        if ((TextUtils.isEmpty(accessToken)) || (accessToken.length() != 32)) {
            return "";
        }
        StringBuilder token = new StringBuilder(accessToken);
        token.insert(8, SEPARATORS[0]);
        token.insert(8 + 5, SEPARATORS[1]);
        token.insert(8 + 5 + 5, SEPARATORS[2]);
        // Before reversal the layout is 8 token characters, y, 4 characters, w, 4 characters, q,
        // then the last 16.
        token.reverse();
        return token.toString();
    }

}
