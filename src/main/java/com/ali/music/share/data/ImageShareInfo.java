/*
 * Adds an image to the text share: the remote URL and a separate local path, both plain strings
 * set independently, so neither is derived from the other here.
 */
package com.ali.music.share.data;

import com.ali.music.share.ShareInfo;

/**
 * A share with an image: the URL to download and the local file it was cached to.
 */
public class ImageShareInfo extends ShareInfo {
    private String mImageUrl;
    private String mLocalImagePath;

    public String getImageUrl() {
        return mImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        mImageUrl = imageUrl;
    }

    public String getLocalImagePath() {
        return mLocalImagePath;
    }

    public void setLocalImagePath(String localImagePath) {
        mLocalImagePath = localImagePath;
    }
}
