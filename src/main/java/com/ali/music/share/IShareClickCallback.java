/*
 * Callback notified with the share target chosen in the panel.
 */
package com.ali.music.share;

/**
 * Told which target the user picked in the share panel, before the share starts.
 */
public interface IShareClickCallback {
    void onShareSelect(ShareTargetType type);
}
