// Stand-in for the Alipay share SDK (not served by any registry here).
package com.alipay.share.sdk.openapi;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The Alipay app is a host: installed and its version code come from the package manager, and it
 * supports the share API from version code SUPPORT_API_VERSION on; a request goes to it as an
 * ACTION_SEND_REQ intent, and its answer comes back as an intent with EXTRA_ERR_CODE.
 */
public class APAPIFactory {
    public static final String ALIPAY_PACKAGE = "com.eg.android.AlipayGphone";
    public static final String ACTION_SEND_REQ = "com.alipay.share.sdk.SEND_REQ";
    public static final String EXTRA_ERR_CODE = "alipay_err_code";
    public static final int SUPPORT_API_VERSION = 78;

    /**
     * In this stub, checkSignature is ignored, so the Alipay app's signature is never checked. The
     * SDK checks that signature when the flag is true.
     */
    public static IAPApi createZFBApi(Context context, String appId, boolean checkSignature) {
        return new APApi(context, appId);
    }

    private static class APApi implements IAPApi {
        private final Context mContext;
        private final String mAppId;

        APApi(Context context, String appId) {
            mContext = context;
            mAppId = appId;
        }

        private PackageInfo alipay() {
            try {
                return mContext.getPackageManager().getPackageInfo(ALIPAY_PACKAGE, 0);
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }
        }

        @Override
        public boolean isZFBAppInstalled() {
            return alipay() != null;
        }

        @Override
        public int getZFBVersionCode() {
            PackageInfo info = alipay();
            return info == null ? 0 : info.versionCode;
        }

        @Override
        public boolean isZFBSupportAPI() {
            return getZFBVersionCode() >= SUPPORT_API_VERSION;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            Intent intent = new Intent(ACTION_SEND_REQ).setPackage(ALIPAY_PACKAGE);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("alipay_app_id", mAppId);
            intent.putExtra("alipay_caller_package", mContext.getPackageName());
            intent.putExtra("alipay_transaction", req.transaction);
            if (req instanceof SendMessageToZFB.Req) {
                SendMessageToZFB.Req send = (SendMessageToZFB.Req) req;
                intent.putExtra("alipay_scene", send.scene);
                intent.putExtra("alipay_title", send.message.title);
                intent.putExtra("alipay_description", send.message.description);
                intent.putExtra("alipay_thumb", send.message.thumbData);
                if (send.message.mediaObject instanceof APWebPageObject) {
                    intent.putExtra("alipay_webpage_url", ((APWebPageObject) send.message.mediaObject).webpageUrl);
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
        public boolean handleIntent(Intent intent, IAPAPIEventHandler handler) {
            if (intent == null || !intent.hasExtra(EXTRA_ERR_CODE)) {
                return false;
            }
            BaseResp resp = new BaseResp();
            resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_COMM);
            resp.errStr = intent.getStringExtra("alipay_err_str");
            resp.transaction = intent.getStringExtra("alipay_transaction");
            handler.onResp(resp);
            return true;
        }
    }
}
