/*
 * Opens the system installer on an APK file, addressed by the content uri that FileUriResolver
 * builds.
 */
package com.selnevik.liby.adlib.download;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Hands an APK file to the system installer.
 */
public class ApkInstaller {
    public static void install(Context context, String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(FileUriResolver.getUri(context, path)), "application/vnd.android.package-archive");
        // The read grant lets the installer open the provider uri. NEW_TASK lets a non-Activity
        // context start it.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
