/*
 * Contract for the plugin registry behind the share service. Plugins are keyed by target type and
 * can be registered, removed and configured, and share dispatches to the plugin for a target.
 * Extending AuthResponseCallback brings in the activity-result and new-intent callbacks that
 * ShareFrameworkService forwards to its auth response handler.
 */
package com.ali.music.share.presentation.service;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ali.music.share.IShareCallback;
import com.ali.music.share.ShareInfo;
import com.ali.music.share.ShareTargetType;
import com.ali.music.share.presentation.service.plugin.ISharePlugin;
import com.ali.music.share.presentation.service.plugin.SharePluginInfo;
import com.ali.music.share.presentation.service.plugin.sina.auth.AuthResponseCallback;

import java.util.List;

public interface IShareFramework extends AuthResponseCallback {
    List<SharePluginInfo> getPluginInfos();

    void initSharePlugins();

    /**
     * In ShareFrameworkService this returns the plugin previously registered under the same target
     * type, or null.
     */
    ISharePlugin registerSharePlugin(ISharePlugin plugin);

    /**
     * 设置插件不下发提示文案
     */
    void setPluginForbiddenTip(ShareTargetType targetType, String forbiddenMessage);

    /**
     * 设置插件的下发类型
     */
    void setPluginShowType(ShareTargetType targetType, int shareShowType);

    void share(@NonNull ShareTargetType shareTargetType, @NonNull ShareInfo shareInfo, @NonNull Context context, @NonNull IShareCallback shareCallback);

    /**
     * Returns the removed plugin, or null when the type had none.
     */
    ISharePlugin unRegisterSharePlugin(ShareTargetType shareTargetType);

    void updatePluginInfos(Context context);
}
