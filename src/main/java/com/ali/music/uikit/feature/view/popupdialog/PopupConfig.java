/*
 * Settings read by PopupDialog: title, style and custom view are read once when the dialog is
 * built, while the close listener is read at each click, so changing it later still applies.
 */
package com.ali.music.uikit.feature.view.popupdialog;

import android.view.View;

public class PopupConfig {
    private String mTitle;
    /**
     * Starts as CUSTOM, the only style, so the custom view is shown whenever one is set.
     */
    private PopupStyle mPopupStyle = PopupStyle.CUSTOM;
    private OnCloseListener mOnCloseListener;
    private View mCustomView;

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public PopupStyle getPopupStyle() {
        return mPopupStyle;
    }

    public void setPopupStyle(PopupStyle popupStyle) {
        mPopupStyle = popupStyle;
    }

    public OnCloseListener getOnCloseListener() {
        return mOnCloseListener;
    }

    public void setOnCloseListener(OnCloseListener onCloseListener) {
        mOnCloseListener = onCloseListener;
    }

    public View getCustomView() {
        return mCustomView;
    }

    public void setCustomView(View customView) {
        mCustomView = customView;
    }
}
