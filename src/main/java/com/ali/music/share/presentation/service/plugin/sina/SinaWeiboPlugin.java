/*
 * Shares content to Sina Weibo through the Weibo SDK, authorizing first when the stored token is
 * invalid. doShare keeps the share info, callback and a weak context reference in fields,
 * registers the SDK, and loads the saved auth status. It then either starts authorization, whose
 * result arrives through mAuthCallback and resumes the share in handlerAuthSuccess, or goes
 * straight to shareToWeibo. shareToWeibo builds a text-only or text-plus-image request and sends
 * it with AuthInfo and the current token, mapping the SDK listener outcomes onto IShareCallback.
 * The host must forward onActivityResult and onNewIntent here, and each doShare overwrites the
 * stored state.
 */
package com.ali.music.share.presentation.service.plugin.sina;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ali.music.log.MLog;
import com.ali.music.share.IShareCallback;
import com.ali.music.share.ShareInfo;
import com.ali.music.share.ShareTargetType;
import com.ali.music.share.data.HtmlShareInfo;
import com.ali.music.share.data.ImageShareInfo;
import com.ali.music.share.data.SongShareInfo;
import com.ali.music.share.error.ShareErrorCode;
import com.ali.music.share.presentation.R;
import com.ali.music.share.presentation.ShareConfig;
import com.ali.music.share.presentation.service.plugin.SharePluginInfo;
import com.ali.music.share.presentation.service.plugin.base.BaseSharePlugin;
import com.ali.music.share.presentation.service.plugin.sina.auth.AuthCallback;
import com.ali.music.share.presentation.service.plugin.sina.auth.SinaAuthProxy;
import com.ali.music.share.presentation.utils.AccessTokenUtils;
import com.ali.music.share.presentation.utils.ShareConstants;
import com.ali.music.share.presentation.utils.ShareContentUtils;
import com.ali.music.uikit.feature.view.toast.ToastUtils;
import com.ali.music.utils.StringUtils;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WeiboMessage;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.api.share.BaseRequest;
import com.sina.weibo.sdk.api.share.IWeiboHandler;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.SendMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.SendMultiMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.exception.WeiboException;

import java.lang.ref.WeakReference;

public class SinaWeiboPlugin extends BaseSharePlugin {

    /**
     * Holds the loaded token state and runs authorization, reporting back through mAuthCallback.
     */
    private SinaAuthProxy mSinaAuthProxy;
    /**
     * Kept in fields because authorization completes asynchronously and handlerAuthSuccess needs
     * them to resume the share.
     */
    private ShareInfo mShareInfo;
    private IShareCallback mShareCallback;
    /**
     * A weak reference, so get() may return null once the context is gone; several methods
     * dereference it without checking.
     */
    private WeakReference<Context> mContextWeakReference;
    /**
     * Created in doShare, so doShare must run before onNewIntent, which uses it.
     */
    private IWeiboShareAPI mWeiboShareAPI;

    public SinaWeiboPlugin() {
        // mAuthCallback is a field initializer, so it is already assigned when this constructor
        // body runs.
        mSinaAuthProxy = new SinaAuthProxy(mAuthCallback);
    }

    @Override
    public void doShare(ShareInfo shareInfo, Context context, IShareCallback shareCallback) {
        mShareInfo = shareInfo;
        mShareCallback = shareCallback;
        mWeiboShareAPI = WeiboShareSDK.createWeiboAPI(context, ShareConfig.SinaConfig.getAppKey());
        mWeiboShareAPI.registerApp();
        mContextWeakReference = new WeakReference<>(context);
        // Status must be loaded before the validity check below, or the check would see stale or
        // empty token data.
        mSinaAuthProxy.loadAuthStatus(mContextWeakReference.get());

        if (mSinaAuthProxy.isTokenInValid()) {
            mSinaAuthProxy.authorize(context);
        } else {
            // With a valid token the share starts at once and no authorization callback is
            // involved.
            showShareDialog(shareInfo, shareCallback);
        }
    }

    @Override
    public SharePluginInfo getPluginInfo() {
        return new SharePluginInfo(ShareTargetType.PLUGIN_SINA_WEIBO,
                R.string.share_sina, R.drawable.icon_share_sns_sina);
    }

    @Override
    protected String getPluginName() {
        return "新浪微博";
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Lets the proxy finish an authorization flow that returned a result to the host activity.
        mSinaAuthProxy.onActivityResult(requestCode, resultCode, data);
    }

    public void onNewIntent(Intent intent) {
        // The stored context must implement IWeiboHandler.Response, or this cast throws.
        mWeiboShareAPI.handleWeiboResponse(intent, (IWeiboHandler.Response)mContextWeakReference.get());
    }

    private void showShareDialog(ShareInfo shareInfo, IShareCallback shareCallback) {
        // Every branch here ends in shareToWeibo with the same arguments.
        if (shareInfo instanceof HtmlShareInfo) {
            handlerThirdpartyShare((HtmlShareInfo) shareInfo, shareCallback);
        } else {
            mContextWeakReference.get().getString(R.string.share_to_sina_weibo);
           if (shareInfo instanceof SongShareInfo){
                shareToWeibo(shareInfo, shareCallback);
            } else {
                shareToWeibo(shareInfo, shareCallback);
            }
        }
    }

