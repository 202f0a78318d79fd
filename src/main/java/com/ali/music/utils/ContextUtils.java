/*
 * Keeps only the application context of whatever context is passed, so no activity is retained;
 * getContext is null before setContext.
 */
package com.ali.music.utils;

import android.content.Context;

/**
 * Holds the application context; the application sets it first thing in onCreate.
 */
public class ContextUtils {
    private static Context sContext;

    public static Context getContext() {
        return sContext;
    }

    public static void setContext(Context context) {
        sContext = context.getApplicationContext();
    }
}
