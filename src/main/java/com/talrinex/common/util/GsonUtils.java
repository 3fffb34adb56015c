/*
 * Turns objects into JSON and back with one Gson instance kept for the life of the class.
 */
package com.talrinex.common.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * JSON conversion through one shared Gson.
 */
public class GsonUtils {
    private static final Gson GSON = new Gson();

    public static String fromObject(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T toObject(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    /**
     * For generic types, e.g. new TypeToken&lt;List&lt;String&gt;&gt;() {}.
     */
    public static <T> T toList(String json, TypeToken<T> typeToken) {
        // Uses the TypeToken's full Type, which a Class would lose to erasure, so it suits any
        // generic type, not only lists.
        return GSON.fromJson(json, typeToken.getType());
    }
}
