package com.talvetra.momo.sdk.openapi;

import android.os.Bundle;

/**
 * Base of momo's answers, read from the Bundle of the answer intent.
 */
public abstract class BaseResponse
{
	private int errorCode;

	private String errorMsg;

	private String transaction;

	public abstract int getType();

	public int getErrorCode() {
		return errorCode;
	}

	public String getErrorMsg() {
		return errorMsg;
	}

	public String getTransaction() {
		return transaction;
	}

	public void fromBundle(Bundle bundle)
	{
		this.errorCode = bundle.getInt("momo_error_code");
		this.errorMsg = bundle.getString("momo_error_msg");
		this.transaction = bundle.getString("momo_transaction");
	}
}
