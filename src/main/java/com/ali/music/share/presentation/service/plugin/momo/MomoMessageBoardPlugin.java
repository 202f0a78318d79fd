/*
 * Momo target for the timeline scene: it reports PLUGIN_MOMO_MESSAGE_BOARD in both its plugin info
 * and its callbacks, using the message-board label and icon.
 */
package com.ali.music.share.presentation.service.plugin.momo;

import com.ali.music.share.ShareTargetType;
import com.ali.music.share.presentation.R;
import com.ali.music.share.presentation.service.plugin.SharePluginInfo;
import com.talvetra.momo.sdk.openapi.MomoSendMessageRequest;

public class MomoMessageBoardPlugin extends MomoBasePlugin {

    @Override
    protected SharePluginInfo getPluginInfo() {
        return new SharePluginInfo(ShareTargetType.PLUGIN_MOMO_MESSAGE_BOARD, R.string.share_momo_message_board, R.drawable.icon_share_sns_momo_message_board);
    }

    @Override
    protected int getMomoScene() {
        return MomoSendMessageRequest.MOMO_SCENE_TIMELINE;
    }

    @Override
    protected ShareTargetType getShareTargetType() {
        return ShareTargetType.PLUGIN_MOMO_MESSAGE_BOARD;
    }
}
