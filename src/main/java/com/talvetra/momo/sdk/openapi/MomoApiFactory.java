/*
 * Entry point for obtaining the share API: each call constructs a new MomoShareApiImpl from the
 * given context and app id, and shares no state between calls.
 */
package com.talvetra.momo.sdk.openapi;

import android.content.Context;

public final class MomoApiFactory
{
	/**
	 * @param context any Context; the api keeps its application context
	 * @param appId the app id registered with momo
	 */
	public static IMomoShareAPI createMomoApi(Context context, String appId)
	{
		return new MomoShareApiImpl(context, appId);
	}
}
