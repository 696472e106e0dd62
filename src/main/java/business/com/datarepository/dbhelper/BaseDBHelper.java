package business.com.datarepository.dbhelper;

import android.content.Context;

/**
 * Keeps the application context for the app's database; no table is defined yet.
 */
public class BaseDBHelper {
    private static final BaseDBHelper INSTANCE = new BaseDBHelper();
    private Context context;

    public static BaseDBHelper getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }
}
