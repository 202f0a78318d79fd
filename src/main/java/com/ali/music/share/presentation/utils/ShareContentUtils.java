/*
 * Builds the text and links posted to share targets, choosing the wording by the concrete
 * ShareInfo subtype. getShareUrl picks the page link, and getShareBody wraps it with a type label,
 * singer, title and a fixed attribution. A cached pair (setShortUrl/resetShortUrl) lets
 * getShareBody swap the long link for a short one, but only while the link still matches.
 * initCacheImagePath must run before getCacheImagePath so that the cache folder root is set.
 */
package com.ali.music.share.presentation.utils;

import android.content.Context;
import android.text.TextUtils;

import com.ali.music.share.ShareInfo;
import com.ali.music.share.ShareTargetType;
import com.ali.music.share.data.AlbumShareInfo;
import com.ali.music.share.data.BaseSongShareInfo;
import com.ali.music.share.data.HtmlShareInfo;
import com.ali.music.share.data.LiveShareInfo;
import com.ali.music.share.data.RankShareInfo;
import com.ali.music.share.data.SongShareInfo;
import com.ali.music.share.data.SonglistShareInfo;
import com.ali.music.share.data.TextShareInfo;
import com.ali.music.share.data.VideoShareInfo;
import com.ali.music.utils.EnvironmentUtils;
import com.ali.music.utils.FileUtils;
import com.ali.music.utils.StringUtils;

import java.io.File;
import java.net.URLEncoder;

/**
 * 分享的内容的创建和判断的Util
 */
public class ShareContentUtils {
    private static final String TAG = "ShareContentUtil";

    /**
     * Paired with sLastShortUrl: the short form is used only for a share URL equal to this one.
     */
    private static String sLastUrl = null;

    private static String sLastShortUrl = null;

    private static String mCacheFolderPath;

    private static final String USER_HOME_SHARE_IMAGE_NAME = "user_home_share.jpg";

    private static final boolean APP_NEED_SHORT_URL = true;

    private static final String SINA_SUFFIX = "&weibo=card";

    private static final String SHARE_URL_PREFIX = "♬♬: ";

    private static final String SHARE_TEXT_PREFIX = "♬♬分享 ";

    public static final String UNKNOWN = "<unknown>";

    public static final String CANCEL_SHARE = "已取消分享";

    /**
     * Creates the image subfolder on first use, so callers can write into the returned path, which
     * ends with a separator.
     */
    public static String getCacheImagePath() {
        String imageCachExternalPath = mCacheFolderPath + File.separator + "image" + File.separator;
        if (!new File(imageCachExternalPath).exists()) {
            FileUtils.createFolder(imageCachExternalPath);
        }
        return imageCachExternalPath;
    }

    private static String getEncoderShareUrl(ShareInfo shareInfo) {
        String keyWord = "";
        if (shareInfo instanceof BaseSongShareInfo) {
            BaseSongShareInfo songShareInfo = (BaseSongShareInfo)shareInfo;
            keyWord = songShareInfo.getTitle();
        }
        return ShareConstants.TTPOD_SHARE_SEARCH_URL + "/#a=searchlist&q=" + URLEncoder.encode(keyWord);
    }

    public static String getMusicAuditionMessage(String url) {
        return StringUtils.isEmpty(url) ? "" : url;
    }

