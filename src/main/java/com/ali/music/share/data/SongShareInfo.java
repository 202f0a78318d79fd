/*
 * Single-song share: the common song share fields plus a play URL.
 */
package com.ali.music.share.data;

/**
 * 单曲分享
 */
public class SongShareInfo extends BaseSongShareInfo {
    private String mPlayUrl;

    public String getPlayUrl() {
        return mPlayUrl;
    }

    public void setPlayUrl(String playUrl) {
        mPlayUrl = playUrl;
    }
}
