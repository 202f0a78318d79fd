// Stand-in for the WeChat open SDK (not served by any registry here).
package com.tencent.mm.sdk.openapi;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMusicObject;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;

/**
 * The WeChat app is a host: installed and its supported API level (its version code) come from
 * the package manager; a request goes to it as an ACTION_SEND_REQ intent, and its answer comes
 * back as an intent with EXTRA_ERR_CODE.
 */
public class WXAPIFactory {
    public static final String WECHAT_PACKAGE = "com.tencent.mm";
    public static final String ACTION_SEND_REQ = "com.tencent.mm.sdk.SEND_REQ";
    public static final String EXTRA_ERR_CODE = "wx_err_code";

    /**
     * The checkSignature argument is ignored in this stub; in the real WeChat SDK, passing true
     * makes it check the installed WeChat app's signing certificate before talking to it.
     */
    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new WXApi(context, appId);
    }

    private static class WXApi implements IWXAPI {
        private final Context mContext;
        private String mAppId;

        WXApi(Context context, String appId) {
            mContext = context;
            mAppId = appId;
        }

        private PackageInfo wechat() {
            try {
                return mContext.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }
        }

        @Override
        public boolean registerApp(String appId) {
            mAppId = appId;
            return wechat() != null;
        }

        @Override
        public boolean isWXAppInstalled() {
            return wechat() != null;
        }

        @Override
        public int getWXAppSupportAPI() {
            PackageInfo info = wechat();
            return info == null ? 0 : info.versionCode;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            // The real SDK first calls the request's checkArgs and returns false when that check
            // fails; this stub builds and sends the intent with no such check.
            Intent intent = new Intent(ACTION_SEND_REQ).setPackage(WECHAT_PACKAGE);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("wx_app_id", mAppId);
            intent.putExtra("wx_caller_package", mContext.getPackageName());
            intent.putExtra("wx_transaction", req.transaction);
            if (req instanceof SendMessageToWX.Req) {
                SendMessageToWX.Req send = (SendMessageToWX.Req) req;
                intent.putExtra("wx_scene", send.scene);
                intent.putExtra("wx_title", send.message.title);
                intent.putExtra("wx_description", send.message.description);
                intent.putExtra("wx_thumb", send.message.thumbData);
                if (send.message.mediaObject instanceof WXMusicObject) {
                    WXMusicObject music = (WXMusicObject) send.message.mediaObject;
                    intent.putExtra("wx_music_url", music.musicUrl);
                    intent.putExtra("wx_music_data_url", music.musicDataUrl);
                } else if (send.message.mediaObject instanceof WXWebpageObject) {
                    intent.putExtra("wx_webpage_url", ((WXWebpageObject) send.message.mediaObject).webpageUrl);
                }
            }
            try {
                mContext.startActivity(intent);
                return true;
            } catch (ActivityNotFoundException e) {
                return false;
            }
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            if (intent == null || !intent.hasExtra(EXTRA_ERR_CODE)) {
                return false;
            }
            BaseResp resp = new BaseResp();
            resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_COMM);
            resp.errStr = intent.getStringExtra("wx_err_str");
            resp.transaction = intent.getStringExtra("wx_transaction");
            handler.onResp(resp);
            return true;
        }
    }
}
