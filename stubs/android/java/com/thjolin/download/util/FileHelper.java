// Stand-in for the thjolin UuDownloader library (not served for this build): the download folder (the app's external Downloads dir, else files/download) and small file helpers.
package com.thjolin.download.util;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Environment;

import java.io.File;

public final class FileHelper {
    private FileHelper() {
    }

    public static String getDefaultSaveRootPath() {
        Application app = currentApplication();
        if (app == null) {
            throw new IllegalStateException("FileHelper: no Application yet");
        }
        File dir = app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = new File(app.getFilesDir(), "download");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    public static boolean isFileExist(File file) {
        return file != null && file.exists();
    }

    public static boolean deleteFile(File file) {
        return file != null && file.exists() && file.delete();
    }

    @SuppressLint("PrivateApi")
    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
