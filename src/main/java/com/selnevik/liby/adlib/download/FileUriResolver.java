package com.selnevik.liby.adlib.download;

import android.content.Context;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Content uris of downloaded files, from SelneVikFileProvider (authority: package name + ".fileprovider").
 */
public class FileUriResolver {
    public static String getUri(Context context, String path) {
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(path)).toString();
    }
}
