/*
 * Overrides share with an empty body, so calling share on any one-shot plugin returns at once and
 * never touches the listener.
 */
package com.ali.music.share.presentation.service.plugin.oneshot;

import android.content.Context;

import com.ali.music.share.IShareCallback;
import com.ali.music.share.ShareInfo;
import com.ali.music.share.presentation.service.plugin.base.BaseSharePlugin;

public abstract class AbstractOneShotPlugin extends BaseSharePlugin {
    @Override
    public void share(final ShareInfo shareInfo, Context context, IShareCallback listener) {
    }
}
