// Stand-in for the Alipay share SDK (not served by any registry here).
package com.alipay.share.sdk.openapi;

public class APWebPageObject implements APMediaMessage.IMediaObject {
    public String webpageUrl;
}
