/*
 * A ProgressDialog that back and outside touches cannot close; only dismiss ends it.
 */
package com.ali.music.uikit.feature.view.dialog;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * 等待对话框：一个转圈和一句提示
 */
public class WaitingDialog extends ProgressDialog {
    public WaitingDialog(Context context) {
        super(context);
        setCancelable(false);
    }
}
