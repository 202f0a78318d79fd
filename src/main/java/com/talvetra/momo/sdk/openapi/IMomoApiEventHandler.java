/*
 * Declares the single callback that receives momo's answer, as a BaseResponse, once an incoming
 * intent is handled.
 */
package com.talvetra.momo.sdk.openapi;

/**
 * Receives momo's answers from {@link IMomoShareAPI#handleIntent}
 */
public interface IMomoApiEventHandler
{
	void onResponse(BaseResponse resp);
}
