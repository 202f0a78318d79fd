/*
 * Exercises the Alipay targets end to end. Each test installs or omits the Alipay package, opens
 * the share panel, clicks a target, and then checks the request intent, the install prompt, or
 * what the callback records.
 */
package com.ali.music.share.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.ali.music.share.data.TextShareInfo;
import com.ali.music.share.presentation.service.plugin.alipay.AliPayCallbackActivity;
import com.ali.music.share.publicservice.service.ShareServiceUtils;
import com.alipay.share.sdk.openapi.APAPIFactory;
import com.alipay.share.sdk.openapi.BaseResp;
import com.alipay.share.sdk.openapi.SendMessageToZFB;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AlipayTest {

    @Test
    public void alipaySendsAWebPageAndMapsItsAnswers() throws Exception {
        Application app = ShareHost.app();
        // Version 100 is accepted as a usable Alipay; the next test shows that version 83 is not.
        ShareHost.install(APAPIFactory.ALIPAY_PACKAGE, 100);
        // codes and expected are parallel arrays: each Alipay error code is paired with the
        // callback line it must produce, for example ERR_AUTH_DENIED leading to "PLUGIN_ALIPAY
        // ERROR_AUTH_FAILED".
        int[] codes = {BaseResp.ErrCode.ERR_OK, BaseResp.ErrCode.ERR_USER_CANCEL,
                BaseResp.ErrCode.ERR_AUTH_DENIED, BaseResp.ErrCode.ERR_SENT_FAILED};
        String[] expected = {"PLUGIN_ALIPAY success", "PLUGIN_ALIPAY ERROR_CANCEL",
                "PLUGIN_ALIPAY ERROR_AUTH_FAILED", "PLUGIN_ALIPAY ERROR_NORMAL"};
        for (int i = 0; i < codes.length; i++) {
            // A fresh Results on each round means the assertion sees only that round's single
            // answer.
            ShareHost.Results results = new ShareHost.Results();
            ShareHost.open(ShareHost.song(), results);
            ShareHost.click(R.string.share_sns_alipay);

            // The request is sent as a started activity, so its extras show the scene, URL, title
            // and a non-empty thumbnail.
            Intent request = shadowOf(app).getNextStartedActivity();
            assertEquals(APAPIFactory.ACTION_SEND_REQ, request.getAction());
            assertEquals(SendMessageToZFB.Req.ZFBSceneSession, request.getIntExtra("alipay_scene", -1));
            assertEquals("http://m.share-site.example/song/1", request.getStringExtra("alipay_webpage_url"));
            assertEquals("分享歌曲: 晴天", request.getStringExtra("alipay_title"));
            assertTrue(request.getByteArrayExtra("alipay_thumb").length > 0);

            // Starting the callback activity with just the error code extra is enough for the
            // panel's callback to receive the mapped result.
            Robolectric.buildActivity(AliPayCallbackActivity.class,
                    new Intent().putExtra(APAPIFactory.EXTRA_ERR_CODE, codes[i])).setup();
            assertEquals(Collections.singletonList(expected[i]), results.list);
        }
    }

    @Test
    public void missingOrOldAlipayOffersTheInstallPage() throws Exception {
        // With no Alipay installed, the friends target offers installation.
        ShareHost.open(ShareHost.song(), new ShareHost.Results());
        ShareHost.click(R.string.share_sns_alipay);
        assertEquals("您还没有安装支付宝，是否立即安装？",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        ShadowAlertDialog.reset();
        // An installed version 83 still produces the install prompt for the life-circle target.
        ShareHost.install(APAPIFactory.ALIPAY_PACKAGE, 83);
        ShareHost.open(ShareHost.song(), new ShareHost.Results());
        ShareHost.click(R.string.share_life_circle_alipay);
        assertEquals("您还没有安装支付宝，是否立即安装？",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void lifeCircleRefusesText() throws Exception {
        ShareHost.install(APAPIFactory.ALIPAY_PACKAGE, 100);
        TextShareInfo text = new TextShareInfo();
        text.setContent("一段文字");
        ShareHost.Results results = new ShareHost.Results();
        ShareHost.open(text, results);
        ShareHost.click(R.string.share_life_circle_alipay);
        // Text is refused at once, without starting Alipay, and reported as ERROR_NORMAL.
        assertEquals(Arrays.asList("PLUGIN_ALIPAY_LIFE_CIRCLE ERROR_NORMAL"), results.list);

        // without a callback the panel shows the failure as a toast
        Application app = ShareHost.app();
        // Sharing with a null callback leaves the panel with nowhere to report, so the same
        // refusal shows a failure toast instead.
        ShareServiceUtils.getShareService().share(text, app, null);
        Robolectric.buildActivity(com.ali.music.share.presentation.view.ShareActivity.class,
                shadowOf(app).getNextStartedActivity()).setup();
        ShareHost.click(R.string.share_life_circle_alipay);
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
    }
}
