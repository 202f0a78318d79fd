/*
 * Makes a fragment that shows a web page; the URL travels in the fragment's arguments so it is
 * there again when the system recreates the fragment.
 */
package com.ali.music.web;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebManager {
    private static final String EXTRA_URL = "url";

    public static Fragment getWebFragment(String url) {
        Bundle args = new Bundle();
        args.putString(EXTRA_URL, url);
        WebFragment fragment = new WebFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A WebView that loads the URL of its arguments and follows its links inside itself.
     */
    public static class WebFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            WebView webView = new WebView(inflater.getContext());
            // Without a WebViewClient, link clicks would open outside the app.
            webView.setWebViewClient(new WebViewClient());
            // Arguments exist only when made through getWebFragment; a new WebView reloads the
            // page on every view creation.
            webView.loadUrl(getArguments().getString(EXTRA_URL));
            return webView;
        }
    }
}
