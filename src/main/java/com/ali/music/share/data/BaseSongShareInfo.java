/*
 * Mutable holder adding title, subtitle, singer name and page URL to ImageShareInfo's image
 * fields; the album, song, song list, rank, live, video and web share types all extend it. Each
 * field is null until its setter runs.
 */
package com.ali.music.share.data;

/**
 * A share with a title, a subtitle, a singer and a page URL.
 */
public class BaseSongShareInfo extends ImageShareInfo {
    private String mTitle;
    private String mSubTitle;
    private String mSingerName;
    private String mHtmlUrl;

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getSubTitle() {
        return mSubTitle;
    }

    public void setSubTitle(String subTitle) {
        mSubTitle = subTitle;
    }

    public String getSingerName() {
        return mSingerName;
    }

    public void setSingerName(String singerName) {
        mSingerName = singerName;
    }

    public String getHtmlUrl() {
        return mHtmlUrl;
    }

    public void setHtmlUrl(String htmlUrl) {
        mHtmlUrl = htmlUrl;
    }
}
