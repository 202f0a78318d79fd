/*
 * Produces JPEG bytes for share thumbnails. It decodes the image at the given path with 100x100 as
 * the requested size, or falls back to a bundled placeholder drawable when the file is absent. The
 * bitmap is then compressed at quality 80 and recycled, so only the bytes survive.
 */
package com.ali.music.share.presentation.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.BitmapFactory;

import com.ali.music.share.presentation.R;
import com.ali.music.utils.FileUtils;

import java.io.ByteArrayOutputStream;

/**
 * 用于生成分享缩略图的数据.
 */
public class ThumbDataUtil {

    /**
     * 缩略图的宽高。
     */
    private final static int THUMB_WIDTH_SIZE = 100;

    private final static int THUMB_HEIGHT_SIZE = 100;

    /**
     * A single shared decoder instance serves every call.
     */
    private static BitmapUtils mBitmapUtils = new BitmapUtils();
    
    /**
     * JPEG的压缩质量
     */
    private static final int QUALITY = 80;

    /**
     * Bitmap转换成byte数组
     * @param bitmap bitmap
     * @param shouldRecycle if recycle
     * @return result byte
     */
    private static byte[] bmpToByteArray(Bitmap bitmap, boolean shouldRecycle) {
        // A failed decode arrives here as null, so the caller receives null rather than bytes.
        if (bitmap == null) {
            return null;
        }
    
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(CompressFormat.JPEG, QUALITY, output);
        // After recycling, the bitmap's pixels are released, so a caller passing true must not
        // touch the bitmap again.
        if (shouldRecycle) {
            bitmap.recycle();
        }
    
        // The bytes are copied out before closing; closing a ByteArrayOutputStream has no effect
        // on them.
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 处理分享缩略图数据,将图片压缩到100*100的大小,文件不存在时使用默认图片。
     * @param context Context
     * @param thumbTempFilePath 保存缩略图的临时路径
     * @return null or byte
     */
    public static byte[] dealThumbData(Context context, String thumbTempFilePath) {
        byte[] result = null;
        if (FileUtils.exists(thumbTempFilePath)) {
            result = bmpToByteArray(mBitmapUtils
                    .decodeBitmap(thumbTempFilePath, THUMB_WIDTH_SIZE,
                            THUMB_HEIGHT_SIZE), true);
        } else {
            // Catching Throwable also covers OutOfMemoryError while decoding the resource, and
            // result then stays null.
            try {
                result = bmpToByteArray(BitmapFactory.decodeResource(context
                        .getResources(), R.drawable.img_share_no_pic), true);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return result;
    }

}
