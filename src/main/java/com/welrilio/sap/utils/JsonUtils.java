/*
 * Converts objects to and from JSON text through one shared Gson instance, which Gson allows
 * across threads.
 */
package com.welrilio.sap.utils;

import com.google.gson.Gson;

public class JsonUtils {

    private static final Gson GSON = new Gson();

    public static String JsonToString(Object obj) {
        return GSON.toJson(obj);
    }

    public static <T> T JsonToObj(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }
}
