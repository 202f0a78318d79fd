/*
 * Decides whether an installed package carries a specific signing certificate. It reads the
 * package's signatures, hashes each one with MD5, and compares the hex text with the expected
 * value. Any failure, including a package that is not installed, yields false.
 */
package com.talvetra.momo.sdk.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;

/**
 * Checks an installed app's signing certificate against an expected MD5 (hex, lower case).
 */
public final class SignatureVerifier
{
	public static boolean verify(Context context, String packageName, String signatureMd5)
	{
		try
		{
			PackageInfo info = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
			if (info.signatures == null)
			{
				return false;
			}
			// Any one matching certificate is enough to return true.
			for (Signature signature : info.signatures)
			{
				byte[] digest = MessageDigest.getInstance("MD5").digest(signature.toByteArray());
				StringBuilder hex = new StringBuilder();
				for (byte b : digest)
				{
					// Masking with 0xff stops negative bytes from sign-extending, so each byte
					// becomes exactly two lower-case digits; for example -1 gives "ff".
					hex.append(String.format("%02x", b & 0xff));
				}
				// The comparison is case-sensitive, so an expected value written in upper case
				// never matches.
				if (hex.toString().equals(signatureMd5))
				{
					return true;
				}
			}
		}
		catch (Exception e)
		{
			MLog.e("SignatureVerifier-verify fail, " + e.getMessage());
		}
		return false;
	}
}
