/*
 * Serializes a string-keyed map to JSON with Gson and wraps it as an OkHttp request body typed as
 * UTF-8 JSON.
 */
package com.rest.util;

import com.google.gson.Gson;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class JsonUtil {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public static RequestBody listToJson(Map<String, Object> object) {
        String json = new Gson().toJson(object);
        return RequestBody.create(JSON, json);
    }
}
