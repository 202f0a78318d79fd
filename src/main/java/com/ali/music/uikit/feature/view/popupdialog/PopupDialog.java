/*
 * Builds a bottom-anchored dialog in code: a header row with the title and a close button, then,
 * in CUSTOM style, the config's view. showDialog makes a new Dialog each time and keeps the latest
 * in mDialog, which dismiss closes. Key and dismiss listeners are applied only in showDialog, so
 * they must be set first.
 */
package com.ali.music.uikit.feature.view.popupdialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 底部弹出框：标题（android.R.id.title）、关闭按钮（android.R.id.closeButton）和自定义内容
 */
public class PopupDialog {
    private final PopupConfig mConfig;
    private Dialog mDialog;
    private DialogInterface.OnKeyListener mOnKeyListener;
    private DialogInterface.OnDismissListener mOnDismissListener;

    private PopupDialog(PopupConfig config) {
        mConfig = config;
    }

    public static PopupDialog getInstance(PopupConfig config) {
        return new PopupDialog(config);
    }

    public void setDialogOnKeyListener(DialogInterface.OnKeyListener listener) {
        mOnKeyListener = listener;
    }

    public void setDialogOnDismissListener(DialogInterface.OnDismissListener listener) {
        mOnDismissListener = listener;
    }

    public void showDialog(FragmentActivity activity) {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);

        LinearLayout header = new LinearLayout(activity);
        TextView title = new TextView(activity);
        title.setId(android.R.id.title);
        title.setText(mConfig.getTitle());
        title.setTextColor(0xFF333333);
        // Weight 1 with zero width lets the title take the row's leftover space and keeps the
        // button at the right end.
        header.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        Button close = new Button(activity);
        close.setId(android.R.id.closeButton);
        close.setText("关闭");
        // The button only forwards to the listener and does not close the dialog itself; closing
        // is left to the listener, for example by calling dismiss.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mConfig.getOnCloseListener() != null) {
                    mConfig.getOnCloseListener().onClick(view);
                }
            }
        });
        header.addView(close);
        root.addView(header);
        if (mConfig.getPopupStyle() == PopupStyle.CUSTOM && mConfig.getCustomView() != null) {
            // addView throws if the custom view already has a parent, so a view already placed in
            // another dialog cannot be reused.
            root.addView(mConfig.getCustomView());
        }

        mDialog = new Dialog(activity);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(root);
        mDialog.setOnKeyListener(mOnKeyListener);
        mDialog.setOnDismissListener(mOnDismissListener);
        mDialog.getWindow().setGravity(Gravity.BOTTOM);
        mDialog.show();
    }

    public void dismiss() {
        // Does nothing before showDialog or once the dialog is closed.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
