/*
 * File helpers built on java.io.File; null or empty paths count as not existing.
 */
package com.ali.music.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {
    public static boolean exists(String path) {
        return !StringUtils.isEmpty(path) && new File(path).exists();
    }

    public static boolean fileExists(String path) {
        // Excludes directories: a folder path gives false.
        return exists(path) && new File(path).isFile();
    }

    public static boolean createFolder(String path) {
        File folder = new File(path);
        // True when the folder was already there or mkdirs made it and its parents.
        return folder.isDirectory() || folder.mkdirs();
    }

    /**
     * Copies input into the file at path, creating its folder, and closes input.
     */
    public static void store(InputStream input, String path) throws IOException {
        File file = new File(path);
        createFolder(file.getParent());
        // Both streams close even when a read or write fails; an existing file is truncated and
        // overwritten, and a folder that could not be made surfaces as FileNotFoundException.
        try (InputStream in = input; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
    }
}
