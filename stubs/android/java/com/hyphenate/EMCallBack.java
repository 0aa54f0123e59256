// Stand-in for the Hyphenate (Easemob) IM SDK (com.hyphenate): not served for the JVM; in-memory replacement.
package com.hyphenate;

/** Result of an asynchronous IM call (login, logout, send, recall). */
public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    default void onProgress(int progress, String status) {
    }
}
