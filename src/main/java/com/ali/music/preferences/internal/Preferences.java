/*
 * Wraps one private SharedPreferences file, opened by name through the context held in
 * ContextUtils, so ContextUtils.setContext must have run before any instance is made.
 */
package com.ali.music.preferences.internal;

import android.content.Context;
import android.content.SharedPreferences;

import com.ali.music.utils.ContextUtils;

/**
 * Named SharedPreferences of the application context.
 */
public class Preferences {
    private final SharedPreferences mPreferences;

    public Preferences(String name) {
        mPreferences = ContextUtils.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return mPreferences.getString(key, defValue);
    }
}
