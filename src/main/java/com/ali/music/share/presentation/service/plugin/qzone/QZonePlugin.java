/*
 * Shares content to QQ Zone in one of three modes picked by mShareShowType, which the constructor
 * sets to copy mode. shareWithShortUrl, overriding ShortUrlPlugin, dispatches on that mode. Copy
 * mode shows a dialog that puts the share body on the clipboard and opens QQ. Direct mode sends an
 * ACTION_SEND intent to an explicit component and launches QQ if that fails. Normal mode passes a
 * Bundle from createTencentBundle to the Tencent SDK. Package and class names are RC4-decrypted at
 * each use, and results reach the caller through IShareCallback.
 */
package com.ali.music.share.presentation.service.plugin.qzone;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.ali.music.log.MLog;
import com.ali.music.share.IShareCallback;
import com.ali.music.share.ShareInfo;
import com.ali.music.share.ShareTargetType;
import com.ali.music.share.data.BaseSongShareInfo;
import com.ali.music.share.data.ImageShareInfo;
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

import java.io.File;
import java.util.ArrayList;

public class QZonePlugin extends ShortUrlPlugin{

    /**
     * Passed to Tencent.createInstance as the app id, only in the normal (SDK) mode.
     */
    public static final String TENCENT_APP_KEY = "YOUR_TENCENT_APP_ID";

    // RC4 加密后的包名和类名
    private static final String QZONE_PKG = "4bc7b8508df69d5106";
    /**
     * Paired with the decrypted QZONE_PKG to form the ComponentName that shareToQZone targets
     * directly.
     */
    private static final String QZONE_CLASS = "4bc7b8508df69d5106bec8dbcd432436543f862f447e11a86737e0e7f93e462ffaca6461f9cc0f56bf32f92a36b828f99b4ab71fde8df0";
    /**
     * Decrypted before use; it drives the install check and is the launch target both when the
     * direct intent fails and, indirectly, in copy mode.
     */
    private static final String QQ_PKG = "4bc7b85088e99c5c06a89298cf4833335d74982e";

    public QZonePlugin() {
        // Copy mode is the default, and nothing in this class reassigns mShareShowType, so the
        // other two branches run only if it is changed from outside.
        mShareShowType = ShareConstants.SHARE_SHOW_TYPE_COPY;
        // Shown as the description text of the copy-mode dialog.
        mShareForbiddenTip = "腾讯单方面禁止了分享，不用担心，已经帮你【复制了分享链接】，直接【粘贴】到QQ空间输入框，照样能够分享！";
    }

    @Override
    protected boolean isAppInstalled(Context context) {
        // Either app counts; QQ is checked first and QZone only if QQ is absent.
        return isInstallQQ(context) || isInstallQZone(context);
    }

