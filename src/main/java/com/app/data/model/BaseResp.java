package com.app.data.model;

/**
 * A result handed to a page: the data, or none and the message why.
 */
public class BaseResp<T> {
    private final T data;
    private final String message;

    protected BaseResp(T data, String message) {
        this.data = data;
        this.message = message;
    }

    public static <T> BaseResp<T> success(T data) {
        return new BaseResp<>(data, null);
    }

    public static <T> BaseResp<T> error(String message) {
        return new BaseResp<>(null, message);
    }

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "BaseResp{data=" + data + ", message=" + message + "}";
    }
}
