// Stand-in for the thjolin UuDownloader library (not served for this build): told of a download's progress (0..100) and outcome, on the main thread.
package com.thjolin.download.listener;

public interface DownloadListener {
    void success(String filePath);

    void progress(int progress);

    void failed(String e);
}
