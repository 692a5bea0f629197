/*
 * Converts between JSON text, Gson trees and objects through one Gson instance, and turns parse
 * failures into null so callers test for null instead of catching.
 */
package common.json.gson;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.lang.reflect.Type;

/**
 * JSON to and from objects with one shared Gson; text that is not valid JSON of the expected
 * shape gives null.
 */
public final class GsonHelper {
    private static final Gson GSON = new Gson();

    private GsonHelper() {
    }

    public static JsonObject parseObject(String json) {
        try {
            JsonElement element = JsonParser.parseString(json);
            // Valid JSON that is not an object, such as an array or a bare number, also gives
            // null.
            return element.isJsonObject() ? element.getAsJsonObject() : null;
        } catch (JsonParseException | IllegalStateException e) {
            return null;
        }
    }

    public static <T> T fromJsonObject(JsonObject object, Class<T> type) {
        try {
            return GSON.fromJson(object, type);
        } catch (JsonParseException e) {
            return null;
        }
    }

    /**
     * Takes a Type rather than a Class so generic shapes, such as a List of some class, can be
     * read.
     */
    public static <T> T fromJson(String json, Type type) {
        try {
            return GSON.fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public static String toJson(Object value) {
        return GSON.toJson(value);
    }
}
