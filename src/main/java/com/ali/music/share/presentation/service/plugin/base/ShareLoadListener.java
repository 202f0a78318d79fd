/*
 * Single-method callback that delivers a loaded result: in BaseSharePlugin, the local image path,
 * or null when the download failed.
 */
package com.ali.music.share.presentation.service.plugin.base;

public interface ShareLoadListener<D> {
    void onLoadFinished(D data);
}
