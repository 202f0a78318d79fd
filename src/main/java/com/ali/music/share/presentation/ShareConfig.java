/*
 * Holds process-wide static credentials for each third-party share target, with one nested holder
 * per platform. ShareInit.init fills them at application start, and readers get whatever value was
 * last set, with no synchronization.
 */
package com.ali.music.share.presentation;

/**
 * Description: 分享配置信息 <br>
 */
public class ShareConfig {

    /**
     * 新浪分享的配置
     */
    public static class SinaConfig {
        /**
         * The Sina and Alipay fields start as empty strings, while the WeChat and Momo fields
         * start as null.
         */
        private static String mAppKey = "";
        private static String mRedirectUrl = "";

        public static String getAppKey() {
            return mAppKey;
        }


        /**
         * Set once from ShareInit.init to a fixed value, not read from the data store.
         */
        public static String getRedirectUrl() {
            return mRedirectUrl;
        }

        public static void setAppKey(String appKey) {
            mAppKey = appKey;
        }

        public static void setRedirectUrl(String redirectUrl) {
            mRedirectUrl = redirectUrl;
        }
    }

    /**
     * 支付宝分享的配置
     */
    public static class AliPayConfig {
        private static String mAppID = "";

        public static String getAppID() {
            return mAppID;
        }

        public static void setAppID(String appID) {
            mAppID = appID;
        }
    }

    /**
     * 微信分享的配置
     */
    public static class WechatConfig {
        /**
         * Both stay null until ShareInit.init calls the setters, so readers before that point get
         * null.
         */
        private static String mAppID;
        private static String mAppSecret;

        public static String getAppId() {
            return mAppID;
        }

        public static String getAppSecret() {
            return mAppSecret;
        }

        public static void setAppId(String appId) {
            mAppID = appId;
        }

        public static void setAppSecret(String appSecret) {
            mAppSecret = appSecret;
        }

    }

    /**
     *
     * 陌陌分享的配置
     */
    public static class MomoConfig {

        /**
         * Null until setAppID runs.
         */
        private static String mAppID;

        public static String getAppID() {
            return mAppID;
        }


        public static void setAppID(String appID) {
            mAppID = appID;
        }
    }


}
