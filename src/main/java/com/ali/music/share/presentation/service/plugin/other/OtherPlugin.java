/*
 * Shares plain text through the system chooser: doShare builds the body with ShareContentUtils,
 * opens an ACTION_SEND chooser from the calling Activity, and then reports success for
 * PLUGIN_OTHER straight away.
 */
package com.ali.music.share.presentation.service.plugin.other;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ali.music.share.IShareCallback;
import com.ali.music.share.ShareInfo;
import com.ali.music.share.ShareTargetType;
import com.ali.music.share.presentation.R;
import com.ali.music.share.presentation.service.plugin.SharePluginInfo;
import com.ali.music.share.presentation.service.plugin.base.BaseSharePlugin;
import com.ali.music.share.presentation.utils.ShareConstants;
import com.ali.music.share.presentation.utils.ShareContentUtils;

public class OtherPlugin extends BaseSharePlugin{

    /**
     * context must be an Activity, since startActivityForResult is reached through a cast that
     * throws ClassCastException otherwise; the chooser shows the caller's title, while
     * EXTRA_SUBJECT gets the generic share string.
     */
    private void startShareActivity(Context context, String title, String text) {
        Intent shareIntent =
                new Intent(Intent.ACTION_SEND).setType("text/plain");
        String dialogTitle = context.getString(R.string.share);
        // The same text also goes into EXTRA_TEXT, so SMS apps and ordinary text receivers both
        // get the body.
        shareIntent.putExtra(ShareConstants.PARAMETER_SMS_BODY, text);  // Message content
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, dialogTitle);
        shareIntent.putExtra(Intent.EXTRA_TEXT, text);
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        ((Activity) context).startActivityForResult(
                Intent.createChooser(shareIntent, title), 1);
    }

    @Override
    public void doShare(ShareInfo shareInfo, Context context, IShareCallback listener) {
        // The body is built as for PLUGIN_COPY, with the last flag false; success is reported
        // without waiting for the user's pick, so a dismissed chooser still counts as a success.
        startShareActivity(context, context.getString(R.string.share_to) , ShareContentUtils.getShareBody(shareInfo, ShareTargetType.PLUGIN_COPY, false));
        if(null != listener) {
            listener.onSuccess(ShareTargetType.PLUGIN_OTHER);
        }
    }

    @Override
    public SharePluginInfo getPluginInfo() {
        return new SharePluginInfo(ShareTargetType.PLUGIN_OTHER,
                R.string.share_to_other,
                R.drawable.icon_share_sns_other);
    }

    @Override
    protected String getPluginName() {
        return "";
    }


}
