/*
 * Contract for a share picker that receives the content, the framework that performs sharing, and
 * result and selection callbacks.
 */
package com.ali.music.share.presentation.view;

import com.ali.music.share.IShareCallback;
import com.ali.music.share.IShareClickCallback;
import com.ali.music.share.ShareInfo;
import com.ali.music.share.presentation.service.IShareFramework;

public interface IShareDialog {
    void show(ShareInfo shareInfo,IShareFramework iShareFramework, IShareCallback iShareCallback, IShareClickCallback shareClickCallback);
}
