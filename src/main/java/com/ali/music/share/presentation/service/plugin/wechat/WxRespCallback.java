package com.ali.music.share.presentation.service.plugin.wechat;

import com.tencent.mm.sdk.modelbase.BaseResp;

/**
 * Counterpart of WxReqCallback for responses. WechatPlugin implements it.
 */
public interface WxRespCallback {
	/**
	 * 微信返回的响应将回调到onResp方法中
	 * 
	 * @see com.tencent.mm.sdk.modelbase.BaseResp
	 * @param resp
	 *            BaseResp
	 */
	public void onResp(BaseResp resp);
}
