/*
 * Keeps share plugins in an insertion-ordered map keyed by each plugin's target type and routes
 * share requests to them. initSharePlugins fills the map in a fixed order, and getPluginInfos
 * keeps that order: WeChat, WeChat friends, QQ, QZone, Sina Weibo, Alipay, Alipay life circle,
 * Momo friends, Momo message board, copy, then other. share records the plugin it used with
 * AuthResponseImpl, and onActivityResult and onNewIntent are forwarded to that same object.
 */
package com.ali.music.share.presentation.service;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.ali.music.share.IShareCallback;
import com.ali.music.share.ShareInfo;
import com.ali.music.share.ShareTargetType;
import com.ali.music.share.presentation.service.plugin.ISharePlugin;
import com.ali.music.share.presentation.service.plugin.SharePluginInfo;
import com.ali.music.share.presentation.service.plugin.alipay.AliPayLifeCirclePlugin;
import com.ali.music.share.presentation.service.plugin.alipay.AliPayPlugin;
import com.ali.music.share.presentation.service.plugin.copy.CopyPlugin;
import com.ali.music.share.presentation.service.plugin.momo.MomoFriendsPlugin;
import com.ali.music.share.presentation.service.plugin.momo.MomoMessageBoardPlugin;
import com.ali.music.share.presentation.service.plugin.other.OtherPlugin;
import com.ali.music.share.presentation.service.plugin.qq.QQPlugin;
import com.ali.music.share.presentation.service.plugin.qzone.QZonePlugin;
import com.ali.music.share.presentation.service.plugin.sina.SinaWeiboPlugin;
import com.ali.music.share.presentation.service.plugin.sina.auth.AuthResponseImpl;
import com.ali.music.share.presentation.service.plugin.wechat.WechatFriendsPlugin;
import com.ali.music.share.presentation.service.plugin.wechat.WechatPlugin;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ShareFrameworkService implements IShareFramework {
    /**
     * Registration, removal and listing lock on this map, but the lookups in share and in the two
     * setters read it without the lock.
     */
    private Map<ShareTargetType, ISharePlugin> mPluginMap = new LinkedHashMap<>();
    private AuthResponseImpl mAuthResponse;

    public ShareFrameworkService() {
        mAuthResponse = new AuthResponseImpl();
    }

    /**
     * The caller must hold the map lock. A second plugin with the same target type replaces the
     * first but keeps the original position in LinkedHashMap iteration order, and the replaced
     * plugin is returned.
     */
    private ISharePlugin addPlugin(ISharePlugin plugin) {
        SharePluginInfo sharePluginInfo = plugin.getSharePluginInfo();
        return mPluginMap.put(sharePluginInfo.getShareTargetType(), plugin);
    }

    @Override
    public List<SharePluginInfo> getPluginInfos() {
        List<SharePluginInfo> sharePluginInfos;
        synchronized (mPluginMap) {
            sharePluginInfos = new ArrayList<>();
            Collection<ISharePlugin> sharePlugins = mPluginMap.values();
            for (ISharePlugin sharePlugin : sharePlugins) {
                sharePluginInfos.add(sharePlugin.getSharePluginInfo());
            }
        }

        return sharePluginInfos;
    }

    @Override
    public void initSharePlugins() {
        registerSharePlugin(new WechatPlugin());
        registerSharePlugin(new WechatFriendsPlugin());
        registerSharePlugin(new QQPlugin());
        registerSharePlugin(new QZonePlugin());
        registerSharePlugin(new SinaWeiboPlugin());
        registerSharePlugin(new AliPayPlugin());
        registerSharePlugin(new AliPayLifeCirclePlugin());
        registerSharePlugin(new MomoFriendsPlugin());
        registerSharePlugin(new MomoMessageBoardPlugin());
        registerSharePlugin(new CopyPlugin());
        registerSharePlugin(new OtherPlugin());

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        mAuthResponse.onActivityResult(requestCode,resultCode,data);
    }

    @Override
    public void onNewIntent(Intent intent) {
        mAuthResponse.onNewIntent(intent);
    }

    @Override
    public ISharePlugin registerSharePlugin(@NonNull ISharePlugin plugin) {
        synchronized (mPluginMap) {
            return addPlugin(plugin);
        }
    }

    @Override
    public void setPluginForbiddenTip(ShareTargetType targetType, String forbiddenMessage) {
        // An unknown target type is ignored, so a policy for an unregistered or removed plugin has
        // no effect.
        ISharePlugin sharePlugin = mPluginMap.get(targetType);
        if (sharePlugin != null) {
            sharePlugin.setShareForbiddenTip(forbiddenMessage);
        }
    }

    @Override
    public void setPluginShowType(ShareTargetType targetType, int shareShowType) {
        ISharePlugin sharePlugin = mPluginMap.get(targetType);
        if (sharePlugin != null) {
            sharePlugin.setShareShowType(shareShowType);
        }
    }

    @Override
    public void share(ShareTargetType shareTargetType, ShareInfo shareInfo, Context context, IShareCallback shareCallback) {
        // Precondition: shareTargetType must have a registered plugin, since the lookup result is
        // used without a null check.
        ISharePlugin plugin = mPluginMap.get(shareTargetType);
        plugin.share(shareInfo,context,shareCallback);
        // Set only after plugin.share returns, so if share throws, the auth response keeps the
        // previously recorded plugin.
        mAuthResponse.setPlugin(plugin);
    }

    @Override
    public ISharePlugin unRegisterSharePlugin(ShareTargetType shareTargetType) {
        synchronized (mPluginMap) {
            return mPluginMap.remove(shareTargetType);
        }
    }

    @Override
    public void updatePluginInfos(Context context) {
    }
}
