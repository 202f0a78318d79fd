/*
 * Drives the share panel itself. It checks the labels and icons of both rows, the click callback,
 * the two ways to cancel, the Copy and Other targets, and the install prompt for a missing app.
 * Each test opens the panel through the share service, builds the started ShareActivity, and then
 * interacts with the popup dialog.
 */
package com.ali.music.share.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.music.share.IShareClickCallback;
import com.ali.music.share.ShareTargetType;
import com.ali.music.share.data.SongShareInfo;
import com.ali.music.share.presentation.utils.ShareContentUtils;
import com.ali.music.share.presentation.view.ShareActivity;
import com.ali.music.share.presentation.view.ShareWebActivity;
import com.ali.music.share.publicservice.service.ShareServiceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PanelTest {

    @Test
    public void panelShowsBothRowsAndReportsTheClickedTarget() throws Exception {
        Application app = ShareHost.app();
        ShareHost.Results results = new ShareHost.Results();
        final List<ShareTargetType> selected = new ArrayList<>();
        // The overload with an IShareClickCallback also reports which target was clicked,
        // separately from the success and failure callback.
        ShareServiceUtils.getShareService().share(ShareHost.song(), app, results, new IShareClickCallback() {
            @Override
            public void onShareSelect(ShareTargetType type) {
                selected.add(type);
            }
        });
        // The service only starts ShareActivity, so the test must build it from the started intent
        // to show the popup.
        Robolectric.buildActivity(ShareActivity.class, shadowOf(app).getNextStartedActivity()).setup();

        assertEquals("分享", ((TextView) ShareHost.popup().findViewById(android.R.id.title)).getText().toString());
        // The normal row holds nine targets in this fixed order; it is compared as a whole list,
        // so reordering or adding a target breaks the test.
        assertEquals(Arrays.asList("微信好友", "微信朋友圈", "QQ好友", "QQ空间", "新浪微博", "支付宝好友",
                "支付宝生活圈", "陌陌好友", "陌陌留言板"), ShareHost.labels(R.id.recycler_normal));
        assertEquals(Arrays.asList("复制链接", "其他"), ShareHost.labels(R.id.recycler_more));
        // Icons are collected from both rows in display order and matched by the drawable resource
        // they were created from.
        List<Integer> icons = new ArrayList<>();
        for (int row : new int[]{R.id.recycler_normal, R.id.recycler_more}) {
            for (RecyclerView.ViewHolder item : ShareHost.items(row)) {
                ImageView icon = item.itemView.findViewById(R.id.image_share_icon);
                icons.add(shadowOf(icon.getDrawable()).getCreatedFromResId());
            }
        }
        assertEquals(Arrays.asList(R.drawable.icon_share_sns_weixin, R.drawable.icon_share_sns_weixinfriend,
                R.drawable.icon_share_sns_qq, R.drawable.icon_share_sns_qzone, R.drawable.icon_share_sns_sina,
                R.drawable.icon_share_sns_alipay, R.drawable.icon_share_alipay_life_circle,
                R.drawable.icon_share_sns_momo_friends, R.drawable.icon_share_sns_momo_message_board,
                R.drawable.icon_share_copy_link, R.drawable.icon_share_sns_other), icons);

        ShareHost.click(R.string.share_copy);
        // Exactly one selection is recorded for a single click.
        assertEquals(Arrays.asList(ShareTargetType.PLUGIN_COPY), selected);
    }

    @Test
    public void closeButtonAndBackCancelOnce() throws Exception {
        ShareHost.Results closed = new ShareHost.Results();
        ActivityController<ShareActivity> panel = ShareHost.open(ShareHost.song(), closed);
        // Clicking the title bar's close button cancels the share.
        ShareHost.popup().findViewById(android.R.id.closeButton).performClick();
        // Idling the main looper runs the work posted by the dismissal before the results are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        // A cancel before any target is chosen reports the type NONE, and it is reported only
        // once.
        assertEquals(Arrays.asList("NONE ERROR_CANCEL"), closed.list);
        assertTrue(panel.get().isFinishing());

        ShareHost.Results back = new ShareHost.Results();
        panel = ShareHost.open(ShareHost.song(), back);
        // The back key on the popup follows the same cancel path as the close button.
        ShareHost.popup().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("NONE ERROR_CANCEL"), back.list);
        assertTrue(panel.get().isFinishing());
    }

    @Test
    public void copyPutsTheShareBodyOnTheClipboard() throws Exception {
        ShareHost.Results results = new ShareHost.Results();
        SongShareInfo song = ShareHost.song();
        ActivityController<ShareActivity> panel = ShareHost.open(song, results);

        ShareHost.click(R.string.share_copy);

        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is the song body with the page URL and the host's source suffix.
        assertEquals("♬♬分享 周杰伦 的单曲《晴天》♬♬: http://m.share-site.example/song/1 (来自@示例音乐)",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The toast states that the text was copied and the image saved.
        assertEquals("文字已复制剪贴板，图片已保存到相册", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("PLUGIN_COPY success"), results.list);
        // After a successful copy the panel finishes itself.
        assertTrue(panel.get().isFinishing());
    }

    @Test
    public void otherStartsAChooserAroundTheShareBody() throws Exception {
        ShareHost.Results results = new ShareHost.Results();
        SongShareInfo song = ShareHost.song();
        ActivityController<ShareActivity> panel = ShareHost.open(song, results);

        ShareHost.click(R.string.share_to_other);

        // Other starts a system chooser wrapping an ACTION_SEND intent, not a specific app.
        Intent chooser = shadowOf(panel.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The body sent is the one built for PLUGIN_COPY, so Other and Copy share the same text.
        assertEquals(ShareContentUtils.getShareBody(song, ShareTargetType.PLUGIN_COPY, false),
                send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(Arrays.asList("PLUGIN_OTHER success"), results.list);
    }

    @Test
    public void missingAppOffersTheInstallPage() throws Exception {
        // No WeChat is installed in this test, so the WeChat target shows the install prompt.
        ShareHost.Results cancelled = new ShareHost.Results();
        ShareHost.open(ShareHost.song(), cancelled);
        ShareHost.click(R.string.wechat);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您还没有安装微信，是否立即安装？", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Declining the prompt reports a cancel for the WeChat target.
        assertEquals(Arrays.asList("PLUGIN_WECHAT ERROR_CANCEL"), cancelled.list);

        ActivityController<ShareActivity> panel = ShareHost.open(ShareHost.song(), new ShareHost.Results());
        ShareHost.click(R.string.wechat);
        // Accepting the prompt opens ShareWebActivity inside the app.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent install = shadowOf(panel.get()).getNextStartedActivity();
        assertEquals(ShareWebActivity.class.getName(), install.getComponent().getClassName());

        ShareWebActivity page = Robolectric.buildActivity(ShareWebActivity.class, install).setup().get();
        WebView web = (WebView) page.getSupportFragmentManager().findFragmentById(R.id.main_content).getView();
        // The page loads WeChat's site in a WebView fragment placed in main_content.
        assertEquals("http://weixin.qq.com", shadowOf(web).getLastLoadedUrl());
        assertEquals(page.findViewById(R.id.main_content), web.getParent());
    }
}
