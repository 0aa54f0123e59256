// Stand-in for the thjolin UuDownloader library (not served for this build): what to download and under which file name.
package com.thjolin.download.task;

public class DownloadTask {
    private final String url;
    private final String fileName;
    private final boolean needProgress;

    private DownloadTask(Builder b) {
        url = b.url;
        fileName = b.fileName;
        needProgress = b.needProgress;
    }

    public String getUrl() {
        return url;
    }

    public String getFileName() {
        return fileName;
    }

    public boolean isNeedProgress() {
        return needProgress;
    }

    public static class Builder {
        private String url;
        private String fileName;
        private boolean needProgress;

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder fileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public Builder needProgress(boolean needProgress) {
            this.needProgress = needProgress;
            return this;
        }

        public DownloadTask build() {
            return new DownloadTask(this);
        }
    }
}
