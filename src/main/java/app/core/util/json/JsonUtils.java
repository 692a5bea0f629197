package app.core.util.json;

import java.lang.reflect.Type;

import common.json.gson.GsonHelper;

/**
 * JSON to and from objects (GsonHelper); text that does not parse gives null.
 */
public final class JsonUtils {
    private JsonUtils() {
    }

    public static <T> T fromJson(String json, Type type) {
        return GsonHelper.fromJson(json, type);
    }

    public static String toJson(Object value) {
        return GsonHelper.toJson(value);
    }
}
