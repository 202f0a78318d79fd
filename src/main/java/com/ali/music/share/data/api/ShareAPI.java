/*
 * Server calls used by sharing: a single request that turns a long URL into a short one, run on an
 * Rx IO thread and delivered on the main thread.
 */
package com.ali.music.share.data.api;

import com.ali.music.preferences.internal.Preferences;
import com.alibaba.fastjson.JSON;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 分享相关的服务端接口
 */
public class ShareAPI {
    /**
     * The short-URL service's address, a setting in preferences "config_global". With none set the
     * request fails.
     */
    public static final String KEY_SHORT_URL_SERVICE = "short_url_service";

    /**
     * Asks GET {service}?url={url} off the main thread; the subscriber gets the ShortUrl, or the
     * error, on the main thread.
     */
    public void getShortUrl(final String url, Subscriber<ShortUrl> subscriber) {
        Observable.fromCallable(new Callable<ShortUrl>() {
            @Override
            public ShortUrl call() throws Exception {
                // The service address is read on every call, so a changed setting applies to the
                // next request without a restart.
                String service = new Preferences("config_global").getString(KEY_SHORT_URL_SERVICE, "");
                HttpURLConnection conn = (HttpURLConnection) new URL(service + "?url="
                        + URLEncoder.encode(url, "UTF-8")).openConnection();
                // An HTTP error status makes getInputStream throw, and fromCallable hands that
                // exception to the subscriber's onError.
                try (InputStream in = conn.getInputStream()) {
                    ByteArrayOutputStream body = new ByteArrayOutputStream();
                    byte[] buffer = new byte[1024];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        body.write(buffer, 0, n);
                    }
                    // The whole body is decoded as UTF-8 and fastjson fills ShortUrl through its
                    // setter, so an answer without "url" yields a ShortUrl whose getUrl is null.
                    return JSON.parseObject(body.toString("UTF-8"), ShortUrl.class);
                } finally {
                    conn.disconnect();
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }
}
