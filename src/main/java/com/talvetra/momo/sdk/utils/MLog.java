/*
 * Thin wrapper that sends debug and error messages to Android's log under one tag.
 */
package com.talvetra.momo.sdk.utils;

import android.util.Log;

public final class MLog
{
	private static final String TAG = "MomoSDK";

	public static void d(String msg)
	{
		Log.d(TAG, msg);
	}

	public static void e(String msg)
	{
		Log.e(TAG, msg);
	}
}
