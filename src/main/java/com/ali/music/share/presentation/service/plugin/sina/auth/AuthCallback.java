package com.ali.music.share.presentation.service.plugin.sina.auth;

import android.os.Bundle;

/**
 * 分享平台授权结果回调接口类
 */
public interface AuthCallback {

    /**
     * 授权成功
     *
     * @param oauth2AccessToken 授权结果
     */
    void onAuthSuccess(Bundle oauth2AccessToken);

    /**
     * 授权失败
     *
     * @param exception 失败信息
     */
    void onAuthFailed(String exception);

    /**
     * 取消授权
     */
    void onAuthCancel();
}
