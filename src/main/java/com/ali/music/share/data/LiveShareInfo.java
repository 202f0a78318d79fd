/*
 * Live share: the common song share fields plus one extra string, the plug content.
 */
package com.ali.music.share.data;

/**
 * 直播分享
 */
public class LiveShareInfo extends BaseSongShareInfo {
    private String mPlugContent;

    public String getPlugContent() {
        return mPlugContent;
    }

    public void setPlugContent(String plugContent) {
        mPlugContent = plugContent;
    }
}
