/*
 * ListView adapter that shows each SharePluginInfo as a single TextView from share_select_item,
 * with the plugin name as its text and the plugin icon drawn above it.
 */
package com.ali.music.share.presentation.view;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.music.share.presentation.R;
import com.ali.music.share.presentation.service.plugin.SharePluginInfo;

import java.util.ArrayList;
import java.util.List;

public class ShareAdapter extends BaseAdapter {
    private List<SharePluginInfo> mSharePluginInfos = new ArrayList<>();

    public int getCount() {
        return mSharePluginInfos.size();
    }

    public SharePluginInfo getItem(int position) {
        return mSharePluginInfos.get(position);
    }

    public long getItemId(int position) {
        return 0;
    }

    /**
     * Reuses the recycled view when one is passed in. The root of the inflated layout must itself
     * be a TextView, or the cast throws ClassCastException.
     */
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.share_select_item, parent, false);
        }
        TextView textview = (TextView) view;
        SharePluginInfo sharePluginInfo = getItem(position);
        textview.setText(sharePluginInfo.getPluginNameRes());
        // The icon goes in the top slot; the zeros leave the left, right and bottom slots empty.
        textview.setCompoundDrawablesWithIntrinsicBounds(0, sharePluginInfo.getPluginIconResource(), 0, 0);
        return view;
    }

    /**
     * Keeps the caller's list by reference, without copying, and sends no change notification.
     */
    public void setSharePluginInfoList(@NonNull List<SharePluginInfo> pluginInfos) {
        mSharePluginInfos = pluginInfos;
    }
}
