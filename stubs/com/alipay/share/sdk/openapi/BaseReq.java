// Stand-in for the Alipay share SDK (not served by any registry here).
package com.alipay.share.sdk.openapi;

public abstract class BaseReq {
    public String transaction;
}
