/*
 * Holds the display data for one share target: its target type plus the string and drawable
 * resource ids used to label and draw it. Plugins build a fresh instance from these three values,
 * and the setters let callers change each one afterwards.
 */
package com.ali.music.share.presentation.service.plugin;

import com.ali.music.share.ShareTargetType;

/**
 * Title: 分享平台平台信息类
 */
public class SharePluginInfo {

    private int mPluginNameRes;
    private int mPluginIconResource;
    /**
     * The only constructor always overwrites this default, so PLUGIN_OTHER survives only if a
     * caller later passes it to the setter.
     */
    private ShareTargetType mShareTargetType = ShareTargetType.PLUGIN_OTHER;

    public SharePluginInfo(ShareTargetType shareTargetType, int pluginNameRes, int pluginIconResource) {
        mShareTargetType = shareTargetType;
        mPluginNameRes = pluginNameRes;
        mPluginIconResource = pluginIconResource;
    }

    public int getPluginIconResource() {
        return mPluginIconResource;
    }

    public int getPluginNameRes() {
        return mPluginNameRes;
    }

    public ShareTargetType getShareTargetType() {
        return mShareTargetType;
    }

    public void setPluginIconResource(int pluginIconResource) {
        mPluginIconResource = pluginIconResource;
    }

    public void setPluginNameRes(int pluginNameRes) {
        mPluginNameRes = pluginNameRes;
    }

    public void setShareTargetType(ShareTargetType shareTargetType) {
        mShareTargetType = shareTargetType;
    }
}
