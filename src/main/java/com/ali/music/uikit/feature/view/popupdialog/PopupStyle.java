/*
 * The body layouts PopupDialog knows; only a custom view exists.
 */
package com.ali.music.uikit.feature.view.popupdialog;

public enum PopupStyle {
    /**
     * The body is the custom view of the config.
     */
    CUSTOM
}
