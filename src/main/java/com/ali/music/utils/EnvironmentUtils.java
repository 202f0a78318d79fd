/*
 * Chooses the cache folder path for the app, preferring external storage.
 */
package com.ali.music.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class EnvironmentUtils {
    public static class Storage {
        /**
         * The external cache folder when the external storage is mounted, else the internal one.
         */
        public static String getCachePath(Context context) {
            File dir = null;
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                dir = context.getExternalCacheDir();
            }
            // getExternalCacheDir can still be null with storage mounted, so the internal cache is
            // the fallback in both cases.
            if (dir == null) {
                dir = context.getCacheDir();
            }
            return dir.getAbsolutePath();
        }
    }
}
