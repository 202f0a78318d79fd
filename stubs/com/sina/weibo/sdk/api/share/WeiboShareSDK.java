// Stand-in for the Sina Weibo SDK (not served by any registry here).
package com.sina.weibo.sdk.api.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.exception.WeiboException;

/**
 * The Weibo app is a host: with it installed a request goes to it as an ACTION_SHARE intent, and
 * its answer comes back to the caller's activity as an intent with EXTRA_ERR_CODE. Without it the
 * request stands for Weibo's web share, a service not rebuilt here: with a token it completes,
 * handing that token back, and without one it fails.
 */
public class WeiboShareSDK {
    public static final String WEIBO_PACKAGE = "com.sina.weibo";
    public static final String ACTION_SHARE = "com.sina.weibo.sdk.action.SHARE";
    public static final String EXTRA_ERR_CODE = "weibo_err_code";

    public static IWeiboShareAPI createWeiboAPI(Context context, String appKey) {
        return new WeiboShareAPI(context, appKey);
    }

    private static class WeiboShareAPI implements IWeiboShareAPI {
        private final Context mContext;
        private final String mAppKey;

        WeiboShareAPI(Context context, String appKey) {
            mContext = context;
            mAppKey = appKey;
        }

        private boolean isWeiboInstalled() {
            try {
                mContext.getPackageManager().getPackageInfo(WEIBO_PACKAGE, 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }

        @Override
        public boolean registerApp() {
            return isWeiboInstalled();
        }

        @Override
        public boolean sendRequest(Activity activity, BaseRequest request, AuthInfo authInfo, String token, WeiboAuthListener listener) {
            // Without the Weibo app, the real SDK opens Weibo's web share page in a browser
            // activity and reports to the listener only after the user is done there; this stub
            // calls the listener at once.
            if (!isWeiboInstalled()) {
                if (TextUtils.isEmpty(token)) {
                    listener.onWeiboException(new WeiboException("no access token"));
                    return false;
                }
                Bundle values = new Bundle();
                values.putString("access_token", token);
                listener.onComplete(values);
                return true;
            }
            TextObject text = null;
            String imagePath = null;
            if (request instanceof SendMessageToWeiboRequest) {
                text = ((SendMessageToWeiboRequest) request).message.mediaObject;
            } else if (request instanceof SendMultiMessageToWeiboRequest) {
                SendMultiMessageToWeiboRequest multi = (SendMultiMessageToWeiboRequest) request;
                text = multi.multiMessage.textObject;
                imagePath = multi.multiMessage.imageObject == null ? null : multi.multiMessage.imageObject.imagePath;
            }
            Intent intent = new Intent(ACTION_SHARE).setPackage(WEIBO_PACKAGE);
            intent.putExtra("weibo_app_key", mAppKey);
            intent.putExtra("weibo_caller_package", activity.getPackageName());
            intent.putExtra("weibo_transaction", request.transaction);
            intent.putExtra("weibo_text", text == null ? null : text.text);
            intent.putExtra("weibo_image_path", imagePath);
            intent.putExtra("weibo_token", token);
            activity.startActivity(intent);
            return true;
        }

        @Override
        public boolean handleWeiboResponse(Intent intent, IWeiboHandler.Response response) {
            if (intent == null || !intent.hasExtra(EXTRA_ERR_CODE)) {
                return false;
            }
            BaseResponse baseResponse = new BaseResponse();
            baseResponse.errCode = intent.getIntExtra(EXTRA_ERR_CODE, 2);
            baseResponse.errMsg = intent.getStringExtra("weibo_err_msg");
            baseResponse.transaction = intent.getStringExtra("weibo_transaction");
            response.onResponse(baseResponse);
            return true;
        }
    }
}
