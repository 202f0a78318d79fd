/*
 * Contract for the momo share API: where to install momo, whether momo is installed and supports
 * the API, sending a request from an activity, and handing an incoming intent to a handler.
 */
package com.talvetra.momo.sdk.openapi;

import android.app.Activity;
import android.content.Intent;

public interface IMomoShareAPI
{
	String getMomoAppInstallUrl();

	boolean handleIntent(Intent intent, IMomoApiEventHandler handler);

	boolean isMomoAppInstalled();

	boolean isMomoAppSupportAPI();

	boolean sendRequest(Activity act, BaseRequest req);
}
