package com.ad.api.callback;

/**
 * Told each result of an ad.
 */
public interface ResultCallback<T> {
    void onResult(T data);
}
