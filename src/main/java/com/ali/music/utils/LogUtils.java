/*
 * Debug log shortcut passing no format arguments, so msg is logged verbatim.
 */
package com.ali.music.utils;

import com.ali.music.log.MLog;

public class LogUtils {
    public static void d(String tag, String msg) {
        MLog.d(tag, msg);
    }
}
