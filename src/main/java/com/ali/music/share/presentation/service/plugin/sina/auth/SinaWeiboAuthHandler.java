/*
 * Gets a Weibo access token in two ways: ssoAuth asks the installed Weibo app through a
 * start-for-result intent, and getAuthUrl builds the implicit-grant URL for web authorization. The
 * pending callback waits in mSsoCallback between ssoAuth and onActivityResult, so the host
 * activity must forward its results here; release drops it.
 */
package com.ali.music.share.presentation.service.plugin.sina.auth;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import com.ali.music.share.presentation.ShareConfig;
import com.ali.music.share.presentation.utils.ShareConstants;

/**
 * 新浪微博授权：先请已安装的微博客户端授权（SSO），不行再走网页授权
 */
public class SinaWeiboAuthHandler extends AuthHandler {
    public static final String WEIBO_PACKAGE = "com.sina.weibo";
    public static final String ACTION_SSO_AUTH = "com.sina.weibo.action.SSO_AUTH";
    public static final int REQUEST_CODE_SSO_AUTH = 32973;

    /**
     * Set only while an SSO request is out; null means a result arriving now is ignored.
     */
    private AuthCallback mSsoCallback;

    public SinaWeiboAuthHandler(Activity activity) {
        super(activity);
    }

    /**
     * Asks the Weibo app for a token, answered in onActivityResult; fails at once when the app is
     * missing, so that auth falls back to the web dialog.
     */
    @Override
    public void ssoAuth(AuthCallback authCallback) {
        // The activity reference may have been cleared; a null activity fails the callback at
        // once.
        Activity activity = mActivityWeakReference.get();
        if (activity == null) {
            authCallback.onAuthFailed("activity is gone");
            return;
        }
        try {
            // The package lookup throws NameNotFoundException when Weibo is missing; an installed
            // app without the SSO activity throws ActivityNotFoundException from
            // startActivityForResult, and both land in the catch.
            activity.getPackageManager().getPackageInfo(WEIBO_PACKAGE, 0);
            Intent intent = new Intent(ACTION_SSO_AUTH).setPackage(WEIBO_PACKAGE);
            intent.putExtra("appKey", ShareConfig.SinaConfig.getAppKey());
            intent.putExtra("redirectUri", ShareConfig.SinaConfig.getRedirectUrl());
            intent.putExtra("scope", ShareConstants.SINA_SCOPE);
            // Stored before the activity starts so the result, which arrives later through
            // onActivityResult, can find it.
            mSsoCallback = authCallback;
            activity.startActivityForResult(intent, REQUEST_CODE_SSO_AUTH);
        } catch (PackageManager.NameNotFoundException | ActivityNotFoundException e) {
            mSsoCallback = null;
            authCallback.onAuthFailed("weibo is not installed");
        }
    }

    @Override
    public void release() {
        mSsoCallback = null;
    }

    /**
     * RESULT_OK with an access_token is a success with the answer's extras, RESULT_CANCELED a
     * cancel, and anything else a failure.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        AuthCallback callback = mSsoCallback;
        // Results for other request codes, or after release, are left alone, so the host can pass
        // every result through.
        if (requestCode != REQUEST_CODE_SSO_AUTH || callback == null) {
            return;
        }
        // Clearing before calling back makes a repeated result a no-op, so the callback fires once
        // per request.
        release();
        // Missing data gives null values: RESULT_OK then falls to the failure branch with "no
        // answer", while RESULT_CANCELED still reports a cancel.
        Bundle values = data == null ? null : data.getExtras();
        if (resultCode == Activity.RESULT_OK && values != null && values.getString("access_token") != null) {
            callback.onAuthSuccess(values);
        } else if (resultCode == Activity.RESULT_CANCELED) {
            callback.onAuthCancel();
        } else {
            callback.onAuthFailed(values == null ? "no answer" : values.getString("error"));
        }
    }

    @Override
    public String getAuthUrl() {
        // response_type=token asks for the token in the redirect itself, where AuthDialog looks
        // for access_token.
        return ShareConstants.SINA_ACCESS_TOKEN_URL
                + "?client_id=" + ShareConfig.SinaConfig.getAppKey()
                + "&redirect_uri=" + Uri.encode(ShareConfig.SinaConfig.getRedirectUrl())
                + "&scope=" + ShareConstants.SINA_SCOPE
                + "&response_type=token&display=mobile";
    }
}
