/*
 * Logs through android.util.Log at debug, warning and error level; only d formats, and only when
 * arguments are given.
 */
package com.ali.music.log;

import android.util.Log;

/**
 * 日志：写到 android.util.Log；带参数时按 String.format 格式化
 */
public class MLog {
    public static void d(String tag, String msg, Object... args) {
        Log.d(tag, args.length == 0 ? msg : String.format(msg, args));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
