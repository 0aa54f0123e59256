// Stand-in for the Qiniu Android SDK (not served for this build): told the share of the file sent so far (0..1).
package com.qiniu.android.storage;

public interface UpProgressHandler {
    void progress(String key, double percent);
}
