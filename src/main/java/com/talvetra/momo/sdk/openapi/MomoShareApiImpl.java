/*
 * Checks that the target app is installed, new enough and has the expected signature, then sends a
 * validated request as a Bundle through ShareLauncher. An answer Intent is accepted only when it
 * carries back the transaction of the last request sent. momoInfo is queried once in the
 * constructor, while isMomoAppSupportAPI queries again on each call. sendRequest must run before
 * handleIntent can accept anything, because sentTransaction starts null.
 */
package com.talvetra.momo.sdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.talvetra.momo.sdk.MomoInfoQuery;
import com.talvetra.momo.sdk.MomoProviderConstants;
import com.talvetra.momo.sdk.exception.MomoException;
import com.talvetra.momo.sdk.utils.MLog;
import com.talvetra.momo.sdk.utils.ShareLauncher;
import com.talvetra.momo.sdk.utils.SignatureVerifier;
import com.talvetra.momo.util.StringUtils;

public final class MomoShareApiImpl implements IMomoShareAPI
{
	private Context context;
	private String appId;
	private MomoInfoQuery.MomoInfo momoInfo;
	/** transaction of the request last sent to momo; only momo's answer to it carries it back */
	private String sentTransaction;

	public MomoShareApiImpl(Context context, String appId)
	{
		this.context = context.getApplicationContext();
		// Taken once, so isMomoAppInstalled and the package name used in verifyMomoApp rely on
		// this value, not on a fresh query.
		this.momoInfo = MomoInfoQuery.getInstance(this.context).queryMomoInfo();
		this.appId = appId;
	}

	/**
	 * Checks that momo is installed, supports the share api and has the expected signature.
	 * @throws MomoException if any of the checks fails
	 */
	private boolean verifyMomoApp() throws MomoException
	{
		// This check must come first, because it guarantees momoInfo is non-null before
		// getPackageName is called below.
		if (!this.isMomoAppInstalled()) 
		{
			throw new MomoException("momo is not installed");
		}

		if (!this.isMomoAppSupportAPI()) 
		{
			throw new MomoException("momo do not support share api");
		}

		if (!SignatureVerifier.verify(this.context, this.momoInfo.getPackageName(), MomoProviderConstants.SIGNATURE))
		{
			throw new MomoException("momo signature is incorrect");
		}

		return true;
	}

	/**
	 * @see IMomoShareAPI#getMomoAppInstallUrl()
	 */
	@Override
	public final String getMomoAppInstallUrl()
	{
		return "http://www.talvetra.com/oauth/download?appid=" + this.appId;
	}

	public boolean handleIntent(Intent intent, IMomoApiEventHandler handler)
	{
		if (intent != null)
		{
			Bundle bundle = intent.getExtras();
			if (bundle != null)
			{
				int commandType = bundle.getInt("command_type");
				String momoTransaction = bundle.getString("momo_transaction");
				String momoPackageName = bundle.getString("momo_package_name");
				String momoSignature = bundle.getString("momo_signature");
				// All four must match: a non-empty transaction equal to the one last sent, the
				// expected package name and the signature constant. For example, any intent
				// received before the first sendRequest fails, because sentTransaction is null.
				if ((!StringUtils.isEmpty(momoTransaction)) && momoTransaction.equals(this.sentTransaction) && (MomoProviderConstants.MOMO_PACKAGE.equals(momoPackageName)) && (MomoProviderConstants.SIGNATURE.equals(momoSignature)))
				{
					try {
						// Checks the installed app itself as well, since the extras above are only
						// values carried in the intent.
						this.verifyMomoApp(); 
					} catch (MomoException ex) {
						return false;
					}

					// Only command type 1 is handled, as a send-message response; any other type
					// falls through to false.
					if (commandType == 1)
					{
						MomoSendMessageResponse resp = new MomoSendMessageResponse();
						resp.fromBundle(bundle);
						if (handler != null)
						{
							handler.onResponse(resp);
						}
						return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * used to query whether the momo is already installed in the device .
	 * @return boolean value indicates whether the momo is already installed in the device.
	 */
	public final boolean isMomoAppInstalled()
	{
		if ((this.momoInfo == null) || (!this.momoInfo.isValid()))
		{
			return false;
		}
		return true;
	}

	/**
	 * used to query the version of momo to check if it supports share api
	 * @return true if support
	 */
	public final boolean isMomoAppSupportAPI()
	{
		MomoInfoQuery.MomoInfo momoInfo = MomoInfoQuery.getInstance(this.context).queryMomoInfo();

		// -1 means no info was found, which the first branch below treats as unsupported.
		int supportApi = -1;
		if (null == momoInfo) {
			supportApi = -1;
		}else{
			supportApi = momoInfo.getSupportApi();
		}

		// minimum api level of momo required by this sdk
		int current = 19;

		MLog.d("supportApi=" + supportApi);
		MLog.d("current=" + current);

		// With the minimum of 19, for example, a supportApi of 18 returns false, while 19 or 25
		// returns true.
		if (supportApi <= 0) {
			return false;
		}else if (supportApi >= current )
		{
			return true;
		}
		return false;
	}

	@Override
	public final boolean sendRequest(Activity act, BaseRequest req)
	{
		if ((req == null) || (!req.checkArgs()))
		{
			return false;
		}

		try
		{
			verifyMomoApp();
		}
		catch (MomoException e)
		{
			MLog.e(e.getMessage());
			return false;
		}

		Bundle bundle = new Bundle();
		req.toBundle(bundle);
		// Recorded only after the request has been packed, so a failed validation or verification
		// keeps the previous transaction.
		this.sentTransaction = req.getTransaction();

		return ShareLauncher.launch(act, this.appId, bundle);
	}
}
