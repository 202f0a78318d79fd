package com.ali.music.share.data;

/**
 * 歌单分享
 */
public class SonglistShareInfo extends BaseSongShareInfo {
}
