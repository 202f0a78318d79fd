/*
 * Shares content to QQ in one of three modes chosen by the inherited mShareShowType, which the
 * constructor sets to the crack mode. Crack mode sends an ACTION_SEND text intent straight to a
 * named QQ component. Copy mode shows a dialog that puts the share body on the clipboard and opens
 * QQ. Normal mode passes a bundle from createTencentBundle to the Tencent SDK. isAppInstalled
 * checks the same package that crack mode targets, and both get its name by running QQ_PKG through
 * SecurityUtils.RC4.decrypt.
 */
package com.ali.music.share.presentation.service.plugin.qq;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.ali.music.log.MLog;
import com.ali.music.share.IShareCallback;
import com.ali.music.share.ShareInfo;
import com.ali.music.share.ShareTargetType;
import com.ali.music.share.data.BaseSongShareInfo;
import com.ali.music.share.data.LiveShareInfo;
import com.ali.music.share.data.SongShareInfo;
import com.ali.music.share.error.ShareErrorCode;
import com.ali.music.share.presentation.R;
import com.ali.music.share.presentation.service.plugin.SharePluginInfo;
import com.ali.music.share.presentation.service.plugin.base.ShortUrlPlugin;
import com.ali.music.share.presentation.utils.ShareConstants;
import com.ali.music.share.presentation.utils.ShareContentUtils;
import com.ali.music.share.presentation.utils.ThirdAppUtil;
import com.ali.music.uiframework.BaseActivity;
import com.ali.music.uikit.feature.view.choicedialog.ChoiceConfig;
import com.ali.music.uikit.feature.view.choicedialog.ChoiceDialog;
import com.ali.music.uikit.feature.view.toast.ToastUtils;
import com.ali.music.utils.ClipboardUtils;
import com.ali.music.utils.SecurityUtils;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

public class QQPlugin extends ShortUrlPlugin {

    /**
     * Every use passes this through SecurityUtils.RC4.decrypt before it reaches the package
     * manager or a ComponentName.
     */
    private static final String QQ_PKG = "4bc7b85088e99c5c06a89298cf4833335d74982e";

    private static final String QQ_CLASS = "4bc7b85088e99c5c06a89298cf4833335d74982e0f6d13a8672ee7bdf579220bcdd54b67ddd01b53a238";

    /**
     * App id for Tencent.createInstance; only the normal mode reads it.
     */
    public static final String TENCENT_APP_KEY = "YOUR_TENCENT_APP_ID";

    /**
     * Whatever mShareShowType holds when shareWithShortUrl runs picks the branch; the tip text is
     * shown only by the copy mode's dialog.
     */
    public QQPlugin() {
        mShareShowType = ShareConstants.SHARE_SHOW_TYPE_CRACK;
        mShareForbiddenTip = "腾讯单方面禁止了分享，不用担心，已经帮你【复制了分享链接】，直接【粘贴】到QQ好友输入框，照样能够分享！";
    }

    private void shareToQQ(Tencent tencent, final Context context, ShareTargetType shareTargetType, ShareInfo shareInfo) {
        // Returns silently without an SDK instance or an Activity to launch from; the caller
        // reports success either way.
        if (tencent == null || !(context instanceof Activity)) {
            return;
        }
        try {
            Bundle bundle = createTencentBundle(shareInfo, shareTargetType);
            // The SDK listener only logs or shows a toast and never calls IShareCallback, so an
            // SDK error or cancel does not change the result the caller has already reported.
            tencent.shareToQQ((Activity)context, bundle, new IUiListener() {
                @Override
                public void onComplete(Object response) {
                    MLog.d("shareToQQ", "onComplete");
                }

                @Override
                public void onError(UiError e) {
                    MLog.d("shareToQQ", "onError : " + e.errorDetail);

                }

                @Override
                public void onCancel() {
                    ToastUtils.showToast("已取消分享");
                    MLog.d("shareToQQ", "onCancel");
                }
            });
        } catch (Throwable e) {
            // Any Throwable from building the bundle or calling the SDK is printed and swallowed.
            e.printStackTrace();
        }
    }

