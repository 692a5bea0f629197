package ooOOoo.oO0OooO0.oO0OooO0;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import common.json.gson.GsonHelper;

/**
 * Stored JSON back to objects; text of another shape gives null.
 */
public final class oO0OooO0 {
    private oO0OooO0() {
    }

    /** One object of the type. */
    public static <T> T oOoooO0o(String json, Class<T> type) {
        return GsonHelper.fromJson(json, type);
    }

    /** A list of objects of the type. */
    public static <T> List<T> oOoOoo(String json, Class<T> type) {
        return GsonHelper.fromJson(json, TypeToken.getParameterized(List.class, type).getType());
    }
}
