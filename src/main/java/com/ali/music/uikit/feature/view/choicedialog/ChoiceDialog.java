/*
 * Builds an AlertDialog from a ChoiceConfig and then takes over its button clicks, so the callback
 * decides whether each click closes it.
 */
package com.ali.music.uikit.feature.view.choicedialog;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ali.music.uiframework.BaseActivity;

/**
 * Shows a ChoiceConfig as an alert dialog. A button closes it only when its callback returns true.
 */
public class ChoiceDialog {
    private final ChoiceConfig mConfig;

    private ChoiceDialog(ChoiceConfig config) {
        mConfig = config;
    }

    public static ChoiceDialog newInstance(ChoiceConfig config) {
        return new ChoiceDialog(config);
    }

    public void showDialog(BaseActivity activity) {
        // Not cancelable, so back and touches outside never close it; only a button whose callback
        // returns true, or a missing callback, does.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(mConfig.mTitle)
                .setMessage(mConfig.mMessage)
                .setCancelable(false);
        // Buttons get a null listener here; the real handler is set on the button view in bind
        // once the dialog exists.
        if (mConfig.mShowPositive) {
            builder.setPositiveButton(mConfig.mPositiveText, null);
        }
        if (mConfig.mShowNegative) {
            builder.setNegativeButton(mConfig.mNegativeText, null);
        }
        // Button and message views exist only after show, so binding and the line limit must come
        // after it.
        final AlertDialog dialog = builder.show();
        bind(dialog, DialogInterface.BUTTON_POSITIVE, true);
        bind(dialog, DialogInterface.BUTTON_NEGATIVE, false);
        TextView message = dialog.findViewById(android.R.id.message);
        if (message != null) {
            message.setMaxLines(mConfig.mDescTextMaxLine);
        }
    }

    private void bind(final AlertDialog dialog, int which, final boolean positive) {
        Button button = dialog.getButton(which);
        if (button == null) {
            return;
        }
        // Replacing the view's click listener bypasses AlertDialog's own handler, which would
        // dismiss on every click.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChoiceConfig.ButtonCallback callback = mConfig.mButtonCallback;
                boolean close = callback == null
                        || (positive ? callback.onPositiveButtonClick() : callback.onNegativeButtonClick());
                if (close) {
                    dialog.dismiss();
                }
            }
        });
    }
}
