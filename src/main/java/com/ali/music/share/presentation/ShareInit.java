/*
 * Loads third-party app keys from the security guard's static data store into ShareConfig, then
 * applies the stored share policy to the share service. Inside init the order matters:
 * getThirdConfigData fills the static fields, those are copied into ShareConfig, and the policy is
 * read last from the "config_global" preferences under the key "shares".
 */
package com.ali.music.share.presentation;

import android.os.SystemClock;
import android.text.TextUtils;

import com.ali.music.log.MLog;
import com.ali.music.preferences.internal.Preferences;
import com.ali.music.share.publicservice.service.ShareServiceUtils;
import com.ali.music.utils.ContextUtils;
import com.taobao.wireless.security.sdk.SecurityGuardManager;
import com.taobao.wireless.security.sdk.staticdatastore.IStaticDataStoreComponent;

public class ShareInit {
    private static final String TAG = "ShareInit";

    /**
     * Start as empty strings; if the security guard or its data store is unavailable they keep
     * their previous values, and ShareConfig receives those.
     */
    private static String SINA_APPKEY = "";
    private static String ALIPAY_APPID = "";
    private static String WECHAT_APPID = "";
    private static String WECHAT_APPSECRET = "";
    private static String MOMO_APPID = "";

    private static void getThirdConfigData() {
        // A null manager or null data store is logged as an error, and no key is read.
        SecurityGuardManager guardManager = SecurityGuardManager.getInstance(ContextUtils.getContext());
        if (guardManager != null) {
            IStaticDataStoreComponent dataStoreComp = guardManager.getStaticDataStoreComp();
            if (dataStoreComp != null) {
                SINA_APPKEY = dataStoreComp.getExtraData("SINA_APPKEY");
                MLog.d(TAG, "Get SINA_APPKEY: " + SINA_APPKEY);

                ALIPAY_APPID = dataStoreComp.getExtraData("ALIPAY_APPID");
                MLog.d(TAG, "Get ALIPAY_APPID: " + ALIPAY_APPID);

                WECHAT_APPID = dataStoreComp.getExtraData("WECHAT_APPID");
                MLog.d(TAG, "Get WECHAT_APPID: " + WECHAT_APPID);

                WECHAT_APPSECRET = dataStoreComp.getExtraData("WECHAT_APPSECRET");
                // the secret itself is never written to the log
                MLog.d(TAG, "Get WECHAT_APPSECRET: " + (TextUtils.isEmpty(WECHAT_APPSECRET) ? "empty" : "***"));

                MOMO_APPID = dataStoreComp.getExtraData("MOMO_APPID");
                MLog.d(TAG, "Get MOMO_APPID: " + MOMO_APPID);

            } else {
                MLog.e(TAG, "IStaticDataStoreComponent null");
            }
        } else {
            MLog.e(TAG, "SecurityGuardManager null");
        }
    }

    public static void init() {
        // Used only to log how long init took.
        long start = SystemClock.elapsedRealtime();
        getThirdConfigData();
        ShareConfig.SinaConfig.setAppKey(SINA_APPKEY);
        // The redirect URL is fixed in code rather than read from the data store.
        ShareConfig.SinaConfig.setRedirectUrl("http://auth.example/thirdlogin/sina?code=YOUR_REDIRECT_CODE");

        ShareConfig.AliPayConfig.setAppID(ALIPAY_APPID);
        ShareConfig.WechatConfig.setAppId(WECHAT_APPID);
        ShareConfig.WechatConfig.setAppSecret(WECHAT_APPSECRET);
        ShareConfig.MomoConfig.setAppID(MOMO_APPID);

        // Runs after the credentials are set.
        initSharePolicyConfig();
        MLog.d(TAG, "ShareInit.init in application " + " cost" + (SystemClock.elapsedRealtime() - start));
    }

    /**
     * 加载分享的控制策略
     */
    private static void initSharePolicyConfig() {
        // Any exception, including one from resolving the share service, is printed and swallowed,
        // so application start continues without a policy applied.
        try {
            final Preferences pres = new Preferences("config_global");
            // A missing key yields "", which setTencentsSharePolicy treats as empty and only warns
            // about.
            final String data = pres.getString("shares", "");
            ShareServiceUtils.getShareService().setTencentsSharePolicy(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
