/*
 * Starts momo's share screen from the caller's activity, using an explicit action restricted to
 * momo's package and carrying the request bundle plus caller details.
 */
package com.talvetra.momo.sdk.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;

import com.talvetra.momo.sdk.MomoProviderConstants;

/**
 * Starts momo's share screen with a packed request.
 */
public final class ShareLauncher
{
	public static final String ACTION_SHARE = "com.talvetra.momo.action.SDK_SHARE";

	public static boolean launch(Activity act, String appId, Bundle bundle)
	{
		Intent intent = new Intent(ACTION_SHARE);
		intent.setPackage(MomoProviderConstants.MOMO_PACKAGE);
		// The bundle goes in first, so the two extras added next overwrite any same-named keys the
		// bundle carries.
		intent.putExtras(bundle);
		intent.putExtra("momo_app_id", appId);
		intent.putExtra("momo_caller_package", act.getPackageName());
		try
		{
			act.startActivity(intent);
			return true;
		}
		catch (ActivityNotFoundException e)
		{
			MLog.e("ShareLauncher-launch fail, " + e.getMessage());
			return false;
		}
	}
}
