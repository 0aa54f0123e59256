// Stand-in for the Hyphenate (Easemob) IM SDK (com.hyphenate.chat): not served for the JVM; in-memory replacement.
package com.hyphenate.chat;

import java.io.File;

public class EMVideoMessageBody extends EMFileMessageBody {
    private final int length;
    private String thumbnailUrl;
    private String localThumb;
    private String thumbnailSecret;

    /** @param videoFilePath local video, @param thumbPath local thumbnail, @param length seconds, @param fileLength bytes */
    public EMVideoMessageBody(String videoFilePath, String thumbPath, int length, long fileLength) {
        super(videoFilePath == null ? null : new File(videoFilePath));
        this.localThumb = thumbPath;
        this.length = length;
        setFileLength(fileLength);
    }

    public int getLength() {
        return length;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getLocalThumb() {
        return localThumb;
    }

    public void setLocalThumb(String localThumb) {
        this.localThumb = localThumb;
    }

    public String getThumbnailSecret() {
        return thumbnailSecret;
    }

    public void setThumbnailSecret(String thumbnailSecret) {
        this.thumbnailSecret = thumbnailSecret;
    }

    @Override
    public String toString() {
        return "video:" + getFileName() + "," + length;
    }
}
