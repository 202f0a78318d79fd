// Stand-in for the Tencent QQ open SDK (not served by any registry here).
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * The QQ app is a host: a share goes to it as an ACTION_SHARE intent carrying the share bundle;
 * without QQ the listener gets an error at once.
 */
public class Tencent {
    public static final String QQ_PACKAGE = "com.tencent.mobileqq";
    public static final String ACTION_SHARE = "com.tencent.tauth.SHARE";

    private final String mAppId;
    private final Context mContext;

    private Tencent(String appId, Context context) {
        mAppId = appId;
        mContext = context;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId, context);
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        share(activity, "qq", params, listener);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        share(activity, "qzone", params, listener);
    }

    private void share(Activity activity, String to, Bundle params, IUiListener listener) {
        try {
            mContext.getPackageManager().getPackageInfo(QQ_PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            listener.onError(new UiError(-1, "QQ is not installed", QQ_PACKAGE));
            return;
        }
        Intent intent = new Intent(ACTION_SHARE).setPackage(QQ_PACKAGE);
        intent.putExtras(params);
        intent.putExtra("tencent_app_id", mAppId);
        intent.putExtra("tencent_share_to", to);
        activity.startActivity(intent);
    }
}
