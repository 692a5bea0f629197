package com.app.data.model;

/** Receives a result. */
public interface ResultCallback<T> {
    void onResult(T result);
}
