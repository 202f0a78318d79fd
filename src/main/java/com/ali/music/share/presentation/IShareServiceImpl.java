/*
 * Exposes sharing to callers through IShareService. Construction builds a ShareFrameworkService
 * and registers its plugins, and every share call opens ShareActivity with that same framework
 * instance. setTencentsSharePolicy turns a JSON array of channel policies into per-plugin show
 * types and forbidden tips. It only affects plugins already in the framework's map, so it depends
 * on init having run first.
 */
package com.ali.music.share.presentation;

import android.content.Context;
import android.text.TextUtils;

import com.ali.music.log.MLog;
import com.ali.music.share.IShareCallback;
import com.ali.music.share.IShareClickCallback;
import com.ali.music.share.ShareInfo;
import com.ali.music.share.ShareTargetType;
import com.ali.music.share.data.TencentsSharePolicyInfo;
import com.ali.music.share.presentation.service.IShareFramework;
import com.ali.music.share.presentation.service.ShareFrameworkService;
import com.ali.music.share.presentation.utils.ShareConstants;
import com.ali.music.share.presentation.view.ShareActivity;
import com.ali.music.share.publicservice.service.IShareService;
import com.alibaba.fastjson.JSON;

import java.util.List;

/**
 * Description: 对外开放的分享服务 <br>
 */
public class IShareServiceImpl implements IShareService {
    /**
     * Created by init; every setter and share call goes through it.
     */
    private IShareFramework mShareFramework;

    public IShareServiceImpl() {
        init();
    }

    /**
     * Runs from the constructor. Calling it again replaces the framework with a fresh one,
     * dropping any show types or tips already applied.
     */
    public void init() {
        mShareFramework = new ShareFrameworkService();
        mShareFramework.initSharePlugins();
    }

    public void setPluginForbiddenTip(ShareTargetType targetType, String forbiddenMessage) {
        mShareFramework.setPluginForbiddenTip(targetType, forbiddenMessage);
    }

    public void setPluginShowType(ShareTargetType targetType, int shareShowType) {
        mShareFramework.setPluginShowType(targetType, shareShowType);
    }

    @Override
    public void setTencentsSharePolicy(String data) {
        // Null or empty data logs a warning and leaves every plugin setting unchanged.
        if (TextUtils.isEmpty(data)) {
            MLog.w("ShareManager", "init tencent share failed, data is empty");
            return;
        }
        List<TencentsSharePolicyInfo> sharePolicyInfoList = null;
        // A parse error is printed and swallowed, leaving the list null so the next check returns
        // quietly.
        try {
            sharePolicyInfoList = JSON.parseArray(data,
                    TencentsSharePolicyInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An empty JSON array also ends here without touching any plugin.
        if (sharePolicyInfoList == null || sharePolicyInfoList.size() <= 0) {
            return;
        }
        for (TencentsSharePolicyInfo info : sharePolicyInfoList) {
            MLog.d("ShareManager", "init tencent share channel:"
                    + info.getShareChannel() + " type:" + info.getShareType());
            String channel = info.getShareChannel();
            // Channel names are matched exactly and case-sensitively, and an unmatched channel is
            // only logged. For QQ and QZone the policy's share type is applied. For both WeChat
            // targets only the pop-up text is taken, and the show type is forced to normal. For
            // example, an entry with channel "weChat" and share type 2 still sets PLUGIN_WECHAT to
            // SHARE_SHOW_TYPE_NORMAL.
            if ("qq".equals(channel)) {

                setPluginShowType(ShareTargetType.PLUGIN_QQ, info.getShareType());
                setPluginForbiddenTip(ShareTargetType.PLUGIN_QQ, info.getPopContent());

            } else if ("qqZone".equals(channel)) {

                setPluginShowType(ShareTargetType.PLUGIN_QZONE, info.getShareType());
                setPluginForbiddenTip(ShareTargetType.PLUGIN_QZONE, info.getPopContent());

            } else if ("weChat".equals(channel)) {
                setPluginShowType(ShareTargetType.PLUGIN_WECHAT, ShareConstants.SHARE_SHOW_TYPE_NORMAL);
                setPluginForbiddenTip(ShareTargetType.PLUGIN_WECHAT, info.getPopContent());

            } else if ("wechatFriendCircle".equals(channel)) {
                setPluginShowType(ShareTargetType.PLUGIN_WECHAT_FRIENDS, ShareConstants.SHARE_SHOW_TYPE_NORMAL);
                setPluginForbiddenTip(ShareTargetType.PLUGIN_WECHAT_FRIENDS, info.getPopContent());

            }
        }
    }

    /**
     * Same as the four-argument overload but with no click callback.
     */
    public void share(ShareInfo shareInfo, Context context, IShareCallback shareCallback) {
        ShareActivity.show(shareInfo, context, mShareFramework, shareCallback,null);
    }

    public void share(ShareInfo shareInfo, Context context, IShareCallback shareCallback,IShareClickCallback shareClickCallback) {
        ShareActivity.show(shareInfo, context, mShareFramework, shareCallback,shareClickCallback);
    }
}
