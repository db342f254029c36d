package com.torvofen.ads;

/*
 * The outcome of a report upload: the HTTP status, or the error that stopped it.
 */
public final class ApiResult {
    public final int code;
    public final Throwable error;

    public ApiResult(int code, Throwable error) {
        this.code = code;
        this.error = error;
    }

    public boolean isSuccess() {
        return error == null && code >= 200 && code < 300;
    }
}
