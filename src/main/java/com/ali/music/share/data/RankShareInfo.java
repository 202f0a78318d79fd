package com.ali.music.share.data;

/**
 * 排行榜分享
 */
public class RankShareInfo extends BaseSongShareInfo {
}
