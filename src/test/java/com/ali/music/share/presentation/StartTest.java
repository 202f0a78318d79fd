/*
 * Robolectric tests of the share module's start-up path. The keys placed in SecurityGuardManager
 * extra data and the Tencent share policy stored in the "config_global" preferences are read when
 * the application's onCreate runs, and the share panel opened through ShareHost then shows the
 * result. The tests drive the real ShareActivity by clicking its buttons and waiting with
 * ShareHost.idleUntil. They read outcomes from Robolectric shadows and from a ShareHost.Results
 * list whose entries read "<target> success" or "<target> <error code>". A third test pins the
 * user-facing text for each ShareErrorCode.
 */
package com.ali.music.share.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.ali.music.share.ShareTargetType;
import com.ali.music.share.data.SongShareInfo;
import com.ali.music.share.error.ShareErrorCode;
import com.ali.music.share.presentation.error.ShareErrorUtils;
import com.ali.music.share.presentation.utils.ShareContentUtils;
import com.ali.music.share.presentation.view.ShareActivity;
import com.ali.music.share.publicservice.service.IShareService;
import com.ali.music.share.publicservice.service.ShareServiceUtils;
import com.taobao.wireless.security.sdk.SecurityGuardManager;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Package name that ShareHost.install registers as the QQ app. The QQ share intent is
     * addressed to this package, and TencentTest reuses the constant.
     */
    static final String QQ_PKG = "4bc7b85088e99c5c06a89298cf4833335d74982e";

    @Test
    public void startLoadsTheKeysAndAppliesTheStoredPolicy() throws Exception {
        Application app = ShareHost.app();
        // The keys must be in place before onCreate runs, because that is where ShareConfig reads
        // them. AliPay gets no entry, so its app ID stays null.
        SecurityGuardManager.putExtraData("SINA_APPKEY", "sina-key");
        SecurityGuardManager.putExtraData("WECHAT_APPID", "wx-id");
        SecurityGuardManager.putExtraData("MOMO_APPID", "momo-id");
        // The "shares" policy is a JSON array whose entries each name a channel, a shareType and
        // the popContent shown in the copy dialog. commit writes synchronously, so the onCreate
        // call below sees the policy.
        app.getSharedPreferences("config_global", Context.MODE_PRIVATE).edit().putString("shares",
                "[{\"shareChannel\":\"qq\",\"shareType\":1,\"popContent\":\"已复制，请粘贴到QQ\"},"
                        + "{\"shareChannel\":\"weChat\",\"shareType\":1,\"popContent\":\"微信提示\"}]").commit();
        // Calling onCreate again reruns start-up against the values just stored.
        app.onCreate();

        assertEquals("sina-key", ShareConfig.SinaConfig.getAppKey());
        assertEquals("wx-id", ShareConfig.WechatConfig.getAppId());
        assertEquals("momo-id", ShareConfig.MomoConfig.getAppID());
        assertNull(ShareConfig.AliPayConfig.getAppID());

        // With QQ's policy at type 1, clicking QQ shows a dialog carrying the policy's popContent
        // and starts no activity.
        ShareHost.install(QQ_PKG, 1);
        ActivityController<ShareActivity> panel = ShareHost.open(ShareHost.song(), new ShareHost.Results());
        ShareHost.click(R.string.share_to_qq);
        // The dialog appears asynchronously, so the test waits for it rather than reading it at
        // once.
        ShareHost.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("已复制，请粘贴到QQ", shadowOf(dialog).getMessage().toString());
        assertNull(shadowOf(panel.get()).getNextStartedActivity());

        // WeChat keeps show type 0 whatever the policy says: the SDK request goes out, no dialog
        ShadowAlertDialog.reset();
        ShareHost.install(WXAPIFactory.WECHAT_PACKAGE, 1);
        ShareHost.open(ShareHost.song(), new ShareHost.Results());
        ShareHost.click(R.string.wechat);
        // The WeChat request is started through the application context, not the panel. peek
        // leaves the intent in place so the next line can take it with get.
        ShareHost.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(WXAPIFactory.ACTION_SEND_REQ, shadowOf(app).getNextStartedActivity().getAction());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void emptyBrokenOrEmptyPolicyKeepsQqStartingDirectly() throws Exception {
        IShareService service = ShareServiceUtils.getShareService();
        // All three calls must be ignored: an empty string, malformed JSON and an empty array each
        // leave QQ in its default mode, where the click starts QQ directly.
        service.setTencentsSharePolicy("");
        service.setTencentsSharePolicy("{not json");
        service.setTencentsSharePolicy("[]");

        ShareHost.install(QQ_PKG, 1);
        SongShareInfo song = ShareHost.song();
        ShareHost.Results results = new ShareHost.Results();
        ActivityController<ShareActivity> panel = ShareHost.open(song, results);
        ShareHost.click(R.string.share_to_qq);
        // Results are reported asynchronously after the click, so the test waits until the list
        // has an entry.
        ShareHost.idleUntil(() -> !results.list.isEmpty());

        Intent qq = shadowOf(panel.get()).getNextStartedActivity();
        assertEquals(QQ_PKG, qq.getComponent().getPackageName());
        // The text sent to QQ must equal the body ShareContentUtils builds for PLUGIN_QQ with the
        // flag true.
        assertEquals(ShareContentUtils.getShareBody(song, ShareTargetType.PLUGIN_QQ, true),
                qq.getStringExtra(Intent.EXTRA_TEXT));
        // Exactly one entry proves the direct start reports success once and nothing else.
        assertEquals(Arrays.asList("PLUGIN_QQ success"), results.list);
    }

    @Test
    public void errorMessages() {
        // Each ShareErrorCode maps to a fixed message; changing a string in ShareErrorUtils breaks
        // the matching line here.
        assertEquals("分享失败", ShareErrorUtils.getErrorMessage(ShareErrorCode.ERROR_NORMAL));
        assertEquals("分享已取消", ShareErrorUtils.getErrorMessage(ShareErrorCode.ERROR_CANCEL));
        assertEquals("已分享", ShareErrorUtils.getErrorMessage(ShareErrorCode.ERROR_UNKNOWN));
        assertEquals("授权失败", ShareErrorUtils.getErrorMessage(ShareErrorCode.ERROR_AUTH_FAILED));
        assertEquals("未安装该应用", ShareErrorUtils.getErrorMessage(ShareErrorCode.ERROR_NOT_INSTALLED));
    }
}
