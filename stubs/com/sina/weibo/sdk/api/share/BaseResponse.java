// Stand-in for the Sina Weibo SDK (not served by any registry here).
package com.sina.weibo.sdk.api.share;

/**
 * Weibo's answer: errCode 0 sent, 1 cancelled, 2 failed.
 */
public class BaseResponse {
    public int errCode;
    public String errMsg;
    public String transaction;
}
