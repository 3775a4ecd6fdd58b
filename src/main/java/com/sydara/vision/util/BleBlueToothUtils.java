package com.sydara.vision.util;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Helpers for data received over Bluetooth.
 */
public class BleBlueToothUtils {

    /**
     * True when the text is a JSON object or array, false for the line formats.
     */
    public static boolean getJSONType(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        try {
            Object value = new JSONTokener(str.trim()).nextValue();
            return value instanceof JSONObject || value instanceof JSONArray;
        } catch (JSONException e) {
            return false;
        }
    }
}
