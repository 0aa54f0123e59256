// Stand-in for the Hyphenate (Easemob) IM SDK (com.hyphenate.chat): not served for the JVM; in-memory replacement.
package com.hyphenate.chat;

/** The content of a message: text or a file (image, voice, video). */
public abstract class EMMessageBody {
}
