package app.main.core.data.remote.http.client;

import java.lang.reflect.Type;

/**
 * One call to the app's server: the path, the encoded common parameters and the data type.
 */
public final class ApiRequest<T> {
    final String path;
    final String params;
    final Type dataType;

    public ApiRequest(String path, String params, Class<T> dataType) {
        this.path = path;
        this.params = params;
        this.dataType = dataType;
    }
}
