/*
 * Bean for one Tencent channel's share policy: a channel name, an integer share type and the popup
 * text. The type is stored as given; nothing here checks it, and an unset type reads as 0.
 */
package com.ali.music.share.data;

/**
 * One entry of the share policy JSON, e.g. {"shareChannel":"qq","shareType":1,"popContent":"…"}.
 */
public class TencentsSharePolicyInfo {
    private String mShareChannel;
    private int mShareType;
    private String mPopContent;

    public String getShareChannel() {
        return mShareChannel;
    }

    public void setShareChannel(String shareChannel) {
        mShareChannel = shareChannel;
    }

    public int getShareType() {
        return mShareType;
    }

    public void setShareType(int shareType) {
        mShareType = shareType;
    }

    public String getPopContent() {
        return mPopContent;
    }

    public void setPopContent(String popContent) {
        mPopContent = popContent;
    }
}
