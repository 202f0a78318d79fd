package com.ali.music.share.data;

/**
 * 网页分享
 */
public class HtmlShareInfo extends BaseSongShareInfo {
}
