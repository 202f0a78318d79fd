/*
 * Checked exception carrying only a message, for momo SDK failures.
 */
package com.talvetra.momo.sdk.exception;

public class MomoException extends Exception
{
	public MomoException(String message)
	{
		super(message);
	}
}
