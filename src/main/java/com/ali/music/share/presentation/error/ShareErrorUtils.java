/*
 * Maps share error codes to fixed Chinese user-facing messages through a static table filled once
 * at class load.
 */
package com.ali.music.share.presentation.error;

import com.ali.music.share.error.ShareErrorCode;

import java.util.HashMap;

public class ShareErrorUtils {
    private static HashMap<ShareErrorCode,String> sShareErrorMap = new HashMap<>();

    static {
        sShareErrorMap.put(ShareErrorCode.ERROR_NORMAL, "分享失败");
        sShareErrorMap.put(ShareErrorCode.ERROR_CANCEL, "分享已取消");
        sShareErrorMap.put(ShareErrorCode.ERROR_UNKNOWN, "已分享");
        sShareErrorMap.put(ShareErrorCode.ERROR_AUTH_FAILED, "授权失败");
        sShareErrorMap.put(ShareErrorCode.ERROR_NOT_INSTALLED, "未安装该应用");
    }

    /**
     * Returns null for any code not in the table, including a null code.
     */
    public static String getErrorMessage(ShareErrorCode code) {
        return sShareErrorMap.get(code);
    }

}
