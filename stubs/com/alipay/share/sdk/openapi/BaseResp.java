// Stand-in for the Alipay share SDK (not served by any registry here).
package com.alipay.share.sdk.openapi;

/**
 * Alipay's answer to a request, read from Alipay's answer intent.
 */
public class BaseResp {
    public int errCode;
    public String errStr;
    public String transaction;

    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_COMM = -1;
        int ERR_USER_CANCEL = -2;
        int ERR_SENT_FAILED = -3;
        int ERR_AUTH_DENIED = -4;
    }
}
