/*
 * Describes a one-shot Weibo share target whose plugin info pairs the one-shot label with a
 * generic share icon, while the plugin name is empty and doShare does nothing.
 */
package com.ali.music.share.presentation.service.plugin.oneshot;

import android.content.Context;

import com.ali.music.share.IShareCallback;
import com.ali.music.share.ShareInfo;
import com.ali.music.share.ShareTargetType;
import com.ali.music.share.presentation.R;
import com.ali.music.share.presentation.service.plugin.SharePluginInfo;

public class WeiboOneShotPlugin extends AbstractOneShotPlugin {
    @Override
    protected String getPluginName() {
        return "";
    }

    @Override
    protected SharePluginInfo getPluginInfo() {
        // The icon comes from the Android framework's own drawables rather than this module's R
        // class.
        return new SharePluginInfo(ShareTargetType.PLUGIN_ONE_SHOT_WEIBO, R.string.share_one_shot,
                android.R.drawable.ic_menu_share);
    }

    @Override
    protected void doShare(ShareInfo shareInfo, Context context,
                           IShareCallback listener) {
    }
}
