/*
 * Copy target: puts the share body built for PLUGIN_COPY on the clipboard, shows a fixed toast and
 * reports success at once, with no app check, dialog or network step.
 */
package com.ali.music.share.presentation.service.plugin.copy;

import android.content.Context;

import com.ali.music.share.IShareCallback;
import com.ali.music.share.ShareInfo;
import com.ali.music.share.ShareTargetType;
import com.ali.music.share.presentation.R;
import com.ali.music.share.presentation.service.plugin.SharePluginInfo;
import com.ali.music.share.presentation.service.plugin.base.BaseSharePlugin;
import com.ali.music.share.presentation.utils.ShareContentUtils;
import com.ali.music.uikit.feature.view.toast.ToastUtils;
import com.ali.music.utils.ClipboardUtils;

public class CopyPlugin extends BaseSharePlugin {
    @Override
    public void doShare(ShareInfo shareInfo, Context context, IShareCallback callback) {
        ClipboardUtils.setText(context, ShareContentUtils.getShareBody(shareInfo, ShareTargetType.PLUGIN_COPY, false));
        ToastUtils.showToast("文字已复制剪贴板，图片已保存到相册");
        // Success is reported synchronously, before doShare returns.
        callback.onSuccess(ShareTargetType.PLUGIN_COPY);
    }

    @Override
    public SharePluginInfo getPluginInfo() {
        return new SharePluginInfo(ShareTargetType.PLUGIN_COPY, R.string.share_copy, R.drawable.icon_share_copy_link);
    }

    @Override
    protected String getPluginName() {
        // Empty name; doShare here never opens the install dialog that would show it.
        return "";
    }
}
