package com.ali.music.share.presentation.service.plugin.wechat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ali.music.share.presentation.ShareConfig;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * App侧如需要使用微信分享相关功能，需要继承改类，并在AndroidManifest.xml中注册
 * 例如：
 * <pre>
 * {@code
 * public class WXEntryActivity extends WechatCallbackActivity {
 * }
 * }
 * </pre>
 */
public abstract class WechatCallbackActivity extends Activity implements IWXAPIEventHandler {
    private static final String TAG = WechatCallbackActivity.class.getSimpleName();
    private IWXAPI mIWXAPI;
    private static WxReqCallback sWxReqCallback;
    private static WxRespCallback sWxRespCallback;

    public static void setWxReqCallback(WxReqCallback wxReqCallback) {
        sWxReqCallback = wxReqCallback;
    }

    public static void setWxRespCallback(WxRespCallback wxRespCallback) {
        sWxRespCallback = wxRespCallback;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        mIWXAPI = WXAPIFactory.createWXAPI(getApplicationContext(),
                ShareConfig.WechatConfig.getAppId(), true);
        mIWXAPI.registerApp(ShareConfig.WechatConfig.getAppId());

        try {
            mIWXAPI.handleIntent(getIntent(), this);
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        mIWXAPI.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        if (sWxReqCallback != null) {
            sWxReqCallback.onReq(baseReq);
        }
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (sWxRespCallback != null) {
            sWxRespCallback.onResp(baseResp);
        }
        finish();
    }
}
