// Stand-in for the Hyphenate (Easemob) IM SDK (com.hyphenate): not served for the JVM; in-memory replacement.
package com.hyphenate;

/** Connection state of the IM client. */
public interface EMConnectionListener {
    void onConnected();

    void onDisconnected(int errorCode);
}
