package app.main.core.data.remote.model;

/**
 * The server's answer: code 0 with data, or another code and a message.
 */
public final class Response<T> {
    private final int code;
    private final String msg;
    private final T data;

    public Response(int code, String msg, T data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        return code + " " + msg;
    }
}
