/*
 * Receives the share result that the Alipay SDK delivers back to the app, turns it into success or
 * failure on a shared callback, and closes itself. The plugins store the callback and the target
 * type in static fields before they send a request. This activity is launched afterwards, hands
 * its intent to the SDK, and the SDK calls onResp with the outcome.
 */
package com.ali.music.share.presentation.service.plugin.alipay;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.ali.music.share.IShareCallback;
import com.ali.music.share.ShareTargetType;
import com.ali.music.share.error.ShareErrorCode;
import com.ali.music.share.presentation.ShareConfig;
import com.alipay.share.sdk.openapi.APAPIFactory;
import com.alipay.share.sdk.openapi.BaseReq;
import com.alipay.share.sdk.openapi.BaseResp;
import com.alipay.share.sdk.openapi.IAPAPIEventHandler;
import com.alipay.share.sdk.openapi.IAPApi;

/**
 * Title: 支付宝分享结果回调类
 */
public class AliPayCallbackActivity extends Activity implements IAPAPIEventHandler {

    /**
     * Static so that a plugin can set them before this activity exists; they keep the last values
     * set until the next share overwrites them.
     */
    private static IShareCallback mShareCallback;
    private static ShareTargetType mShareTargetType;
    public static void setShareCallback(IShareCallback shareCallback) {
        mShareCallback = shareCallback;
    }

    public static void setShareTargetType(ShareTargetType shareTargetType) {
        mShareTargetType = shareTargetType;
    }

    //APP在接收到来自支付宝的响应事件时，会收到一个delegate回调，APP需要在这个deleage回调方法中处理响应。
    private IAPApi mIAPApi;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds its own API instance from the configured app id, because the plugin's instance is
        // not reachable from here; handleIntent then parses the launch intent and calls back into
        // onReq or onResp.
        mIAPApi = APAPIFactory.createZFBApi(getApplicationContext(), ShareConfig.AliPayConfig.getAppID(), false);
        mIAPApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // With no registered callback there is nobody to notify, so the activity just closes.
        if (null == mShareCallback) {
            Log.e("", "shareCallback is null");
            finish();
            return;
        }
        // Maps SDK codes to share results: denied auth, send failure and user cancel each get
        // their own error code, OK is success, and any other code becomes ERROR_UNKNOWN.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                mShareCallback.onFailed(mShareTargetType, ShareErrorCode.ERROR_AUTH_FAILED);
                break;
            case BaseResp.ErrCode.ERR_SENT_FAILED:
                mShareCallback.onFailed(mShareTargetType, ShareErrorCode.ERROR_NORMAL);
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                mShareCallback.onFailed(mShareTargetType, ShareErrorCode.ERROR_CANCEL);
                break;
            case BaseResp.ErrCode.ERR_OK:
                mShareCallback.onSuccess(mShareTargetType);
                break;
            default:
                mShareCallback.onFailed(mShareTargetType, ShareErrorCode.ERROR_UNKNOWN);
                break;
        }

        // Finishes on every handled response, so the activity never stays on screen after
        // reporting.
        finish();
    }
}
