/*
 * Shows a short toast using the application context held in ContextUtils.
 */
package com.ali.music.uikit.feature.view.toast;

import android.widget.Toast;

import com.ali.music.utils.ContextUtils;

public class ToastUtils {
    public static void showToast(String message) {
        Toast.makeText(ContextUtils.getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
