// Stand-in for the Qiniu Android SDK (not served for this build): the outcome of one upload (HTTP status, or a negative code when the request never got an answer).
package com.qiniu.android.http;

public final class ResponseInfo {
    public static final int NetworkError = -1;
    public static final int Cancelled = -2;
    public static final int InvalidFile = -3;
    public static final int InvalidArgument = -4;
    public static final int InvalidToken = -5;
    public static final int ZeroSizeFile = -6;

    public final int statusCode;
    public final String error;
    public final String host;
    public final double duration;

    public ResponseInfo(int statusCode, String error, String host, double duration) {
        this.statusCode = statusCode;
        this.error = error;
        this.host = host;
        this.duration = duration;
    }

    public boolean isOK() {
        return statusCode == 200 && error == null;
    }

    @Override
    public String toString() {
        return "ResponseInfo{statusCode=" + statusCode + ", error=" + error + ", host=" + host
                + ", duration=" + duration + "s}";
    }
}
