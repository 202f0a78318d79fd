/*
 * Plain settings object for ChoiceDialog: title, message, which buttons show and their labels, the
 * click callback and a message line limit.
 */
package com.ali.music.uikit.feature.view.choicedialog;

/**
 * 选择对话框的配置：标题、说明和两个按钮
 */
public class ChoiceConfig {
    public String mTitle;
    public String mMessage;
    public boolean mShowPositive;
    public String mPositiveText;
    public boolean mShowNegative;
    public String mNegativeText;
    public ButtonCallback mButtonCallback;
    /**
     * 说明文字的最大行数
     */
    public int mDescTextMaxLine = 3;

    /**
     * Fills every field but the line limit, which keeps 3; a button whose show flag is false gets
     * no view, so its text is unused.
     */
    public static ChoiceConfig buildDialogDescMessage(String title, String message,
                                                      boolean showPositive, String positiveText,
                                                      boolean showNegative, String negativeText,
                                                      ButtonCallback callback) {
        ChoiceConfig config = new ChoiceConfig();
        config.mTitle = title;
        config.mMessage = message;
        config.mShowPositive = showPositive;
        config.mPositiveText = positiveText;
        config.mShowNegative = showNegative;
        config.mNegativeText = negativeText;
        config.mButtonCallback = callback;
        return config;
    }

    /**
     * Each click returns whether the dialog closes.
     */
    public interface ButtonCallback {
        boolean onPositiveButtonClick();

        boolean onNegativeButtonClick();
    }
}
