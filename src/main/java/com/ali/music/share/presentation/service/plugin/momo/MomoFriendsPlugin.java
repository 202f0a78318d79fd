/*
 * Momo target for a chat session: it sends with the session scene and reports PLUGIN_MOMO_FRIEND
 * in both its plugin info and its callbacks, using the friends label and icon.
 */
package com.ali.music.share.presentation.service.plugin.momo;

import com.ali.music.share.ShareTargetType;
import com.ali.music.share.presentation.R;
import com.ali.music.share.presentation.service.plugin.SharePluginInfo;
import com.talvetra.momo.sdk.openapi.MomoSendMessageRequest;

public class MomoFriendsPlugin extends MomoBasePlugin {

    @Override
    protected SharePluginInfo getPluginInfo() {
        return new SharePluginInfo(ShareTargetType.PLUGIN_MOMO_FRIEND, R.string.share_momo_friends, R.drawable.icon_share_sns_momo_friends);
    }

    @Override
    protected int getMomoScene() {
        return MomoSendMessageRequest.MOMO_SCENE_SESSION;
    }

    @Override
    protected ShareTargetType getShareTargetType() {
        return ShareTargetType.PLUGIN_MOMO_FRIEND;
    }
}
