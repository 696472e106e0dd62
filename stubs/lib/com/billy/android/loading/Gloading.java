/*
 * Stand-in for the Gloading library (com.billy.android.loading), which no registry serves: it keeps
 * the default Adapter that draws the loading, failed and empty status views.
 */
package com.billy.android.loading;

import android.content.Context;
import android.view.View;

public class Gloading {
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_LOAD_FAILED = 3;
    public static final int STATUS_EMPTY_DATA = 4;

    private static Adapter defaultAdapter;

    public static void initDefault(Adapter adapter) {
        defaultAdapter = adapter;
    }

    /** Draws the view of one status; convertView is the view it drew last time, or null. */
    public interface Adapter {
        View getView(Holder holder, View convertView, int status);
    }

    public static class Holder {
        private final Context context;

        public Holder(Context context) {
            this.context = context;
        }

        public Context getContext() {
            return context;
        }
    }
}
