/*
 * Runnable demo of the share module in Robolectric. It installs each third-party target app, opens
 * the panel for a song described by system properties, and clicks the chosen target. It then
 * prints the callback result, the clipboard, and every activity the share started.
 */
package com.ali.music.share.presentation;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ali.music.share.data.SongShareInfo;
import com.ali.music.share.presentation.service.ShareFrameworkService;
import com.ali.music.share.presentation.service.plugin.SharePluginInfo;
import com.alipay.share.sdk.openapi.APAPIFactory;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: runs the module in its host, Robolectric, which builds ShareApplication from the
 * manifest. Opens the share panel for a song and clicks one target; it prints, asserts nothing.
 * mvn -q test -Dtest=ShareStart -Dsong.title=… -Dsong.singer=… -Dsong.url=… -Dshare.target=Copy
 * share.target is a target's label or its ShareTargetType name without PLUGIN_ (e.g. Copy, Other,
 * QQ, Wechat, Sina_Weibo, Alipay).
 */
@RunWith(RobolectricTestRunner.class)
public class ShareStart {

    @Test
    public void start() throws Exception {
        Application app = ShareHost.app();
        // the host's side: the third-party apps the targets hand their shares to
        ShareHost.install(WXAPIFactory.WECHAT_PACKAGE, 0x21020001);
        ShareHost.install(StartTest.QQ_PKG, 1);
        ShareHost.install(Tencent.QQ_PACKAGE, 1);
        ShareHost.install(WeiboShareSDK.WEIBO_PACKAGE, 1);
        ShareHost.install(APAPIFactory.ALIPAY_PACKAGE, 100);

        SongShareInfo song = new SongShareInfo();
        song.setTitle(System.getProperty("song.title", "晴天"));
        song.setSingerName(System.getProperty("song.singer", "周杰伦"));
        song.setHtmlUrl(System.getProperty("song.url", "http://m.share-site.example/song/1"));
        // When no properties are given, this uses the standard song and the Copy target.
        String target = System.getProperty("share.target", "Copy");

        ShareHost.Results results = new ShareHost.Results();
        ShareHost.open(song, results);
        System.out.println("normal row: " + ShareHost.labels(R.id.recycler_normal));
        System.out.println("more row:   " + ShareHost.labels(R.id.recycler_more));

        SharePluginInfo chosen = null;
        // The anonymous subclass runs initSharePlugins in its instance initializer, which fills
        // the plugin list read by getPluginInfos.
        for (SharePluginInfo info : new ShareFrameworkService() {{ initSharePlugins(); }}.getPluginInfos()) {
            // A match is a case-insensitive type name without the PLUGIN_ prefix, such as
            // "sina_weibo", or the exact label. The loop does not break, so the last matching
            // plugin wins.
            if (target.equalsIgnoreCase(info.getShareTargetType().name().replace("PLUGIN_", ""))
                    || target.equals(app.getString(info.getPluginNameRes()))) {
                chosen = info;
            }
        }
        if (chosen == null) {
            System.out.println("no target named " + target);
            return;
        }
        System.out.println("click:      " + app.getString(chosen.getPluginNameRes()) + " (" + chosen.getShareTargetType() + ")");
        ShareHost.click(chosen.getPluginNameRes());
        // Downloading or waiting for another app can finish later, so this polls until the first
        // result arrives.
        ShareHost.idleUntil(() -> !results.list.isEmpty());

        System.out.println("callback:   " + results.list);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard.hasPrimaryClip()) {
            System.out.println("clipboard:  " + clipboard.getPrimaryClip().getItemAt(0).getText());
        }
        // Started activities are drained in order until the queue is empty.
        for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
            print("started:    ", started);
        }
    }

    /**
     * Prints an intent and its extras, one per line, and recurses into nested intents such as a
     * chooser's EXTRA_INTENT with deeper indentation.
     */
    private static void print(String prefix, Intent intent) {
        System.out.println(prefix + intent);
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value instanceof Intent) {
                    print("    " + key + " = ", (Intent) value);
                } else if (!(value instanceof byte[])) {
                    System.out.println("    " + key + " = " + value);
                }
            }
        }
    }
}
