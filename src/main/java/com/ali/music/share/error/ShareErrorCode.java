/*
 * Failure reasons passed to IShareCallback.onFailed with the target type.
 */
package com.ali.music.share.error;

/**
 * 分享失败的原因
 */
public enum ShareErrorCode {
    ERROR_NORMAL,
    ERROR_CANCEL,
    ERROR_UNKNOWN,
    ERROR_AUTH_FAILED,
    ERROR_NOT_INSTALLED
}
