package com.galratro.core.utils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

public class GsonUtil {
    /**
     * Parses json into cls; null when the text does not fit.
     */
    public static <T> T getJsonObject(String json, Class<T> cls) {
        try {
            return new Gson().fromJson(json, cls);
        } catch (JsonSyntaxException e) {
            LogUtil.e("GsonUtil " + e.getMessage());
            return null;
        }
    }
}
