package com.app.common.base;

/**
 * Takes a result that is handed on to it.
 */
public interface Consumer<T> {
    void accept(T value);
}
