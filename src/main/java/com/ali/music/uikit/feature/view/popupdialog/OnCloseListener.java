/*
 * Called with the clicked close button view of a PopupDialog.
 */
package com.ali.music.uikit.feature.view.popupdialog;

import android.view.View;

public interface OnCloseListener {
    void onClick(View view);
}
