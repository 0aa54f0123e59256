// Stand-in for the Hyphenate (Easemob) IM SDK push helper (com.hyphenate.push): not served for the JVM.
package com.hyphenate.push;

/** Holds the push listener; the stand-in binds no vendor push, so the listener is only kept. */
public class EMPushHelper {
    private static final EMPushHelper INSTANCE = new EMPushHelper();

    private PushListener pushListener;

    public static EMPushHelper getInstance() {
        return INSTANCE;
    }

    public void setPushListener(PushListener pushListener) {
        this.pushListener = pushListener;
    }

    public PushListener getPushListener() {
        return pushListener;
    }
}
