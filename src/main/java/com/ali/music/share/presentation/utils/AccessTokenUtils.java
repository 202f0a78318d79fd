/*
 * Loads and saves one OAuth access token per share target, keeping each target's token in its own
 * private SharedPreferences file named after the enum constant. saveAccessToken normalises the
 * incoming Bundle, because some targets send "uid" instead of "openid" and "expire_in" instead of
 * "expires_in". It also stores an absolute expiry time in milliseconds under "expires_in_Rely".
 * loadAccessToken reads the same four keys back, so both methods must keep the key strings
 * identical.
 */
package com.ali.music.share.presentation.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import com.ali.music.share.ShareTargetType;

/**
 * AccessToken utils
 * <li> load and save</li>
 */
public class AccessTokenUtils {

	/**
	 * 最近保存的Token.
	 */
	private static String mTokenKey;
	
	/**
	 * 最近保存的Token有效期.
	 */
	private static String mExpiresIn;
	
	/**
	 * 读取AccessToken.
	 * @param context Context
	 * @param type ShareTargetType
	 * @return AccessToken Bundle
	 */
	public static Bundle loadAccessToken(Context context, ShareTargetType type) {
		// An empty Bundle is returned when there is no context or when reading fails, so callers
		// must accept missing keys.
		Bundle bundle = new Bundle();
		if (context == null) {
			return bundle;
		}
		try {
			// If type is null, type.name() throws and the catch below swallows it, so the result
			// is still an empty Bundle.
			SharedPreferences preferences = context.getSharedPreferences(type.name(), Context.MODE_PRIVATE);
			String token = preferences.getString("access_token", "");
			// Missing numeric values default to "0", which makes a never-saved token look already
			// expired.
			String expiresIn = preferences.getString("expires_in", "0");
			String openId = preferences.getString("openid", "");
			String expiresInRely = preferences.getString("expires_in_Rely", "0");
			
			bundle.putString("access_token", token);
			bundle.putString("expires_in", expiresIn);
			bundle.putString("openid", openId);
			
			// 保存时算出的过期时间点，便于后续判断是否过期
			bundle.putString("expires_in_Rely", expiresInRely);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return bundle;
	}
	
	/**
	 * 保存AccessToken.
	 * @param context Context
	 * @param type ShareTargetType
	 * @param token AccessToken对象
	 */
	public static void saveAccessToken(Context context, ShareTargetType type, Bundle token) {
		if (context == null) {
			return;
		}
		mTokenKey = token.getString("access_token");
		mExpiresIn = token.getString("expires_in");
		String openId = token.getString("openid");
		// Some targets report the user id as "uid", so that key is used when "openid" is empty.
		if (TextUtils.isEmpty(openId)) {
			openId = token.getString("uid");
		}
		if (TextUtils.isEmpty(mExpiresIn)) {
			mExpiresIn = token.getString("expire_in");
		}
		// If expires_in cannot be parsed, including when it is absent, expiresIn stays 0 and the
		// stored expiry equals the save time.
		long expiresIn = 0;
		try {
			expiresIn = Long.valueOf(mExpiresIn);
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		// expires_in is in seconds and is scaled to milliseconds: at curTime 1,000,000 with
		// "7200", the stored value is 1,000,000 + 7,200,000 = 8,200,000.
		long curTime = System.currentTimeMillis();
		SharedPreferences preferences = context.getSharedPreferences(type.name(), Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString("access_token", mTokenKey);
		editor.putString("expires_in", mExpiresIn);
		editor.putString("openid", openId);
	
		// 保存现在时间加token有效期的时间，便于后续有效是否过期的判断
		editor.putString("expires_in_Rely", String.valueOf(curTime + (expiresIn * 1000)));
		editor.commit();
	}
	
}
