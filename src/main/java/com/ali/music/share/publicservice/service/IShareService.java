/*
 * Public entry to sharing; both share overloads take the payload, a context and a result callback,
 * and the four-argument form also reports the target the user picks.
 */
package com.ali.music.share.publicservice.service;

import android.content.Context;

import com.ali.music.share.IShareCallback;
import com.ali.music.share.IShareClickCallback;
import com.ali.music.share.ShareInfo;

/**
 * 分享服务：应用通过 ShareServiceUtils.getShareService() 取得
 */
public interface IShareService {
    /**
     * Applies the JSON policy of the Tencent channels (QQ, QZone, WeChat, Moments).
     */
    void setTencentsSharePolicy(String data);

    /**
     * Opens the share panel for shareInfo.
     */
    void share(ShareInfo shareInfo, Context context, IShareCallback shareCallback);

    void share(ShareInfo shareInfo, Context context, IShareCallback shareCallback, IShareClickCallback shareClickCallback);
}