    /**
     * Text shares return their raw content with no link or attribution. Every other type gets "
     * (来自@示例音乐)" appended, and Sina Weibo also gets "&weibo=card" before it, except for HTML
     * shares.
     */
    public static String getShareBody(ShareInfo shareInfo,
            ShareTargetType type, boolean needShortUrl) {
        if (shareInfo instanceof TextShareInfo) {
            return shareInfo.getContent();
        }
        String shareUrl = getShareUrl(shareInfo);
        // Substitutes the cached short link only when the caller asks for it and the cache was set
        // for this exact URL.
        if (needShortUrl && hasShortUrl(shareUrl)) {
            shareUrl = sLastShortUrl;
        }
        String shareBody = "";
        // Live shares build their link from their own HTML URL, so the short-link substitution
        // above never applies to them.
        if (shareInfo instanceof LiveShareInfo) {
        	shareBody = ((LiveShareInfo)shareInfo).getPlugContent() + " >> "
	                + ((LiveShareInfo)shareInfo).getHtmlUrl();
        	if (type == ShareTargetType.PLUGIN_SINA_WEIBO) {
                shareBody += SINA_SUFFIX;
            }
        }else if (shareInfo instanceof HtmlShareInfo) {
            String title = ((HtmlShareInfo)shareInfo).getTitle();
            title = title == null ? "" : title;
            // A null or empty title yields a body that starts directly with the URL.
            shareBody = "".equals(title) ? shareBody : title + ": ";
            shareBody += (shareUrl + " " + ((HtmlShareInfo)shareInfo)
                    .getSubTitle());
        } else {
            String prefix = "";
            String title = "";
            String shortPart = "";
            // For a song with singer "A", title "B" and URL "u", the body becomes "♬♬分享 A
            // 的单曲《B》♬♬: u (来自@示例音乐)".
            if (shareInfo instanceof BaseSongShareInfo) {
                prefix = SHARE_TEXT_PREFIX + ((BaseSongShareInfo)shareInfo).getSingerName();
                title = ((BaseSongShareInfo) shareInfo).getTitle() != null
                        && !"".equals(((BaseSongShareInfo) shareInfo).getTitle()) ? "《"
                        + ((BaseSongShareInfo) shareInfo).getTitle() + "》"
                        : "";
                shortPart = title + SHARE_URL_PREFIX + getMusicAuditionMessage(shareUrl);
            }
            // The first matching type in this chain decides the label. If none matches, the body
            // is empty before the suffixes are added.
            if (shareInfo instanceof SonglistShareInfo) {
                shareBody = prefix + " 的歌单" + shortPart;
            } else if (shareInfo instanceof AlbumShareInfo) {
                shareBody = prefix + " 的专辑" + shortPart;
            } else if (shareInfo instanceof RankShareInfo) {
                shareBody = prefix + " 的排行榜" + shortPart;
            } else if (shareInfo instanceof SongShareInfo) {
                shareBody = prefix + " 的单曲" + shortPart;
            } else if (shareInfo instanceof VideoShareInfo) {
                shareBody = prefix + " 的MV" + shortPart;
            }
            if (type == ShareTargetType.PLUGIN_SINA_WEIBO) {
                shareBody += SINA_SUFFIX;
            }
        }
        shareBody += " (来自@示例音乐)";
        return shareBody;
    }

    public static String getShareInfoTypeString(ShareInfo shareInfo) {
        String typeString;
        if (shareInfo instanceof SonglistShareInfo) {
            typeString = "分享歌单: ";
        } else if (shareInfo instanceof AlbumShareInfo) {
            typeString = "分享专辑: ";
        } else if (shareInfo instanceof SongShareInfo) {
            typeString = "分享歌曲: ";
        } else {
            typeString = "";
        }
        return typeString;
    }

    /**
     * HTML and song-type shares use their own page URL, and anything else falls back to the
     * search-page URL.
     */
    public static String getShareUrl(ShareInfo shareInfo) {
        return shareInfo instanceof HtmlShareInfo ? ((HtmlShareInfo)shareInfo).getHtmlUrl():
                (shareInfo instanceof BaseSongShareInfo) ? ((BaseSongShareInfo)shareInfo)
                        .getHtmlUrl() : getEncoderShareUrl(shareInfo);
    }

    @SuppressWarnings("unused")
    private String getSingerName(ShareInfo shareInfo) {
        String singerName = "";
        if (shareInfo instanceof VideoShareInfo) {
            singerName = ((VideoShareInfo) shareInfo).getSingerName();
        } else if (shareInfo instanceof SongShareInfo) {
            return ((SongShareInfo) shareInfo).getSingerName();
        }
        return singerName;
    }

    /**
     * True only when shareUrl equals the cached long URL and a non-empty short URL is cached.
     */
    private static boolean hasShortUrl(String shareUrl) {
        return !(!StringUtils.equal(shareUrl, sLastUrl) || StringUtils.isEmpty(sLastShortUrl));
    }

    /**
     * Only the first call with an empty root sets it, and later calls keep that value whatever
     * context they pass.
     */
    public static void initCacheImagePath(Context context) {
        if (StringUtils.isEmpty(mCacheFolderPath)) {
            mCacheFolderPath = EnvironmentUtils.Storage.getCachePath(context);
        }
    }

    /**
     * Returns false for null, empty or "<unknown>" in any letter case, and true for anything else.
     */
    public static boolean isValidateMediaString(String metadataString) {
        return TextUtils.isEmpty(metadataString) ? false
                : (UNKNOWN.equalsIgnoreCase(metadataString) || UNKNOWN.equalsIgnoreCase(metadataString)) ? false
                        : true;
    }

    public static void resetShortUrl() {
        sLastUrl = null;
        sLastShortUrl = null;
    }

    public static void setShortUrl(String url, String shortUrl) {
        sLastUrl = url;
        sLastShortUrl = shortUrl;
    }
}
