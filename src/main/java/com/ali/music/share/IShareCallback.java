/*
 * Reports one share's outcome for a target: success, or failure with a ShareErrorCode.
 */
package com.ali.music.share;

import com.ali.music.share.error.ShareErrorCode;

/**
 * Receives the result of one share.
 */
public interface IShareCallback {
    void onSuccess(ShareTargetType type);

    void onFailed(ShareTargetType type, ShareErrorCode code);
}