    /**
     * Every key except appName and req_type is optional and is added only when its source value is
     * non-empty, so a ShareInfo that is neither a BaseSongShareInfo nor a LiveShareInfo yields
     * only appName and req_type 1.
     */
    public Bundle createTencentBundle(ShareInfo shareInfo, ShareTargetType shareTargetType) {
        Bundle bundle = new Bundle();
        if (shareInfo instanceof BaseSongShareInfo && !TextUtils.isEmpty(((BaseSongShareInfo)shareInfo).getTitle())) {
            String title = ((BaseSongShareInfo)shareInfo).getTitle();
            // A SongShareInfo title is used as is; other BaseSongShareInfo kinds get the
            // ShareContentUtils type string put in front with no separator.
            if (shareInfo instanceof SongShareInfo) {
                bundle.putString("title", title);
            } else {
                title = ShareContentUtils.getShareInfoTypeString(shareInfo)+title;
                bundle.putString("title", title);
            }
        }

        // The live subtitle is tried only when the song check fails, so a non-empty singer name
        // always takes precedence.
        if (shareInfo instanceof BaseSongShareInfo && !TextUtils.isEmpty(((BaseSongShareInfo)shareInfo).getSingerName())) {
            bundle.putString("summary", ((BaseSongShareInfo)shareInfo).getSingerName());
        } else if (shareInfo instanceof LiveShareInfo && !TextUtils.isEmpty(((LiveShareInfo)shareInfo).getSubTitle())) {
            bundle.putString("summary", ((LiveShareInfo)shareInfo).getSubTitle());
        }

        if (shareInfo instanceof BaseSongShareInfo && !TextUtils.isEmpty(((BaseSongShareInfo)shareInfo).getHtmlUrl())) {
            bundle.putString("targetUrl", ((BaseSongShareInfo)shareInfo).getHtmlUrl());
        }

        bundle.putString("appName", "阿里星球");

        if (shareInfo instanceof BaseSongShareInfo) {
            // A remote URL is preferred: a value containing http anywhere (https matches too) goes
            // in imageUrl, otherwise the local path goes in imageLocalUrl, and with neither no
            // image key is added.
            if (!TextUtils.isEmpty(((BaseSongShareInfo)shareInfo).getImageUrl()) && ((BaseSongShareInfo)shareInfo).getImageUrl().contains("http")) {
                bundle.putString("imageUrl", ((BaseSongShareInfo)shareInfo).getImageUrl());
            } else if(!TextUtils.isEmpty(((BaseSongShareInfo)shareInfo).getLocalImagePath())){
                bundle.putString("imageLocalUrl", ((BaseSongShareInfo)shareInfo).getLocalImagePath());
            }
        }

        // req_type 2 with audio_url is sent only for a SongShareInfo that has a play URL and a
        // target other than PLUGIN_QZONE; every other case sends req_type 1.
        if (shareInfo instanceof SongShareInfo) {
            if (shareTargetType == ShareTargetType.PLUGIN_QZONE) {//qzone
                bundle.putInt("req_type", 1);
            } else {
                String playUrl = ((SongShareInfo)shareInfo).getPlayUrl();
                MLog.d("shareToQQ", "share song playUrl : " + playUrl);
                if (!TextUtils.isEmpty(playUrl)) {
                    bundle.putInt("req_type", 2);
                    bundle.putString("audio_url", playUrl);
                } else {
                    bundle.putInt("req_type", 1);
                }
            }
        } else {
            if (shareTargetType == ShareTargetType.PLUGIN_QZONE) {//qzone
                bundle.putInt("req_type", 1);
            } else {
                bundle.putInt("req_type", 1);
            }
        }
        return bundle;
    }

    @Override
    public SharePluginInfo getPluginInfo() {
        return new SharePluginInfo(ShareTargetType.PLUGIN_QQ,
                R.string.share_to_qq,
                R.drawable.icon_share_sns_qq);
    }

    @Override
    protected String getPluginName() {
        return "QQ";
    }

