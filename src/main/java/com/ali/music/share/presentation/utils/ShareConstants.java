package com.ali.music.share.presentation.utils;

/**
 * 分享的相关常量定义
 */
public class ShareConstants {

    /**
	 * 分享搜索页.
	 */
	public static final String TTPOD_SHARE_SEARCH_URL = "http://www.share-site.example";
	
	/**
     * 分享站点地址.
     */
    public static final String TTPOD_SHARE_URL = "http://m.share-site.example";
    
    /**
	 * 短信内容的参数名.
	 */
	public static final String PARAMETER_SMS_BODY = "sms_body";

    /**
     * url.
     */
    public final static String EXTRA_URL = "url";

    /**
     * 压缩的质量，使用100.
     */
    public static final int QUALITY = 100;

    /**
     * SINA获取权限的URL.
     */
    public final static String SINA_ACCESS_TOKEN_URL = "https://open.weibo.cn/oauth2/authorize";
    
    /**
     * Sina的权限信息，全部.
     */
    public final static String SINA_SCOPE = "all";

    /**
     * 界面显示-正常模式
     */
    public static final int SHARE_SHOW_TYPE_NORMAL = 0;

    /**
     * 界面显示-复制模式
     */
    public static final int SHARE_SHOW_TYPE_COPY = 1;

    /**
     * 界面显示-CRACK模式
     */
    public static final int SHARE_SHOW_TYPE_CRACK = 2;
    
}
