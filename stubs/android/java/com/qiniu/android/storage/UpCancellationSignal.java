// Stand-in for the Qiniu Android SDK (not served for this build): asked while sending whether to stop.
package com.qiniu.android.storage;

public interface UpCancellationSignal {
    boolean isCancelled();
}
