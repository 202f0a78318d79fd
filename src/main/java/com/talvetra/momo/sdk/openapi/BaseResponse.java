/*
 * Subclasses give the type; fromBundle reads only the error code, which is 0 when the key is
 * absent.
 */
package com.talvetra.momo.sdk.openapi;

import android.os.Bundle;

/**
 * Base of momo's answers, read from the Bundle of the answer intent.
 */
public abstract class BaseResponse
{
	private int errorCode;

	public abstract int getType();

	public int getErrorCode() {
		return errorCode;
	}

	public void fromBundle(Bundle bundle)
	{
		this.errorCode = bundle.getInt("momo_error_code");
	}
}
