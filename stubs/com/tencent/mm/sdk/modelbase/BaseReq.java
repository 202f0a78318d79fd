// Stand-in for the WeChat open SDK (not served by any registry here).
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
    public String transaction;
}
