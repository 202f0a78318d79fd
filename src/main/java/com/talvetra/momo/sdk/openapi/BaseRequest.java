/*
 * Subclasses supply a type and an argument check; toBundle writes the type and transaction, while
 * fromBundle restores only the transaction.
 */
package com.talvetra.momo.sdk.openapi;

import android.os.Bundle;

/**
 * Base of the requests sent to momo; it travels as a Bundle.
 */
public abstract class BaseRequest
{
	private String transaction;

	public abstract boolean checkArgs();

	public abstract int getType();

	public String getTransaction() {
		return transaction;
	}

	public void setTransaction(String transaction) {
		this.transaction = transaction;
	}

	public void fromBundle(Bundle bundle)
	{
		// A missing key leaves the transaction null.
		this.transaction = bundle.getString("momo_transaction");
	}

	public void toBundle(Bundle bundle)
	{
		bundle.putInt("command_type", getType());
		bundle.putString("momo_transaction", this.transaction);
	}
}
