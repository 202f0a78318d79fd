/*
 * Holds the provider query URI, the expected package name and the signature value that the share
 * code compares the installed app against.
 */
package com.talvetra.momo.sdk;

public interface MomoProviderConstants
{
	String QUERY_URI		= getQueryUri();
	String MOMO_PACKAGE		= getMomoPackage();
	String SIGNATURE		= getSignature();


	static String getQueryUri() {
		return "content://com.talvetra.momo.sdkProvider/query/support";
	}

	static String getMomoPackage() {
		return "com.talvetra.momo";
	}

	static String getSignature() {
		return "3bfb37715a50bbd88ab6ba4572e494f7";
	}
}
