/*
 * Tests of the WeChat, WeChat Moments, QQ and QZone plugins, driven either through the share panel
 * or directly through an IShareFramework built by framework(). A sent WeChat request reports
 * nothing until an answer arrives. Answers are simulated by building WXEntryActivity with an
 * error-code extra, and the framework hands each one to the Results of the target that shared
 * last. Helpers install fake packages, give a package a launcher activity, and wait for the next
 * started intent. The last test points the short-URL setting at a local ShortUrlServiceStub and
 * checks that the QQ text carries a shortened link.
 */
package com.ali.music.share.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import com.ali.music.share.ShareTargetType;
import com.ali.music.share.data.SongShareInfo;
import com.ali.music.share.data.api.ShareAPI;
import com.ali.music.share.data.api.ShortUrlServiceStub;
import com.ali.music.share.presentation.service.IShareFramework;
import com.ali.music.share.presentation.service.ShareFrameworkService;
import com.ali.music.share.presentation.service.plugin.wechat.WechatCallbackActivity;
import com.ali.music.share.presentation.utils.ShareContentUtils;
import com.ali.music.share.presentation.view.ShareActivity;
import com.ali.music.share.presentation.view.ShareWebActivity;
import com.sun.net.httpserver.HttpServer;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class TencentTest {
    /**
     * WeChat version installed when Moments must be available; the test that installs one less
     * expects the Moments button to treat WeChat as not installed.
     */
    static final int TIMELINE_VERSION = 0x21020001;

    /**
     * The app's side of WeChat's answers, as WechatCallbackActivity's comment asks.
     */
    public static class WXEntryActivity extends WechatCallbackActivity {
    }

    /**
     * setup runs the activity through creation, so the callback handles the error code before this
     * returns. Each call is one separate answer.
     */
    static void answerFromWechat(int errCode) {
        Intent answer = new Intent().putExtra(WXAPIFactory.EXTRA_ERR_CODE, errCode);
        Robolectric.buildActivity(WXEntryActivity.class, answer).setup();
    }

    /**
     * Plugins are initialised before returning, because every caller uses share or
     * setPluginShowType right away.
     */
    static IShareFramework framework() {
        IShareFramework framework = new ShareFrameworkService();
        framework.initSharePlugins();
        return framework;
    }

    /**
     * install alone gives the package no launchable activity. The MAIN/LAUNCHER filter on a
     * made-up ".Launcher" component lets copy mode open WeChat by package name.
     */
    static void installWithLauncher(String packageName) {
        ShareHost.install(packageName, 1);
        ShadowPackageManager pm = shadowOf(ShareHost.application().getPackageManager());
        ComponentName launcher = new ComponentName(packageName, packageName + ".Launcher");
        pm.addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(launcher, filter);
    }

    /**
     * The one-element array lets the lambda keep the intent it polled. getNextStartedActivity
     * consumes the intent, so later calls never see it again.
     */
    static Intent nextStarted(Application app) throws InterruptedException {
        Intent[] started = new Intent[1];
        ShareHost.idleUntil(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        return started[0];
    }

    @Test
    public void wechatAnswerReachesThePluginThatShared() throws Exception {
        Application app = ShareHost.app();
        ShareHost.install(WXAPIFactory.WECHAT_PACKAGE, TIMELINE_VERSION);
        ShareWebActivity activity = Robolectric.buildActivity(ShareWebActivity.class).setup().get();
        IShareFramework framework = framework();
        SongShareInfo song = ShareHost.song();
        // The play URL must come back as the request's wx_music_data_url.
        song.setPlayUrl("http://m.share-site.example/song/1.mp3");

        // a sent request reports nothing until WeChat answers, then one result for its own target
        ShareHost.Results moments = new ShareHost.Results();
        framework.share(ShareTargetType.PLUGIN_WECHAT_FRIENDS, song, activity, moments);
        // PLUGIN_WECHAT_FRIENDS sends with the timeline scene, while PLUGIN_WECHAT below uses the
        // session scene.
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, nextStarted(app).getIntExtra("wx_scene", -1));
        assertTrue(moments.list.isEmpty());
        // Only the answer produces a result; ERR_OK maps to success.
        answerFromWechat(BaseResp.ErrCode.ERR_OK);
        assertEquals(Arrays.asList("PLUGIN_WECHAT_FRIENDS success"), moments.list);

        ShareHost.Results wechat = new ShareHost.Results();
        framework.share(ShareTargetType.PLUGIN_WECHAT, song, activity, wechat);
        Intent session = nextStarted(app);
        assertEquals(WXAPIFactory.ACTION_SEND_REQ, session.getAction());
        assertEquals(SendMessageToWX.Req.WXSceneSession, session.getIntExtra("wx_scene", -1));
        assertEquals("http://m.share-site.example/song/1.mp3", session.getStringExtra("wx_music_data_url"));
        assertEquals("分享歌曲: 晴天", session.getStringExtra("wx_title"));
        answerFromWechat(BaseResp.ErrCode.ERR_OK);
        // Every answer adds an entry for the target that shared last: user cancel maps to
        // ERROR_CANCEL and auth denied to ERROR_AUTH_FAILED. The Moments list stays at its one
        // entry.
        answerFromWechat(BaseResp.ErrCode.ERR_USER_CANCEL);
        answerFromWechat(BaseResp.ErrCode.ERR_AUTH_DENIED);
        assertEquals(Arrays.asList("PLUGIN_WECHAT success", "PLUGIN_WECHAT ERROR_CANCEL",
                "PLUGIN_WECHAT ERROR_AUTH_FAILED"), wechat.list);
        assertEquals(1, moments.list.size());

        // with a cover, the thumbnail is fetched first; the result is still WeChat's answer alone
        byte[] cover = ImageTest.jpeg(200, 200);
        // Port 0 lets the system pick a free port, and the server listens on loopback only.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // Every path answers with the JPEG bytes and their exact length, so the plugin downloads a
        // complete image.
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, cover.length);
            exchange.getResponseBody().write(cover);
            exchange.close();
        });
        server.start();
        try {
            song.setImageUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/cover.jpg");
            ShareHost.Results withCover = new ShareHost.Results();
            framework.share(ShareTargetType.PLUGIN_WECHAT, song, activity, withCover);
            // A non-empty wx_thumb shows the cover was fetched and attached before the request
            // went out.
            assertTrue(nextStarted(app).getByteArrayExtra("wx_thumb").length > 0);
            answerFromWechat(BaseResp.ErrCode.ERR_USER_CANCEL);
            assertEquals(Arrays.asList("PLUGIN_WECHAT ERROR_CANCEL"), withCover.list);
        } finally {
            // stop(0) closes the server at once. It sits in finally so the server never outlives a
            // failed assertion.
            server.stop(0);
        }
    }

    @Test
    public void wechatTooOldForMomentsCountsAsMissing() throws Exception {
        ShareHost.install(WXAPIFactory.WECHAT_PACKAGE, TIMELINE_VERSION - 1);
        ShareHost.open(ShareHost.song(), new ShareHost.Results());
        ShareHost.click(R.string.wechat_friend);
        // The prompt appears synchronously on the click, so no wait is needed before reading it.
        assertEquals("您还没有安装微信，是否立即安装？",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void wechatCopyModeCopiesAndOpensWechat() throws Exception {
        installWithLauncher(WXAPIFactory.WECHAT_PACKAGE);
        ShareWebActivity activity = Robolectric.buildActivity(ShareWebActivity.class).setup().get();
        IShareFramework framework = framework();
        // Show type 1 is copy mode: a confirm dialog, then the WeChat body on the clipboard,
        // WeChat opened by package, and success reported.
        framework.setPluginShowType(ShareTargetType.PLUGIN_WECHAT, 1);
        SongShareInfo song = ShareHost.song();
        ShareHost.Results results = new ShareHost.Results();
        framework.share(ShareTargetType.PLUGIN_WECHAT, song, activity, results);
        ShareHost.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);

        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // WeChat's copied body is built with the flag false, whereas QQ and QZone use true.
        assertEquals(ShareContentUtils.getShareBody(song, ShareTargetType.PLUGIN_WECHAT, false), clipboard());
        assertEquals(WXAPIFactory.WECHAT_PACKAGE, shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());
        assertEquals(Arrays.asList("PLUGIN_WECHAT success"), results.list);
    }

    @Test
    public void momentsIntentModeSendsThePlaceholderImage() throws Exception {
        ShareHost.install(WXAPIFactory.WECHAT_PACKAGE, TIMELINE_VERSION);
        ShareWebActivity activity = Robolectric.buildActivity(ShareWebActivity.class).setup().get();
        IShareFramework framework = framework();
        // Show type 2 sends a system ACTION_SEND with an image.
        framework.setPluginShowType(ShareTargetType.PLUGIN_WECHAT_FRIENDS, 2);
        // initCacheImagePath gives the plugin a place to write the placeholder image; the
        // non-empty file checked below proves it was written.
        ShareContentUtils.initCacheImagePath(activity);
        ShareHost.Results results = new ShareHost.Results();
        framework.share(ShareTargetType.PLUGIN_WECHAT_FRIENDS, ShareHost.song(), activity, results);
        ShareHost.idleUntil(() -> !results.list.isEmpty());

        Intent moments = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, moments.getAction());
        assertEquals("image/*", moments.getType());
        File image = new File(((Uri) moments.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        assertTrue(image.length() > 0);
        assertEquals(Arrays.asList("PLUGIN_WECHAT_FRIENDS success"), results.list);
    }

    @Test
    public void qqSdkModeHandsTheTencentBundleToQq() throws Exception {
        ShareHost.install(StartTest.QQ_PKG, 1);
        // Both packages are installed, since this mode's intent is checked against the Tencent SDK
        // constants while the panel's QQ check uses QQ_PKG.
        ShareHost.install(Tencent.QQ_PACKAGE, 1);
        ShareWebActivity activity = Robolectric.buildActivity(ShareWebActivity.class).setup().get();
        IShareFramework framework = framework();
        // Show type 0 is SDK mode: the song's title, artist and play URL travel as extras of a
        // Tencent ACTION_SHARE intent.
        framework.setPluginShowType(ShareTargetType.PLUGIN_QQ, 0);
        SongShareInfo song = ShareHost.song();
        song.setPlayUrl("http://m.share-site.example/song/1.mp3");
        ShareHost.Results results = new ShareHost.Results();
        framework.share(ShareTargetType.PLUGIN_QQ, song, activity, results);
        ShareHost.idleUntil(() -> !results.list.isEmpty());

        Intent qq = shadowOf(activity).getNextStartedActivity();
        assertEquals(Tencent.ACTION_SHARE, qq.getAction());
        assertEquals("qq", qq.getStringExtra("tencent_share_to"));
        assertEquals("晴天", qq.getStringExtra("title"));
        assertEquals("周杰伦", qq.getStringExtra("summary"));
        assertEquals(2, qq.getIntExtra("req_type", 0));
        assertEquals("http://m.share-site.example/song/1.mp3", qq.getStringExtra("audio_url"));
        assertEquals(Arrays.asList("PLUGIN_QQ success"), results.list);
    }

    @Test
    public void qzoneCopyDialogCopiesOrCancels() throws Exception {
        // With no policy stored, QZone defaults to the copy dialog, whose message names the
        // target.
        ShareHost.install(StartTest.QQ_PKG, 1);
        SongShareInfo song = ShareHost.song();
        ShareHost.Results copied = new ShareHost.Results();
        ShareHost.open(song, copied);
        ShareHost.click(R.string.share_to_qq_space);
        ShareHost.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(dialog).getMessage().toString().contains("QQ空间"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(ShareContentUtils.getShareBody(song, ShareTargetType.PLUGIN_QZONE, true), clipboard());
        assertEquals(Arrays.asList("PLUGIN_QZONE success"), copied.list);

        // reset clears the previous dialog, so the wait below sees the new panel's dialog and not
        // the old one.
        ShadowAlertDialog.reset();
        ShareHost.Results cancelled = new ShareHost.Results();
        ShareHost.open(song, cancelled);
        ShareHost.click(R.string.share_to_qq_space);
        ShareHost.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // The negative button reports ERROR_CANCEL and nothing else.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals(Arrays.asList("PLUGIN_QZONE ERROR_CANCEL"), cancelled.list);
    }

    @Test
    public void shortUrlServiceShortensTheSharedUrl() throws Exception {
        ShortUrlServiceStub service = new ShortUrlServiceStub();
        // start returns the stub's base address. It is stored under KEY_SHORT_URL_SERVICE before
        // the panel opens, so the QQ share uses it.
        String address = service.start();
        try {
            Application app = ShareHost.app();
            app.getSharedPreferences("config_global", Context.MODE_PRIVATE).edit()
                    .putString(ShareAPI.KEY_SHORT_URL_SERVICE, address).commit();
            ShareHost.install(StartTest.QQ_PKG, 1);
            ShareHost.Results results = new ShareHost.Results();
            ActivityController<ShareActivity> panel = ShareHost.open(ShareHost.song(), results);
            ShareHost.click(R.string.share_to_qq);
            ShareHost.idleUntil(() -> !results.list.isEmpty());

            String text = shadowOf(panel.get()).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT);
            // The shared text must contain the short link built on the stub's address, followed by
            // a space; the text is passed as the failure message.
            assertTrue(text, text.contains(address + "s/1 "));
        } finally {
            service.stop();
        }
    }

    /**
     * Reads the first item of the primary clip; this throws if nothing was copied.
     */
    static String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) ShareHost.application().getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }
}