    private boolean isInstallQZone(Context context) {
        try {
            // getPackageInfo throws when the package is not installed, so the catch below, not the
            // null check, usually produces false; decrypt failures also end up there.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(SecurityUtils.RC4.decrypt(QZONE_PKG),
                    PackageManager.GET_SIGNATURES);
            return packageInfo != null;
        } catch (Exception e) {
            return false;
        }
    }

    private boolean isInstallQQ(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(SecurityUtils.RC4.decrypt(QQ_PKG),
                    PackageManager.GET_SIGNATURES);
            return packageInfo != null;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    protected void shareWithShortUrl(final ShareInfo shareInfo, final Context context, final IShareCallback shareCallback) {

        // 1：复制链接后打开QQ，2：直接调起QQ空间，0：通过腾讯SDK分享
        if (mShareShowType == ShareConstants.SHARE_SHOW_TYPE_COPY) {
            MLog.d("share", "share qzone by copy");
            // Positive button copies and opens QQ, negative button reports cancellation; the share
            // body is built only when the user confirms.
            ChoiceConfig configuration = ChoiceConfig.buildDialogDescMessage(context.getString(R.string.prompt_title),
                    mShareForbiddenTip, true,
                    context.getString(R.string.open_qq), true, context.getString(R.string.cancel), new ChoiceConfig.ButtonCallback() {

                        @Override
                        public boolean onPositiveButtonClick() {

                            // Same body builder and flag as the direct mode, so both modes share
                            // identical text.
                            String text = ShareContentUtils.getShareBody(shareInfo, ShareTargetType.PLUGIN_QZONE, true);

                            // The clipboard is filled before QQ is opened so the text is ready to
                            // paste once QQ appears.
                            ClipboardUtils.setText(context, text);

                            ThirdAppUtil.openApp(context, ThirdAppUtil.QQ_APP_NAME);

                            // Success is reported as soon as QQ's launch is requested; nothing
                            // confirms that the user actually posted.
                            shareCallback.onSuccess(ShareTargetType.PLUGIN_QZONE);

                            return true;
                        }

                        @Override
                        public boolean onNegativeButtonClick() {

                            shareCallback.onFailed(ShareTargetType.PLUGIN_QZONE, ShareErrorCode.ERROR_CANCEL);

                            return true;
                        }
                    });
            // Lets the long forbidden-tip text span up to 10 lines in the dialog.
            configuration.mDescTextMaxLine = 10;
            // The cast requires the caller to pass a BaseActivity; any other Context throws
            // ClassCastException here.
            ChoiceDialog.newInstance(configuration).showDialog((BaseActivity) context);
        } else if (mShareShowType == ShareConstants.SHARE_SHOW_TYPE_CRACK) {
            MLog.d("share", "share qzone by crack");
            String text = ShareContentUtils.getShareBody(shareInfo, ShareTargetType.PLUGIN_QZONE, true);

            // Non-image shares keep this default, which names no existing file, so shareToQZone
            // sends text only.
            String localImagePath = "";
            if (shareInfo instanceof ImageShareInfo) {
                localImagePath = ((ImageShareInfo) shareInfo).getLocalImagePath();
            }
            shareToQZone(text, localImagePath, context, shareCallback);
        } else if (mShareShowType == ShareConstants.SHARE_SHOW_TYPE_NORMAL) {
            MLog.d("share", "share qzone by normal");
            try{
                // Built with the application context; any Throwable from creation or sharing is
                // printed and swallowed.
                Tencent tencent = Tencent.createInstance(TENCENT_APP_KEY, context.getApplicationContext());
                shareToQQ(tencent, context, ShareTargetType.PLUGIN_QZONE, shareInfo);
            }catch (Throwable throwable){
              throwable.printStackTrace();
            }
            // Reached even when the SDK call threw or returned early, because the catch above does
            // not return; the SDK listener's outcome is never forwarded here.
            shareCallback.onSuccess(ShareTargetType.PLUGIN_QZONE);
        }

    }

    private void shareToQQ(Tencent tencent, Context context, ShareTargetType shareType, ShareInfo shareInfo) {
        try {
            // Returns silently on a null SDK instance or a non-Activity context, since
            // shareToQzone needs an Activity.
            if (tencent == null) {
                return;
            }
            if (!(context instanceof Activity)) {
                return;
            }
            Bundle bundle = createTencentBundle(shareInfo,shareType);
            tencent.shareToQzone((Activity) context, bundle, new IUiListener() {
                @Override
                public void onCancel() {
                    // Only cancellation is shown to the user; completion and errors are logged
                    // without touching any callback.
                    ToastUtils.showToast("已取消分享");
                    MLog.d("QZonePlugin","onCancel");
                }

                @Override
                public void onComplete(Object arg0) {
                    MLog.d("QZonePlugin","onComplete");
                }

                @Override
                public void onError(UiError error) {
                    MLog.d("QZonePlugin","onError : "+error.errorDetail);
                }

            });
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 通过QQ空间客户端分享文本和本地图片，失败时改为打开QQ
     */
    private void shareToQZone(String text, String localImagePath, Context context, IShareCallback shareCallback) {
        boolean isShareSuccess = false;
        try {
            // Throws when QZone is missing, which jumps to the catch and leaves isShareSuccess
            // false so QQ is tried instead.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(SecurityUtils.RC4.decrypt(QZONE_PKG),
                PackageManager.GET_SIGNATURES);
            if (packageInfo != null) {
                Intent intent = new Intent();
                // An explicit component sends the intent straight to one activity inside QZone
                // rather than through the system chooser.
                intent.setComponent(new ComponentName(SecurityUtils.RC4.decrypt(QZONE_PKG),
                    SecurityUtils.RC4.decrypt(QZONE_CLASS)));
                intent.setAction(Intent.ACTION_SEND);

                intent.putExtra(Intent.EXTRA_TEXT, text);
                if (localImagePath != null) {
                    File file = new File(localImagePath);
                    if (file.exists()) {
                        intent.setType("image/*");
                        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
                    }
                }
                context.startActivity(intent);
                // Set only after startActivity returns without throwing.
                isShareSuccess = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            isShareSuccess = false;
        }

        // getLaunchIntentForPackage returns null when QQ is absent. startActivity then throws, and
        // the catch ends the attempt with nothing opened, reported as ERROR_NORMAL.
        if (!isShareSuccess) {
            try {
                context.startActivity(context.getPackageManager().getLaunchIntentForPackage(SecurityUtils.RC4.decrypt(QQ_PKG)));
            } catch (Exception e) {
                e.printStackTrace();
                shareCallback.onFailed(ShareTargetType.PLUGIN_QZONE, ShareErrorCode.ERROR_NORMAL);
                return;
            }
        }

        // Reports success once QZone or QQ was launched.
        shareCallback.onSuccess(ShareTargetType.PLUGIN_QZONE);
    }

    /**
     * Fills the key/value Bundle read by the Tencent SDK; fields are copied only for
     * BaseSongShareInfo, and other share types get just appName and req_type.
     */
    public Bundle createTencentBundle(ShareInfo shareInfo,ShareTargetType type){
        Bundle args = new Bundle();
        if(shareInfo instanceof BaseSongShareInfo){
            if(!TextUtils.isEmpty(((BaseSongShareInfo) shareInfo).getTitle())){
                String title = ((BaseSongShareInfo) shareInfo).getTitle();
                // The type label is prepended to the title, so a title "Song" becomes the label
                // text followed by "Song".
                title = ShareContentUtils.getShareInfoTypeString(shareInfo)+title;

                args.putString("title",title);
            }

            if(!TextUtils.isEmpty(((BaseSongShareInfo) shareInfo).getSingerName())){
                // Singer name is preferred as summary; the LiveShareInfo subtitle is used only
                // when the singer name is empty, and only for objects that are also
                // BaseSongShareInfo.
                args.putString("summary",((BaseSongShareInfo)shareInfo).getSingerName());
            }else if(shareInfo instanceof LiveShareInfo){
                if(!TextUtils.isEmpty(((LiveShareInfo) shareInfo).getSubTitle())){
                    args.putString("summary",((LiveShareInfo)shareInfo).getSubTitle());
                }
            }

            if(!TextUtils.isEmpty(((BaseSongShareInfo) shareInfo).getHtmlUrl())){
                args.putString("targetUrl",((BaseSongShareInfo)shareInfo).getHtmlUrl());
            }
            // A remote image needs "http" somewhere in the URL (this also matches "https");
            // otherwise a non-empty local path goes under imageLocalUrl, and at most one of the
            // two keys is set.
            if(!TextUtils.isEmpty(((BaseSongShareInfo) shareInfo).getImageUrl()) && ((BaseSongShareInfo) shareInfo).getImageUrl().contains("http")){
                ArrayList<String> imageUrls = new ArrayList<String>();
                imageUrls.add(((BaseSongShareInfo) shareInfo).getImageUrl());
                args.putStringArrayList("imageUrl", imageUrls);
            }else if(!TextUtils.isEmpty(((BaseSongShareInfo) shareInfo).getLocalImagePath())){
                ArrayList<String> imageUrls = new ArrayList<String>();
                imageUrls.add(((BaseSongShareInfo) shareInfo).getLocalImagePath());
                args.putStringArrayList("imageLocalUrl", imageUrls);
            }
        }

        args.putString("appName", "阿里星球");
        // Only a SongShareInfo shared to a non-QZone target gets req_type 2 plus audio_url; every
        // other combination gets 1, and this class always passes PLUGIN_QZONE, so 1 here.
        if(shareInfo instanceof SongShareInfo){
            if(type == ShareTargetType.PLUGIN_QZONE){
                args.putInt("req_type", 1);
            }else{
                args.putInt("req_type", 2);
                args.putString("audio_url", ((SongShareInfo) shareInfo).getHtmlUrl());
            }
        }else {
            if(type == ShareTargetType.PLUGIN_QZONE){
                args.putInt("req_type", 1);
            }else{
                args.putInt("req_type", 1);
            }
        }

        return args;
    }

    @Override
    protected String getInstallUrl() {
        return "http://im.qq.com";
    }

    @Override
    public SharePluginInfo getPluginInfo() {
        return new SharePluginInfo(ShareTargetType.PLUGIN_QZONE,
                R.string.share_to_qq_space, R.drawable.icon_share_sns_qzone);
    }

    @Override
    protected String getPluginName() {
        return "QQ空间";
    }

}
