/*
 * Checks how ShareContentUtils.getShareBody builds text for each kind of share info and target. It
 * covers the album and song wording, the Weibo card suffix, live content, HTML titles with and
 * without a title, and plain text returned unchanged.
 */
package com.ali.music.share.presentation;

import static org.junit.Assert.assertEquals;

import com.ali.music.share.ShareTargetType;
import com.ali.music.share.data.AlbumShareInfo;
import com.ali.music.share.data.BaseSongShareInfo;
import com.ali.music.share.data.HtmlShareInfo;
import com.ali.music.share.data.LiveShareInfo;
import com.ali.music.share.data.SongShareInfo;
import com.ali.music.share.data.TextShareInfo;
import com.ali.music.share.presentation.utils.ShareContentUtils;

import org.junit.Test;

public class ShareContentTest {

    static <T extends BaseSongShareInfo> T fill(T info, String title, String subTitle) {
        info.setTitle(title);
        info.setSubTitle(subTitle);
        info.setSingerName("周杰伦");
        info.setHtmlUrl("http://u");
        return info;
    }

    @Test
    public void shareBodyFollowsTheShareType() {
        assertEquals("♬♬分享 周杰伦 的专辑《叶惠美》♬♬: http://u (来自@示例音乐)", ShareContentUtils.getShareBody(
                fill(new AlbumShareInfo(), "叶惠美", null), ShareTargetType.PLUGIN_COPY, false));
        // An empty title drops the bracketed name, and the Weibo target appends "&weibo=card" to
        // the URL.
        assertEquals("♬♬分享 周杰伦 的单曲♬♬: http://u&weibo=card (来自@示例音乐)", ShareContentUtils.getShareBody(
                fill(new SongShareInfo(), "", null), ShareTargetType.PLUGIN_SINA_WEIBO, false));

        LiveShareInfo live = fill(new LiveShareInfo(), "演唱会", null);
        live.setPlugContent("正在直播");
        // A live share with plug content uses that content followed by " >> " and the URL, in
        // place of the singer wording.
        assertEquals("正在直播 >> http://u&weibo=card (来自@示例音乐)",
                ShareContentUtils.getShareBody(live, ShareTargetType.PLUGIN_SINA_WEIBO, false));

        // HTML info with the flag set to true gives "title: url subtitle".
        assertEquals("活动: http://u 副标题 (来自@示例音乐)", ShareContentUtils.getShareBody(
                fill(new HtmlShareInfo(), "活动", "副标题"), ShareTargetType.PLUGIN_QQ, true));
        // A null title drops the title and colon, and the body starts at the URL.
        assertEquals("http://u 副标题 (来自@示例音乐)", ShareContentUtils.getShareBody(
                fill(new HtmlShareInfo(), null, "副标题"), ShareTargetType.PLUGIN_QQ, true));

        TextShareInfo text = new TextShareInfo();
        text.setContent("只是一段文字");
        // Text info returns its content exactly, with no URL or suffix, even for Weibo.
        assertEquals("只是一段文字", ShareContentUtils.getShareBody(text, ShareTargetType.PLUGIN_SINA_WEIBO, false));
    }
}
