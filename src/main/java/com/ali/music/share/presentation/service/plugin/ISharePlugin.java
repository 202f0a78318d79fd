/*
 * Defines the contract every share-platform plugin meets: perform a share and report through a
 * callback, describe itself, and accept a forbidden-share tip and a show-type setting.
 */
package com.ali.music.share.presentation.service.plugin;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ali.music.share.IShareCallback;
import com.ali.music.share.ShareInfo;

/**
 * Title: 分享平台插件
 */
public interface ISharePlugin {
    public void share(@NonNull ShareInfo shareInfo, @NonNull Context context, @NonNull IShareCallback iShareCallback);
    public SharePluginInfo getSharePluginInfo();
    public void setShareForbiddenTip(String shareForbiddenTip);
    public void setShareShowType(int shareShowType);
}
