/*
 * Web route for Weibo authorization: a dialog whose WebView loads the auth URL and watches each
 * navigation. Pages off the redirect address load normally; the first one starting with it is
 * caught, never loaded, and its parameters decide success or failure. A user cancel reports
 * onAuthCancel instead.
 */
package com.ali.music.share.presentation.service.plugin.sina.auth;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ali.music.share.presentation.ShareConfig;
import com.ali.music.share.presentation.utils.UrlUtil;

/**
 * 网页授权对话框：打开授权页，页面跳到回调地址时解析其中的 token 或错误
 */
public class AuthDialog extends Dialog {
    private final String mAuthUrl;
    private final AuthCallback mAuthCallback;

    public AuthDialog(Activity activity, String authUrl, AuthCallback authCallback) {
        super(activity);
        mAuthUrl = authUrl;
        mAuthCallback = authCallback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(getContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load the page itself; returning true keeps the
                // redirect page from loading.
                if (!url.startsWith(ShareConfig.SinaConfig.getRedirectUrl())) {
                    return false;
                }
                handleRedirectUrl(url);
                return true;
            }
        });
        // Closing the dialog by hand is a cancel.
        setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                mAuthCallback.onAuthCancel();
            }
        });
        setContentView(webView);
        webView.loadUrl(mAuthUrl);
    }

    private void handleRedirectUrl(String url) {
        Bundle values = UrlUtil.parseUrlParameter(url);
        // dismiss, unlike cancel, does not run the cancel listener, so a handled redirect never
        // also reports onAuthCancel.
        dismiss();
        String error = values.getString("error");
        String errorCode = values.getString("error_code");
        // A token only counts with no error fields; e.g. "error=access_denied" reports
        // onAuthFailed("access_denied"), and a redirect with neither error nor token reports
        // onAuthFailed(null).
        if (error == null && errorCode == null && values.getString("access_token") != null) {
            mAuthCallback.onAuthSuccess(values);
        } else {
            mAuthCallback.onAuthFailed(error != null ? error : errorCode);
        }
    }
}
