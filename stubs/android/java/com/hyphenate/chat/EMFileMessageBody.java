// Stand-in for the Hyphenate (Easemob) IM SDK (com.hyphenate.chat): not served for the JVM; in-memory replacement.
package com.hyphenate.chat;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;

/** A body that carries a file: where it lies locally, where it lies on the server, and its download state. */
public abstract class EMFileMessageBody extends EMMessageBody {
    public enum EMDownloadStatus {
        DOWNLOADING, SUCCESSED, FAILED, PENDING
    }

    private String localUrl;
    private String remoteUrl;
    private String fileName;
    private long fileLength;
    private String secret;
    private EMDownloadStatus downloadStatus = EMDownloadStatus.PENDING;

    protected EMFileMessageBody(File file) {
        if (file != null) {
            localUrl = file.getPath();
            fileName = file.getName();
            fileLength = file.exists() ? file.length() : 0;
            if (file.exists()) downloadStatus = EMDownloadStatus.SUCCESSED;
        }
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
    }

    public Uri getLocalUri() {
        return TextUtils.isEmpty(localUrl) ? null : Uri.fromFile(new File(localUrl));
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    public void setRemoteUrl(String remoteUrl) {
        this.remoteUrl = remoteUrl;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public long getFileLength() {
        return fileLength;
    }

    public void setFileLength(long fileLength) {
        this.fileLength = fileLength;
    }

    public String getSecret() {
        return secret;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public EMDownloadStatus getDownloadStatus() {
        return downloadStatus;
    }

    public void setDownloadStatus(EMDownloadStatus downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    @Override
    public String toString() {
        return "file:" + (remoteUrl != null ? remoteUrl : localUrl);
    }
}
