/*
 * Declares one method that receives a WeChat SDK request object.
 */
package com.ali.music.share.presentation.service.plugin.wechat;

import com.tencent.mm.sdk.modelbase.BaseReq;

public interface WxReqCallback {
    void onReq(BaseReq req);
}
