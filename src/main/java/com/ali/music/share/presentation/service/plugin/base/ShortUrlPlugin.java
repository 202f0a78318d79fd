/*
 * Adds a short-link step before sharing. doShare first checks that the target app is installed and
 * shows the install dialog if not. Song shares then have their html URL sent to ShareAPI for
 * shortening, and the subclass's shareWithShortUrl runs once the request answers. A non-empty
 * short URL replaces the share info's html URL; on error the long URL is kept, so the share goes
 * ahead either way.
 */
package com.ali.music.share.presentation.service.plugin.base;

import android.content.Context;

import com.ali.music.share.IShareCallback;
import com.ali.music.share.ShareInfo;
import com.ali.music.share.data.BaseSongShareInfo;
import com.ali.music.share.data.api.ShareAPI;
import com.ali.music.share.data.api.ShortUrl;
import com.ali.music.utils.LogUtils;
import com.ali.music.utils.StringUtils;

import rx.Subscriber;

public abstract class ShortUrlPlugin extends BaseSharePlugin {

    /**
     * Last long URL and its short form; hasShortUrl skips the request only when the URL matches
     * and the short form is non-empty.
     */
    private String mLastUrl;
    private String mLastShortUrl;

    private void asyncGetShortUrl(final String htmlUrl, final BaseSongShareInfo shareInfo, final Context context, final IShareCallback callback) {
        // The cached pair is cleared before each request.
        resetShortUrl();
        new ShareAPI().getShortUrl(htmlUrl, new Subscriber<ShortUrl>() {
            @Override
            public void onCompleted() {
                LogUtils.d("ShortUrlPlugin", "--------onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d("ShortUrlPlugin", "--------onError");
                // A failed request still shares, with the long URL unchanged.
                shareWithShortUrl(shareInfo, context, callback);
            }

            @Override
            public void onNext(ShortUrl shortUrl) {
                if (shortUrl != null && !StringUtils.isEmpty(shortUrl.getUrl())) {
                    // Overwrites the share info in place, so later reads of getHtmlUrl see the
                    // short link.
                    shareInfo.setHtmlUrl(shortUrl.getUrl());
                }
                shareWithShortUrl(shareInfo, context, callback);
            }
        });
    }

    private boolean hasShortUrl(String url) {
        return StringUtils.equal(url, mLastUrl) && !StringUtils.isEmpty(mLastShortUrl);
    }

    private void resetShortUrl() {
        mLastUrl = "";
        mLastShortUrl = "";
    }

    @Override
    protected void doShare(ShareInfo shareInfo, Context context, IShareCallback callback) {
        if (!isAppInstalled(context)) {
            showInstallDialog(context, getInstallUrl(), callback);
            return;
        }

        String htmlUrl;
        // The assignment inside the condition runs only for song shares; any other share type goes
        // straight to shareWithShortUrl.
        if (shareInfo instanceof BaseSongShareInfo
                && !hasShortUrl((htmlUrl = ((BaseSongShareInfo) shareInfo).getHtmlUrl()))) {// 异步返回后再进行分享
            asyncGetShortUrl(htmlUrl, (BaseSongShareInfo) shareInfo, context, callback);
        } else {// 短链已经生成过则直接进行分享
            shareWithShortUrl(shareInfo, context, callback);
        }

    }

    protected abstract String getInstallUrl();

    protected abstract boolean isAppInstalled(Context context);

    protected abstract void shareWithShortUrl(ShareInfo shareInfo, Context context, IShareCallback callback);
}