    private void shareToWeibo(final ShareInfo shareInfo, final IShareCallback shareCallback) {
        String imagePath = "";
        // Only ImageShareInfo supplies an image, and SongShareInfo is then forced to text-only
        // even if it carried one.
        if (shareInfo instanceof ImageShareInfo) {
            imagePath = ((ImageShareInfo) shareInfo).getLocalImagePath();
        }
        if(shareInfo instanceof SongShareInfo) {
            imagePath = null;
        }
        String text = ShareContentUtils.getShareBody(shareInfo, ShareTargetType.PLUGIN_SINA_WEIBO, false);

        final BaseRequest request;
        // A null or empty path yields a single-text SendMessageToWeiboRequest; otherwise a
        // multi-message carries both text and image, each stamped with the current time as
        // transaction id.
        if(StringUtils.isEmpty(imagePath)){
            TextObject object = new TextObject();
            object.text = text;

            WeiboMessage weiboMessage = new WeiboMessage();
            weiboMessage.mediaObject = object;

            request = new SendMessageToWeiboRequest();
            ((SendMessageToWeiboRequest)request).message = weiboMessage;
            ((SendMessageToWeiboRequest)request).transaction = String.valueOf(System.currentTimeMillis());
        }else{
            TextObject object = new TextObject();
            object.text = text;

            request = new SendMultiMessageToWeiboRequest();
            WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
            weiboMessage.textObject = object;

            // 设置本地图片路径到图片对象里
            ImageObject imageObject = new ImageObject();
            // The SDK receives the local file path.
            imageObject.imagePath = imagePath;

            weiboMessage.imageObject = imageObject;
            ((SendMultiMessageToWeiboRequest)request).multiMessage = weiboMessage;
            ((SendMultiMessageToWeiboRequest)request).transaction = String.valueOf(System.currentTimeMillis());
        }

        // Requires the stored context to still be alive and to be an Activity, because it is cast
        // for sendRequest. SINA_SCOPE is the requested scope.
        AuthInfo authInfo = new AuthInfo(mContextWeakReference.get(), ShareConfig.SinaConfig.getAppKey(), ShareConfig.SinaConfig.getRedirectUrl(), ShareConstants.SINA_SCOPE);
        // Read after loadAuthStatus or saveAuthStatus, so it reflects the latest stored token.
        String token = this.mSinaAuthProxy.getAccessToken();
        mWeiboShareAPI.sendRequest((Activity)mContextWeakReference.get(), request, authInfo,
                token,
                new WeiboAuthListener() {
                    @Override
                    public void onWeiboException( WeiboException e ) {
                        MLog.d("SinaWeiboPlugin", "lookShare onWeiboException %s", e.toString());
                        shareCallback.onFailed(ShareTargetType.PLUGIN_SINA_WEIBO, ShareErrorCode.ERROR_NORMAL);
                    }

                    @Override
                    public void onComplete(Bundle bundle) {
                        MLog.d("SinaWeiboPlugin", "lookShare onComplete");
                        // The bundle returned on completion is stored as the new access token
                        // before success is reported.
                        AccessTokenUtils.saveAccessToken(mContextWeakReference.get(), ShareTargetType.PLUGIN_SINA_WEIBO, bundle);
                        shareCallback.onSuccess(ShareTargetType.PLUGIN_SINA_WEIBO);
                    }

                    @Override
                    public void onCancel() {
                        MLog.d("SinaWeiboPlugin", "lookShare onCancel");
                        shareCallback.onFailed(ShareTargetType.PLUGIN_SINA_WEIBO,ShareErrorCode.ERROR_CANCEL);
                    }
                });
    }


    private void handlerThirdpartyShare(HtmlShareInfo shareInfo, IShareCallback shareCallback) {
        {
            shareToWeibo(shareInfo, shareCallback);
        }
    }

    private void handlerAuthSuccess(Bundle values) {
        // If the context has been collected the pending share is dropped and no callback is
        // called.
        if (mContextWeakReference == null || mContextWeakReference.get() ==null ) {
            return;
        }
        // Saving reloads the proxy so later validity checks see the new token, then the share
        // stored by doShare resumes.
        saveAuthStatus(values);
        showShareDialog(mShareInfo, mShareCallback);
    }

    public void saveAuthStatus(Bundle values){
        // Persisted first, then reloaded into the proxy, so this order keeps the proxy in step
        // with storage.
        AccessTokenUtils.saveAccessToken(mContextWeakReference.get(), ShareTargetType.PLUGIN_SINA_WEIBO, values);
        mSinaAuthProxy.loadAuthStatus( mContextWeakReference.get());
    }

    private void handlerAuthFailed() {
        // The null check covers authorization results that arrive before any doShare set a
        // callback.
        if (mShareCallback != null) {
            mShareCallback.onFailed(ShareTargetType.PLUGIN_SINA_WEIBO, ShareErrorCode.ERROR_AUTH_FAILED);
        }
    }

    private void handlerAuthCancel() {
        if (mShareCallback != null) {
            mShareCallback.onFailed(ShareTargetType.PLUGIN_SINA_WEIBO, ShareErrorCode.ERROR_CANCEL);
            // The toast appears only when a callback exists, together with the ERROR_CANCEL
            // report.
            ToastUtils.showToast("已取消授权");
        }
    }

    /**
     * Routes each of the proxy's three outcomes to the matching handler above.
     */
    private AuthCallback mAuthCallback = new AuthCallback() {

        @Override
        public void onAuthSuccess(Bundle values) {
            handlerAuthSuccess(values);
        }

        @Override
        public void onAuthFailed(String msg) {
            handlerAuthFailed();
        }

        @Override
        public void onAuthCancel() {
            handlerAuthCancel();
        }
    };
}