    /**
     * Returns true only when getPackageInfo succeeds for the decrypted package name; a missing app
     * (NameNotFoundException) or a failed decrypt lands in the catch and yields false.
     */
    @Override
    protected boolean isAppInstalled(Context context) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(SecurityUtils.RC4.decrypt(QQ_PKG), PackageManager.GET_SIGNATURES);
        } catch (Exception e) {
            return false;
        }
        return packageInfo != null;
    }

    @Override
    protected String getInstallUrl() {
        return "http://im.qq.com";
    }

    /**
     * Every mode calls listener, so it must not be null; a value of mShareShowType that matches
     * none of the three constants does nothing and never calls the listener.
     */
    @Override
    protected void shareWithShortUrl(final ShareInfo shareInfo, final Context context, final IShareCallback listener) {
        if (mShareShowType == ShareConstants.SHARE_SHOW_TYPE_CRACK) {
            MLog.d("share" , "share qq by crack");
            // Any exception, including ActivityNotFoundException when the component is absent,
            // turns into onFailed with ERROR_NORMAL; success is reported only after startActivity
            // returns normally.
            try {
                String qqcontent = ShareContentUtils.getShareBody(shareInfo, ShareTargetType.PLUGIN_QQ, true);
                Intent msgIntent = new Intent();
                msgIntent.setComponent(new ComponentName(SecurityUtils.RC4.decrypt(QQ_PKG),
                        SecurityUtils.RC4.decrypt(QQ_CLASS)));
                msgIntent.setAction(Intent.ACTION_SEND);
                msgIntent.putExtra(Intent.EXTRA_TEXT, qqcontent);
                msgIntent.setType("text/*");
                context.startActivity(msgIntent);
            } catch (Exception e) {
                e.printStackTrace();
                listener.onFailed(ShareTargetType.PLUGIN_QQ, ShareErrorCode.ERROR_NORMAL);
                return;
            }
            listener.onSuccess(ShareTargetType.PLUGIN_QQ);
        } else if (mShareShowType == ShareConstants.SHARE_SHOW_TYPE_COPY) {
            MLog.d("share" , "share qq by copy");
            // Only the positive button copies the body, opens QQ and reports success; the negative
            // button reports ERROR_CANCEL, and the dialog closes in both cases because each
            // callback returns true.
            ChoiceConfig config = ChoiceConfig.buildDialogDescMessage(context.getString(R.string.prompt_title),
                    mShareForbiddenTip, true,
                    context.getString(R.string.open_qq), true,
                    context.getString(R.string.cancel), new ChoiceConfig.ButtonCallback(){

                        @Override
                        public boolean onPositiveButtonClick() {
                            String content = ShareContentUtils.getShareBody(shareInfo, ShareTargetType.PLUGIN_QQ, true);
                            ClipboardUtils.setText(context, content);
                            ThirdAppUtil.openApp(context, ThirdAppUtil.QQ_APP_NAME);
                            listener.onSuccess(ShareTargetType.PLUGIN_QQ);
                            return true;
                        }

                        @Override
                        public boolean onNegativeButtonClick() {
                            listener.onFailed(ShareTargetType.PLUGIN_QQ, ShareErrorCode.ERROR_CANCEL);
                            return true;
                        }
                    });
            config.mDescTextMaxLine = 10;
            // The cast requires context to be a BaseActivity, and the description may use up to
            // ten lines so the long tip is not cut off.
            ChoiceDialog.newInstance(config).showDialog((BaseActivity)context);
        } else if (mShareShowType == ShareConstants.SHARE_SHOW_TYPE_NORMAL){
            MLog.d("share" , "share qq by normal");
            try {
                shareToQQ(Tencent.createInstance(TENCENT_APP_KEY, context.getApplicationContext()), context, ShareTargetType.PLUGIN_QQ, shareInfo);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            // Success is reported right after the hand-off to the SDK, even if creating the
            // instance or sharing threw, because those errors are only printed.
            listener.onSuccess(ShareTargetType.PLUGIN_QQ);
        }
    }

}
