package com.ali.music.share.data;

/**
 * 专辑分享
 */
public class AlbumShareInfo extends BaseSongShareInfo {
}
