/*
 * Stores strings in the private "app_data" preferences file. Each getInstance call rebinds the one
 * static preferences field. The static put and the instance getString and clear all use that
 * field, so they need a getInstance call to have run first.
 */
package business.com.datarepository.sphelper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's shared preferences; getInstance binds them to the application's context.
 */
public class SharedPreferencesHelper {
    private static final SharedPreferencesHelper INSTANCE = new SharedPreferencesHelper();
    private static SharedPreferences preferences;

    public static SharedPreferencesHelper getInstance(Context context) {
        // The application context is used, so the stored field holds no Activity context.
        preferences = context.getApplicationContext().getSharedPreferences("app_data", Context.MODE_PRIVATE);
        return INSTANCE;
    }

    public static void put(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void clear() {
        preferences.edit().clear().apply();
    }
}
