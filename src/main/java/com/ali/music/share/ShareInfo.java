/*
 * Root of the share payloads; holds only the text content, null until set.
 */
package com.ali.music.share;

/**
 * 分享内容的基类
 */
public class ShareInfo {
    private String mContent;

    public String getContent() {
        return mContent;
    }

    public void setContent(String content) {
        mContent = content;
    }
}
