package app.base.common.core.data.resource;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A loaded value or the error that kept it from loading (which may still carry stale data).
 */
public abstract class Resource<T> {
    private final T data;

    Resource(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }

    public boolean isError() {
        return this instanceof Error;
    }

    public static final class Success<T> extends Resource<T> {
        public Success(T data) {
            super(data);
        }

        @Override
        public String toString() {
            return "Success(" + getData() + ")";
        }
    }

    public static final class Error<T> extends Resource<T> {
        private final String msg;

        public Error(String msg, T data) {
            super(data);
            this.msg = msg;
        }

        /** The Kotlin default-argument form: mask bit 2 leaves the data out. */
        public Error(String msg, T data, int mask, DefaultConstructorMarker marker) {
            this(msg, (mask & 2) != 0 ? null : data);
        }

        @Override
        public String toString() {
            return "Error(" + msg + ", " + getData() + ")";
        }
    }
}
