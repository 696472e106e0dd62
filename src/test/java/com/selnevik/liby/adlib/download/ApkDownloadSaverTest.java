/*
 * Checks ApkDownloadSaver.saveStream on three inputs. A readable stream must become the one file
 * in saveDir, with an install intent for its content Uri started. A null stream must add no file
 * and start nothing, and a stream that fails mid-read must start nothing.
 */
package com.selnevik.liby.adlib.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.SequenceInputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApkDownloadSaverTest {
    @Test
    public void savedStreamIsHandedToTheInstallerThroughTheProvider() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The saved file is compared byte for byte with this array.
        byte[] apk = {'P', 'K', 3, 4, 20, 0, 8, 0};
        ApkDownloadSaver.saveStream(new ByteArrayInputStream(apk), app);
        File[] saved = new File(ApkDownloadSaver.saveDir).listFiles();
        assertEquals(1, saved.length);
        assertArrayEquals(apk, Files.readAllBytes(saved[0].toPath()));
        // The install Uri is the fileprovider authority with the addownload path and the saved
        // file's name.
        assertEquals("content://lanralix.app.com.fileprovider/addownload/" + saved[0].getName(), ApkDownloadSaver.installUri);
        // getNextStartedActivity removes the intent it returns, so the later null checks see only
        // activities started after this point.
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals(Uri.parse(ApkDownloadSaver.installUri), install.getData());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The flags are compared exactly, so adding any other flag to the install intent fails
        // here.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK, install.getFlags());

        ApkDownloadSaver.saveStream(null, app);
        assertEquals(1, new File(ApkDownloadSaver.saveDir).listFiles().length);
        assertNull(shadowOf(app).getNextStartedActivity());

        // The sequence yields the array and then throws IOException on the next read; since the
        // test would fail if saveStream let that escape, it must handle the failure itself.
        ApkDownloadSaver.saveStream(new SequenceInputStream(new ByteArrayInputStream(apk), new InputStream() {
            @Override
            public int read() throws IOException {
                throw new IOException("connection reset");
            }
        }), app);
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
