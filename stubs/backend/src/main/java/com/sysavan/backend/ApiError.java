// Stand-in for the app's backend: a refusal, answered as the envelope {code, message} with no data.
package com.sysavan.backend;

public final class ApiError extends Exception {
    public final int code;

    public ApiError(int code, String message) {
        super(message);
        this.code = code;
    }
}
