/*
 * Tests of the Sina Weibo plugin's sign-in and share flow through the share panel. With the Weibo
 * app installed, sign-in goes through an activity started for result. Without it, an AuthDialog
 * holding a WebView loads the OAuth page, and the dialog's WebViewClient watches for the redirect
 * URL. Either way the token is saved through AccessTokenUtils under PLUGIN_SINA_WEIBO, and a saved
 * token that has not expired skips sign-in altogether.
 */
package com.ali.music.share.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.ali.music.share.ShareTargetType;
import com.ali.music.share.presentation.service.plugin.sina.auth.AuthDialog;
import com.ali.music.share.presentation.service.plugin.sina.auth.SinaWeiboAuthHandler;
import com.ali.music.share.presentation.utils.AccessTokenUtils;
import com.ali.music.share.presentation.view.ShareActivity;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class WeiboTest {
    /**
     * Base of the redirect; the tests append either a token fragment or error query parameters.
     */
    static final String REDIRECT = "http://auth.example/thirdlogin/sina?code=YOUR_REDIRECT_CODE";

    /**
     * Reads the "access_token" string from the stored bundle; it is empty after a failed or
     * cancelled sign-in.
     */
    static String savedToken() {
        return AccessTokenUtils.loadAccessToken(ShareHost.application(), ShareTargetType.PLUGIN_SINA_WEIBO)
                .getString("access_token");
    }

    @Test
    public void weiboAppSignsInThenSharesAndAnswers() throws Exception {
        ShareHost.install(WeiboShareSDK.WEIBO_PACKAGE, 1);
        ShareHost.Results results = new ShareHost.Results();
        ActivityController<ShareActivity> panel = ShareHost.open(ShareHost.song(), results);
        ShareHost.click(R.string.share_sina);

        ShadowActivity shadow = shadowOf(panel.get());
        // The click must start sign-in for result with REQUEST_CODE_SSO_AUTH, addressed to the
        // Weibo package.
        ShadowActivity.IntentForResult signIn = shadow.getNextStartedActivityForResult();
        assertEquals(SinaWeiboAuthHandler.REQUEST_CODE_SSO_AUTH, signIn.requestCode);
        assertEquals(WeiboShareSDK.WEIBO_PACKAGE, signIn.intent.getPackage());
        Intent token = new Intent().putExtra("access_token", "sso-token").putExtra("expires_in", "7200");
        // Delivering the token as the result both saves it and starts the share intent at once.
        shadow.receiveResult(signIn.intent, Activity.RESULT_OK, token);

        assertEquals("sso-token", savedToken());
        Intent send = shadow.getNextStartedActivity();
        assertEquals(WeiboShareSDK.ACTION_SHARE, send.getAction());
        assertTrue(send.getStringExtra("weibo_text").startsWith("♬♬分享 周杰伦 的单曲《晴天》"));

        // Each newIntent carries one answer: 0 maps to success, 1 to ERROR_CANCEL and 2 to
        // ERROR_UNKNOWN.
        for (int code : new int[]{0, 1, 2}) {
            panel.newIntent(new Intent().putExtra(WeiboShareSDK.EXTRA_ERR_CODE, code));
        }
        assertEquals(Arrays.asList("PLUGIN_SINA_WEIBO success", "PLUGIN_SINA_WEIBO ERROR_CANCEL",
                "PLUGIN_SINA_WEIBO ERROR_UNKNOWN"), results.list);
    }

    static WebView openAuthDialog(ShareHost.Results results) throws Exception {
        ShareHost.open(ShareHost.song(), results);
        ShareHost.click(R.string.share_sina);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AuthDialog);
        // The WebView is the first child of the dialog's content view; a layout change there
        // breaks this cast.
        return (WebView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void webSignInSavesTheTokenAndShares() throws Exception {
        ShareHost.Results results = new ShareHost.Results();
        WebView web = openAuthDialog(results);
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("https://open.weibo.cn/oauth2/authorize?client_id="));

        // URLs other than the redirect return false, so the WebView loads them itself.
        assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://open.weibo.cn/login"));
        // The token and its lifetime are read from the fragment after '#'.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web,
                REDIRECT + "#access_token=web-token&expires_in=7200&uid=42");
        assertEquals("web-token", savedToken());
        assertEquals(Arrays.asList("PLUGIN_SINA_WEIBO success"), results.list);
    }

    @Test
    public void webSignInErrorOrCloseFails() throws Exception {
        ShareHost.Results denied = new ShareHost.Results();
        WebView web = openAuthDialog(denied);
        // Error parameters on the redirect report ERROR_AUTH_FAILED.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web,
                REDIRECT + "&error=access_denied&error_code=21330");
        assertEquals(Arrays.asList("PLUGIN_SINA_WEIBO ERROR_AUTH_FAILED"), denied.list);

        ShareHost.Results closed = new ShareHost.Results();
        openAuthDialog(closed);
        // Cancel is delivered through the main looper, so it must be idled before the result,
        // toast and empty token can be checked.
        ShadowDialog.getLatestDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("PLUGIN_SINA_WEIBO ERROR_CANCEL"), closed.list);
        assertEquals("已取消授权", ShadowToast.getTextOfLatestToast());
        assertEquals("", savedToken());
    }

    @Test
    public void savedTokenSkipsSignInUntilItExpires() throws Exception {
        Bundle token = new Bundle();
        token.putString("access_token", "saved-token");
        token.putString("expires_in", "7200");
        AccessTokenUtils.saveAccessToken(ShareHost.application(), ShareTargetType.PLUGIN_SINA_WEIBO, token);

        ShareHost.Results results = new ShareHost.Results();
        ShareHost.open(ShareHost.song(), results);
        ShareHost.click(R.string.share_sina);

        // A valid saved token means no AuthDialog and an immediate success.
        assertFalse(ShadowDialog.getLatestDialog() instanceof AuthDialog);
        assertEquals(Arrays.asList("PLUGIN_SINA_WEIBO success"), results.list);

        // the same token, saved with 7200 s of life 7201 s ago, has expired: sign in again
        AccessTokenUtils.saveAccessToken(ShareHost.application(), ShareTargetType.PLUGIN_SINA_WEIBO, token);
        // "expires_in_Rely" holds the stored expiry moment in milliseconds; setting it one second
        // in the past makes the saved token count as expired.
        ShareHost.application().getSharedPreferences(ShareTargetType.PLUGIN_SINA_WEIBO.name(), Context.MODE_PRIVATE)
                .edit().putString("expires_in_Rely", String.valueOf(System.currentTimeMillis() - 1000)).commit();
        // openAuthDialog asserts that an AuthDialog opened, which is the whole check here.
        openAuthDialog(new ShareHost.Results());
    }
}
