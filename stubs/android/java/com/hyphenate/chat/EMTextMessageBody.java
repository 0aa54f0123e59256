// Stand-in for the Hyphenate (Easemob) IM SDK (com.hyphenate.chat): not served for the JVM; in-memory replacement.
package com.hyphenate.chat;

public class EMTextMessageBody extends EMMessageBody {
    private final String message;

    public EMTextMessageBody(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    /** The SDK's form, {@code txt:"<text>"}; the video screens cut the text out of it. */
    @Override
    public String toString() {
        return "txt:\"" + message + "\"";
    }
}
