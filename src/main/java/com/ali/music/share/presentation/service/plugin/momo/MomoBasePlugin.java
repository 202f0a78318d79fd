/*
 * Sends song shares to the Momo app as a webpage message through its SDK. share() creates the SDK
 * API lazily from the configured app ID and passes the activity's intent to the SDK. It then
 * defers to the base class, which may download the cover before calling doShare. doShare checks
 * the app supports the API, builds the webpage from the share info and sends it. The result
 * returns through momoEventHandler via share or onNewIntent and goes to the callback saved in
 * static fields; subclasses pick only the scene and target type.
 */
package com.ali.music.share.presentation.service.plugin.momo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.ali.music.share.IShareCallback;
import com.ali.music.share.ShareInfo;
import com.ali.music.share.ShareTargetType;
import com.ali.music.share.data.BaseSongShareInfo;
import com.ali.music.share.error.ShareErrorCode;
import com.ali.music.share.presentation.ShareConfig;
import com.ali.music.share.presentation.service.plugin.base.BaseSharePlugin;
import com.ali.music.share.presentation.utils.ShareContentUtils;
import com.ali.music.share.presentation.utils.ThumbDataUtil;
import com.ali.music.uiframework.BaseActivity;
import com.talvetra.momo.sdk.openapi.BaseResponse;
import com.talvetra.momo.sdk.openapi.IMomoApiEventHandler;
import com.talvetra.momo.sdk.openapi.IMomoShareAPI;
import com.talvetra.momo.sdk.openapi.MomoApiFactory;
import com.talvetra.momo.sdk.openapi.MomoMessage;
import com.talvetra.momo.sdk.openapi.MomoSendMessageRequest;
import com.talvetra.momo.sdk.openapi.MomoWebpageObject;

public abstract class MomoBasePlugin extends BaseSharePlugin {

    /**
     * Page offered by the install dialog when the app check fails.
     */
    private static final String URL_APK_INSTALL = "http://www.talvetra.com";

    private IMomoShareAPI mMomoShareAPI;
    private Context mContext;
    private BaseSongShareInfo mShareInfo;

    /**
     * Shows a toast and returns false when the installed app cannot take API calls, too old or
     * missing as the toast text says.
     */
    private boolean checkStatus(Context context) {
        boolean result = true;

        if (!mMomoShareAPI.isMomoAppSupportAPI()) {
            Toast.makeText(context, "版本太低或未安装客户端", Toast.LENGTH_LONG).show();
            result = false;
        }

        return result;
    }

    /**
     * Static, so every Momo plugin instance shares them: the handler reports to whichever callback
     * and target type the latest doShare stored.
     */
    private static IShareCallback mShareCallback;
    private static ShareTargetType mShareTargetType;

    IMomoApiEventHandler momoEventHandler = new IMomoApiEventHandler() {
        @Override
        public void onResponse(BaseResponse resp) {
            switch (resp.getErrorCode()) {
                case 0:
                    mShareCallback.onSuccess(mShareTargetType);
                    break;
                case -2:
                    mShareCallback.onFailed(mShareTargetType, ShareErrorCode.ERROR_CANCEL);
                    break;
                case -4:
                    mShareCallback.onFailed(mShareTargetType, ShareErrorCode.ERROR_NORMAL);
                    break;
                default:
                    mShareCallback.onFailed(mShareTargetType, ShareErrorCode.ERROR_UNKNOWN);
                    break;
            }
        }
    };

    protected abstract int getMomoScene();

    @Override
    protected String getPluginName() {
        return "陌陌";
    }

    protected abstract ShareTargetType getShareTargetType();

    /**
     * Passes a new intent to the SDK so its response reaches momoEventHandler; it uses the API
     * created in share, so share must have run on this instance first.
     */
    public void onNewIntent(Intent intent) {
        mMomoShareAPI.handleIntent(intent, momoEventHandler);
    }

    @Override
    protected void doShare(ShareInfo shareInfo, final Context context, IShareCallback callback) {
        // Only song shares carry the URL, title, subtitle and image fields used below; other types
        // fail with ERROR_NORMAL.
        if (!(shareInfo instanceof BaseSongShareInfo)) {
            callback.onFailed(getPluginInfo().getShareTargetType(), ShareErrorCode.ERROR_NORMAL);
            return;
        }

        if (!checkStatus(context)) {
            // Without a BaseActivity no dialog is shown and the callback is not called.
            if (context instanceof BaseActivity) {
                showInstallDialog(context, URL_APK_INSTALL, callback);
            }
            return;
        }

        // Stored before sending so the handler can find them when the response arrives.
        mShareCallback = callback;
        mShareTargetType = getShareTargetType();
        mShareInfo = (BaseSongShareInfo) shareInfo;

        MomoWebpageObject webpage = new MomoWebpageObject();
        webpage.setActionUrl(mShareInfo.getHtmlUrl());
        // Title is a type prefix from ShareContentUtils followed by the song title.
        webpage.setTitle(ShareContentUtils.getShareInfoTypeString(mShareInfo) + mShareInfo.getTitle());

        // An empty or null subtitle becomes a single space, so the description is never empty.
        if (TextUtils.isEmpty(mShareInfo.getSubTitle())) {
            webpage.setDescription(" ");
        } else {
            webpage.setDescription(mShareInfo.getSubTitle());
        }

        // Uses the local path that BaseSharePlugin.share set; it may be null when no image was
        // cached.
        webpage.setThumbData(ThumbDataUtil.dealThumbData(context, mShareInfo.getLocalImagePath()));

        MomoMessage msg = new MomoMessage();
        msg.setMediaObject(webpage);

        MomoSendMessageRequest req = new MomoSendMessageRequest();
        // The current time in milliseconds serves as the transaction id.
        req.setTransaction(String.valueOf(System.currentTimeMillis()));
        req.setScene(getMomoScene());
        req.setMessage(msg);

        // Context is cast to Activity, so doShare needs an Activity.
        mMomoShareAPI.sendRequest((Activity) context, req);
    }

    @Override
    public void share(ShareInfo shareInfo, Context context, IShareCallback callback) {
        mContext = context;
        // Created once per instance and reused by later shares and onNewIntent.
        if (null == mMomoShareAPI) {
            mMomoShareAPI = MomoApiFactory.createMomoApi(context, ShareConfig.MomoConfig.getAppID());
        }
        // The intent the activity was started with is handled before the new share begins.
        mMomoShareAPI.handleIntent(((Activity) mContext).getIntent(), momoEventHandler);
        super.share(shareInfo, context, callback);
    }

}
