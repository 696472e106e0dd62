/*
 * App-wide screen metrics held in static fields, plus a px to dip conversion.
 */
package lanralix.app.com.adlibrary.utils;

import android.content.Context;

/**
 * The screen's metrics, filled in when the app starts.
 */
public class DisplayUtil {
    public static float density;
    public static int densityDPI;
    public static int screenWidthPx;
    public static int screenhightPx;
    public static int screenWidthDip;
    public static int screenHightDip;

    public static int px2dip(Context context, float pxValue) {
        // Adding 0.5 rounds to the nearest dip: 75 px at density 2 gives 37.5 + 0.5 = 38.
        return (int) (pxValue / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
