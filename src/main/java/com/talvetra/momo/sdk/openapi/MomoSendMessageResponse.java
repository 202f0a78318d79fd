/*
 * Answer type for send-message requests, which always identifies itself with type 1.
 */
package com.talvetra.momo.sdk.openapi;

/**
 * momo's answer to a {@link MomoSendMessageRequest}: 0 sent, -2 cancelled, -4 failed
 */
public class MomoSendMessageResponse extends BaseResponse
{
	/**
	 *  It returns the command type of a send-message answer
	 */
	public int getType()
	{
		return 1;
	}
}
