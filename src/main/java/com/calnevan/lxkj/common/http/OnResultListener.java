package com.calnevan.lxkj.common.http;

public interface OnResultListener<T> {

    /**
     * The answer parsed into the class given to bodyType.
     */
    void onSuccess(T result);

    /**
     * The server answered with an HTTP error code.
     */
    void onError(int code, String message);

    /**
     * The request did not reach the server or its answer could not be read.
     */
    void onFailure(String message);
}
