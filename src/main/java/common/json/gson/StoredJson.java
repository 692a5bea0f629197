package common.json.gson;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Stored JSON back to objects; text of another shape gives null.
 */
public final class StoredJson {
    private StoredJson() {
    }

    /** One object of the type. */
    public static <T> T toObject(String json, Class<T> type) {
        return GsonHelper.fromJson(json, type);
    }

    /** A list of objects of the type. */
    public static <T> List<T> toList(String json, Class<T> type) {
        return GsonHelper.fromJson(json, TypeToken.getParameterized(List.class, type).getType());
    }
}
