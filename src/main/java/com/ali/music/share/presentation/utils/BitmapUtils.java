/*
 * Decodes local image files into bitmaps bounded by a target size.
 */
package com.ali.music.share.presentation.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * 图片解码
 */
public class BitmapUtils {

    /**
     * Decodes the file scaled down to fit width x height, keeping its aspect ratio; a smaller
     * image is returned as it is. Returns null when the file cannot be decoded.
     */
    public Bitmap decodeBitmap(String path, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // The bounds-only pass fills outWidth and outHeight without allocating pixels; a missing
        // or undecodable file leaves them non-positive.
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        // a power of two that keeps the decoded image at least as large as the target
        int sample = 1;
        // E.g. a 4000x3000 file for 500x500: 2000x1500 and 1000x750 both still cover the target,
        // 500x375 does not, so sample is 4.
        while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        // Continuing the example, a 1000x750 decode gives scale min(0.5, 0.667) = 0.5 and a
        // 500x375 result.
        float scale = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        if (scale >= 1) {
            return bitmap;
        }
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        // The original is recycled only when a new bitmap came back, never the one being returned.
        if (scaled != bitmap) {
            bitmap.recycle();
        }
        return scaled;
    }
}
