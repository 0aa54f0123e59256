// Stand-in for the Hyphenate (Easemob) IM SDK push helper (com.hyphenate.push): not served for the JVM.
package com.hyphenate.push;

/** Told when binding a vendor push token fails. */
public abstract class PushListener {
    public abstract void onError(EMPushType pushType, long errorCode);
}
