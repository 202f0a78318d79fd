/*
 * Holder for the short-URL service's answer; the URL stays null when absent.
 */
package com.ali.music.share.data.api;

/**
 * The short-URL service's answer, e.g. {"url":"http://host/s/1"}.
 */
public class ShortUrl {
    private String mUrl;

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String url) {
        mUrl = url;
    }
}
