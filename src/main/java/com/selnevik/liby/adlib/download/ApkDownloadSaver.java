/*
 * Copies a download stream into a file under a fixed folder on external storage. Only when the
 * copy ends without an exception does it resolve a URI for that file into the shared installUri
 * field and pass the file's absolute path to the installer.
 */
package com.selnevik.liby.adlib.download;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ApkDownloadSaver {

    public static String saveDir =
            Environment.getExternalStorageDirectory().toString() + "/addownload";
    public static String installUri;  //安装uri

    //保存文件，并执行后续操作
    public static void saveStream(InputStream inputStream, Context context) {
        File file = null;
        if(inputStream != null) {
            // 写入文件
            FileOutputStream fos = null;
            try {
                new File(saveDir).mkdirs();
                // The file name is the current time in milliseconds with no extension, for example
                // 1700000000000.
                file = new File(saveDir,System.currentTimeMillis() + "");
                fos = new FileOutputStream(file);
                byte[] buffer = new byte[1024];
                int count = -1;
                while ((count = inputStream.read(buffer)) != -1)
                    fos.write(buffer, 0, count);
                fos.flush();
            } catch (Exception e) {
                e.printStackTrace();
                // Clearing file here makes the check below skip installation. A partly written
                // file stays on disk but is not installed.
                file = null;
            } finally {
                try {
                    if(fos != null)
                        fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        if(file != null)
            prepareInstall(context,file);
    }


    public static void prepareInstall(Context context,File file) {
        // Each save overwrites installUri before install is called.
        installUri = FileUriResolver.getUri(context,file.getAbsolutePath());
        ApkInstaller.install(context,file.getAbsolutePath());
    }
}
