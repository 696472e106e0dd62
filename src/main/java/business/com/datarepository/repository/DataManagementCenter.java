package business.com.datarepository.repository;

import android.content.Context;

import business.com.datarepository.sphelper.SharedPreferencesHelper;

/**
 * Reads and clears the app's stored data by DataType.
 */
public class DataManagementCenter {
    private final Context context;

    public DataManagementCenter(Context context) {
        this.context = context;
    }

    /** Sets up the stores; the name is unused while shared preferences are the only one. */
    public static void initDataRepository(Context context, String name) {
        SharedPreferencesHelper.getInstance(context);
    }

    /** The stored text, or "" when none is stored. */
    public String getDataString(DataType type, String key) {
        return SharedPreferencesHelper.getInstance(context).getString(key);
    }

    public void clearData(DataType type) {
        SharedPreferencesHelper.getInstance(context).clear();
    }
}
