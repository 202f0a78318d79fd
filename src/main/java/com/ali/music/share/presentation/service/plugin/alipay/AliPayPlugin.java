/*
 * Shares a song page to an Alipay chat session as a web-page message. doShare lazily creates the
 * SDK API and checks that the client is installed and supports the API, with no minimum version.
 * On success it stores the callback and the PLUGIN_ALIPAY target type on AliPayCallbackActivity,
 * which reports the result later, and then sends the request. Otherwise it shows an install dialog
 * that links to the client download page.
 */
package com.ali.music.share.presentation.service.plugin.alipay;

import android.content.Context;
import android.widget.Toast;

import com.ali.music.share.IShareCallback;
import com.ali.music.share.ShareInfo;
import com.ali.music.share.ShareTargetType;
import com.ali.music.share.data.BaseSongShareInfo;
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

public class AliPayPlugin extends BaseSharePlugin {

    /**
     * 支付宝获取客户端URL
     */
    private static final String URL_APK_INSTALL = "http://d.alipay.com";

    //SDK所封装的API。其中包含了一些发送请求的接口（这些接口包含在IAPApi接口中）及处理来自支付宝响应的辅助方法。
    private IAPApi mIAPApi;

    private BaseSongShareInfo mShareInfo;
    
    
    /**
     * Request id is the type followed by the current milliseconds, e.g. "text" at 1234 ms gives
     * "text1234"; null gives "1234".
     */
    private String buildTransaction(String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    private boolean checkAliPayStatus(Context context) {
        // A missing client returns false silently; a client without API support also shows a
        // toast. Both lead to the install dialog.
        if (!mIAPApi.isZFBAppInstalled()) {
            return false;
        } else if (!mIAPApi.isZFBSupportAPI()) {// isZFBSupportAPI() 接口用于判断当前安装的支付宝版本是否支持支付宝SDK（支持分享到支付宝朋友圈，支持从支付宝客户端直接跳转到HTML5 H5页面）
            Toast.makeText(context, "手机不支持分享到支付宝", Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }

    @Override
    protected void doShare(ShareInfo shareInfo, Context context, IShareCallback iShareCallback) {
        // Created on the first share and reused afterwards.
        if (mIAPApi == null) {
            mIAPApi = APAPIFactory.createZFBApi(context, ShareConfig.AliPayConfig.getAppID(), false);
        }
        if (checkAliPayStatus(context)) {
            // The result activity reads these static fields, so they are set before the request
            // goes out.
            AliPayCallbackActivity.setShareCallback(iShareCallback);
            AliPayCallbackActivity.setShareTargetType(ShareTargetType.PLUGIN_ALIPAY);
            // Requires shareInfo to be a BaseSongShareInfo; any other type makes this cast throw
            // ClassCastException.
            mShareInfo = (BaseSongShareInfo) shareInfo;

            APWebPageObject webPageObject = new APWebPageObject();
            webPageObject.webpageUrl = mShareInfo.getHtmlUrl();

            APMediaMessage message = new APMediaMessage();
            // Unlike the life-circle plugin, the title holds only the type label and title, and
            // the subtitle becomes the description.
            message.title = ShareContentUtils.getShareInfoTypeString(mShareInfo) + mShareInfo.getTitle();
            message.description = mShareInfo.getSubTitle();
            message.mediaObject = webPageObject;
            message.thumbData = ThumbDataUtil.dealThumbData(context, mShareInfo.getLocalImagePath());

            SendMessageToZFB.Req req = new SendMessageToZFB.Req();
            req.message = message;
            // The session scene sends to a chat rather than to the timeline.
            req.scene = SendMessageToZFB.Req.ZFBSceneSession; // 目前支持会话
            req.transaction = buildTransaction("text");

            mIAPApi.sendReq(req);
        } else {
            // Shown when the client is absent or lacks API support.
            showInstallDialog(context, URL_APK_INSTALL, iShareCallback);
        }
    }

    /**
     * Builds a new info object on each call with the Alipay session target, label and icon.
     */
    @Override
    protected SharePluginInfo getPluginInfo() {
        return new SharePluginInfo(ShareTargetType.PLUGIN_ALIPAY, R.string.share_sns_alipay, R.drawable.icon_share_sns_alipay);
    }

    @Override
    protected String getPluginName() {
        return "支付宝";
    }

    @Override
    public void share(ShareInfo shareInfo, Context context, IShareCallback iShareCallback) {
        // Passes straight to the base class implementation.
        super.share(shareInfo, context, iShareCallback);
    }
}
