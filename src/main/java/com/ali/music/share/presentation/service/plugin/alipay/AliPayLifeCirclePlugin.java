/*
 * Shares a song page to the Alipay life circle (timeline) as a web-page message. doShare rejects
 * any share info that is not a BaseSongShareInfo, lazily creates the SDK API, and checks that the
 * client is installed, at version 84 or higher, and supports the API. On success it registers the
 * callback and target type on AliPayCallbackActivity and then sends the request; otherwise it
 * shows an install dialog pointing at the client download page. The result arrives later through
 * that activity, not from this method.
 */
package com.ali.music.share.presentation.service.plugin.alipay;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.Toast;

import com.ali.music.share.IShareCallback;
import com.ali.music.share.ShareInfo;
import com.ali.music.share.ShareTargetType;
import com.ali.music.share.data.BaseSongShareInfo;
import com.ali.music.share.error.ShareErrorCode;
import com.ali.music.share.presentation.R;
import com.ali.music.share.presentation.ShareConfig;
import com.ali.music.share.presentation.service.plugin.SharePluginInfo;
import com.ali.music.share.presentation.service.plugin.base.BaseSharePlugin;
import com.ali.music.share.presentation.utils.ShareContentUtils;
import com.ali.music.share.presentation.utils.ThumbDataUtil;
import com.alipay.share.sdk.openapi.APAPIFactory;
import com.alipay.share.sdk.openapi.APMediaMessage;
import com.alipay.share.sdk.openapi.APWebPageObject;
import com.alipay.share.sdk.openapi.IAPApi;
import com.alipay.share.sdk.openapi.SendMessageToZFB;

public class AliPayLifeCirclePlugin extends BaseSharePlugin {

    /**
     * 支付宝获取客户端URL
     */
    private static final String URL_APK_INSTALL = "http://d.alipay.com";

    //SDK所封装的API。其中包含了一些发送请求的接口（这些接口包含在IAPApi接口中）及处理来自支付宝响应的辅助方法。
    private IAPApi mIAPApi;

    private BaseSongShareInfo mShareInfo;


    /**
     * Makes a request id by appending the current milliseconds to the type, e.g. "webpage" at 1234
     * ms gives "webpage1234"; a null type gives just "1234".
     */
    private String buildTransaction(String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    private boolean checkAliPayStatus(Context context) {
        // A missing client or a client version below 84 returns false without a toast, so doShare
        // falls through to the install dialog; only a client lacking API support also shows a
        // toast.
        if (!mIAPApi.isZFBAppInstalled() || mIAPApi.getZFBVersionCode() < 84) { // 支付宝版本过低时不支持分享到生活圈
            return false;
        } else if (!mIAPApi.isZFBSupportAPI()) {// isZFBSupportAPI() 接口用于判断当前安装的支付宝版本是否支持支付宝SDK（支持分享到支付宝朋友圈，支持从支付宝客户端直接跳转到HTML5 H5页面）
            Toast.makeText(context, "手机不支持分享到支付宝朋友圈", Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }

    @Override
    protected void doShare(@NonNull ShareInfo shareInfo, @NonNull Context context, IShareCallback iShareCallback) {
        // Non-song share info fails immediately with ERROR_NORMAL, before any SDK object is
        // created.
        if(!(shareInfo instanceof BaseSongShareInfo)) {
            iShareCallback.onFailed(getPluginInfo().getShareTargetType(), ShareErrorCode.ERROR_NORMAL);
            return;
        }
        // Created once and reused by later shares from the same plugin instance.
        if (mIAPApi == null) {
            mIAPApi = APAPIFactory.createZFBApi(context, ShareConfig.AliPayConfig.getAppID(), false);
        }

        if (checkAliPayStatus(context)) {
            if(!(shareInfo instanceof BaseSongShareInfo)) {
                Toast.makeText(context, "目前仅支持分享网页到生活圈", Toast.LENGTH_LONG).show();
                return;
            }
            // These must be set before sendReq so that AliPayCallbackActivity reports the result
            // to this caller under the life-circle target type.
            AliPayCallbackActivity.setShareCallback(iShareCallback);
            AliPayCallbackActivity.setShareTargetType(ShareTargetType.PLUGIN_ALIPAY_LIFE_CIRCLE);
            mShareInfo = (BaseSongShareInfo) shareInfo;

            APWebPageObject webPageObject = new APWebPageObject();
            webPageObject.webpageUrl = mShareInfo.getHtmlUrl();

            APMediaMessage message = new APMediaMessage();
            // Title is the type label, then the title, then " - " and the subtitle; the content
            // becomes the description.
            message.title = ShareContentUtils.getShareInfoTypeString(mShareInfo) + mShareInfo.getTitle() + " - " + mShareInfo.getSubTitle();
            message.description = mShareInfo.getContent();
            message.mediaObject = webPageObject;
            // Thumbnail bytes come from the locally stored image of the shared item.
            message.thumbData = ThumbDataUtil.dealThumbData(context, mShareInfo.getLocalImagePath());

            SendMessageToZFB.Req req = new SendMessageToZFB.Req();
            req.message = message;
            req.transaction = buildTransaction("webpage");
            // The timeline scene selects the life circle rather than a chat session.
            req.scene = SendMessageToZFB.Req.ZFBSceneTimeLine;
            mIAPApi.sendReq(req);
        } else {
            // Reached both when the client is absent or too old and when it lacks API support.
            showInstallDialog(context, URL_APK_INSTALL, iShareCallback);
        }
    }

    /**
     * Returns a new object on each call, so changes to the result do not persist.
     */
    @Override
    public SharePluginInfo getPluginInfo() {
        return new SharePluginInfo(ShareTargetType.PLUGIN_ALIPAY_LIFE_CIRCLE, R.string.share_life_circle_alipay, R.drawable.icon_share_alipay_life_circle);
    }

    @Override
    protected String getPluginName() {
        return "支付宝";
    }

    /**
     * Passes straight to the base class implementation.
     */
    @Override
    public void share(ShareInfo shareInfo, Context context, IShareCallback iShareCallback) {
        super.share(shareInfo, context, iShareCallback);
    }
}
