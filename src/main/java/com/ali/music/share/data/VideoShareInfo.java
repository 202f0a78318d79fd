package com.ali.music.share.data;

/**
 * MV分享
 */
public class VideoShareInfo extends BaseSongShareInfo {
}
