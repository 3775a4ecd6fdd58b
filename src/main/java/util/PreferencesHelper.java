package util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App settings and session values, kept in one SharedPreferences file.
 */
public class PreferencesHelper {
    private static final String NAME = "vision_prefs";
    private static final PreferencesHelper INSTANCE = new PreferencesHelper();

    private PreferencesHelper() {
    }

    public static PreferencesHelper getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * Returns "" when the key is absent.
     */
    public String getString(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    public int getInt(Context context, String key) {
        return getInt(context, key, 0);
    }

    public int getInt(Context context, String key, int defValue) {
        return prefs(context).getInt(key, defValue);
    }

    public boolean getBoolean(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }

    public void set(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public void set(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public void set(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }
}
