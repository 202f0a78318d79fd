/*
 * Runs an authorization that tries single sign-on first and falls back to a web page dialog when
 * that fails. Subclasses supply the sign-on step, the page URL, result handling and release. A
 * cancel passes straight to the caller. A success reaches the caller on the UI thread, and only
 * while the activity is still alive.
 */
package com.ali.music.share.presentation.service.plugin.sina.auth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ali.music.utils.StringUtils;

import java.lang.ref.WeakReference;

/**
 * 认证器基类
 */
public abstract class AuthHandler {

    private static final String TAG = "AuthHandler";
    /**
     * Held weakly so the handler does not keep the activity alive, so every use must allow get()
     * to return null.
     */
    protected WeakReference<Activity> mActivityWeakReference;

    public AuthHandler(Activity activity) {
        mActivityWeakReference = new WeakReference<Activity>(activity);
    }

    public final void auth(final AuthCallback authCallback) {
        ssoAuth(new AuthCallback() {
            @Override
            public void onAuthCancel() {
                authCallback.onAuthCancel();
            }

            @Override
            public void onAuthFailed(String exception) {
                // The sign-on failure message is dropped; the caller hears only how the web page
                // attempt ends.
                htmlAuth(authCallback);
            }

            @Override
            public void onAuthSuccess(Bundle oauth2AccessToken) {
                onAuthSuccessOnUI(authCallback, oauth2AccessToken);
            }
        });
    }

    public void htmlAuth(AuthCallback callback) {
        try {
            String authUrl = getAuthUrl();
            Activity activity = mActivityWeakReference.get();
            // When the activity is finishing or the URL is empty, no dialog is shown and the
            // callback is not called at all.
            if (!activity.isFinishing() && !StringUtils.isEmpty(authUrl)) {
                AuthDialog dialog = new AuthDialog(activity, authUrl, callback);
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception while building or showing the dialog is reported to the caller as a
            // failure with its message.
            callback.onAuthFailed(e.getMessage());
        }

    }

    public abstract void ssoAuth(final AuthCallback authCallback);

    public abstract void release();

    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

    public abstract String getAuthUrl();

    protected void onAuthSuccessOnUI(final AuthCallback authCallback, final Bundle bundle) {
        final Activity activity = mActivityWeakReference.get();
        // A success that arrives after the activity is gone is silently dropped.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        if (authCallback != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    authCallback.onAuthSuccess(bundle);
                }
            });
        }
    }
}
