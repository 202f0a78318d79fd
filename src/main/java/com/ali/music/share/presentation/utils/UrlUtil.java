/*
 * Collects URL query and fragment parameters into a Bundle. Fragment values override query values
 * with the same key, which suits tokens returned after "#".
 */
package com.ali.music.share.presentation.utils;

import android.os.Bundle;

import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;

/**
 * Url解析工具
 */
public class UrlUtil {

    /**
     * 对Url参数进行解码.
     * @param url url.
     * @return Bundle
     */
    public static Bundle decodeUrlParameter(String url) {
        Bundle bundle = new Bundle();
        if (url != null) {
            // Pairs without a value are dropped: "a=1&b&c=" yields only a. In "a=b=c" the value is
            // just "b", and a repeated key keeps its last value.
            String[] array = url.split("&");
            for (String parameter : array) {
                String[] v = parameter.split("=");
                if (v != null && v.length > 1) {
                    bundle.putString(URLDecoder.decode(v[0]), URLDecoder.decode(v[1]));
                }
            }
        }
        return bundle;
    }

    /**
     * 解析Url参数，如果有#，那么对于#前面和#后面的参数分别处理得到的值加入Bundle返回.
     * @param url url
     * @return Bundle
     */
    public static Bundle parseUrlParameter(String url) {
        Bundle bundle = new Bundle();
        try {
            // A malformed URL gives an empty Bundle, and a missing query or fragment adds nothing.
            URL oAuthUrl = new URL(url);
            bundle = UrlUtil.decodeUrlParameter(oAuthUrl.getQuery());
            bundle.putAll(UrlUtil.decodeUrlParameter(oAuthUrl.getRef()));
        } catch (MalformedURLException e) {
        }
        return bundle;
    }

}
