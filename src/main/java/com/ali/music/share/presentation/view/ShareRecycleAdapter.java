/*
 * RecyclerView adapter for one row of share targets. Each SharePluginInfo is bound to an icon and
 * a title inside share_select_item, and a tap on an item's root view goes to an optional listener
 * along with that item's position. ShareDialogProxy sets the list and the listener. The list is
 * kept by reference, so its owner refills it in place.
 */
package com.ali.music.share.presentation.view;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.music.share.presentation.R;
import com.ali.music.share.presentation.service.plugin.SharePluginInfo;

import java.util.ArrayList;
import java.util.List;

public class ShareRecycleAdapter extends RecyclerView.Adapter<ShareRecycleAdapter.ViewHolder> {

    private List<SharePluginInfo> mSharePluginInfos = new ArrayList<>();
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    @Override
    public int getItemCount() {
        return mSharePluginInfos.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        SharePluginInfo sharePluginInfo = mSharePluginInfos.get(position);
        holder.mImageTitle.setText(sharePluginInfo.getPluginNameRes());
        holder.mImageIcon.setImageResource(sharePluginInfo.getPluginIconResource());
        // The position is stored as a tag and read back on click, so the listener gets the
        // position this holder was last bound to, not a value captured in an older binding.
        holder.mRootView.setTag(position);
        holder.mRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is optional; without one, taps do nothing.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(view,(Integer)view.getTag());
                }
            }
        });
    }

    @Override
    public ShareRecycleAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The item is inflated with a null parent, so layout parameters on the item's root in the
        // XML are not applied against the RecyclerView.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.share_select_item, null);
        ShareRecycleAdapter.ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.mImageIcon = view.findViewById(R.id.image_share_icon);
        viewHolder.mImageTitle = view.findViewById(R.id.text_share_title);
        return viewHolder;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView mImageIcon;
        private TextView mImageTitle;
        /**
         * The whole item view, which serves as the click target and carries the position tag.
         */
        private View mRootView;

        public ViewHolder(View view) {
            super(view);
            mRootView = view;
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * Stores the reference without copying and sends no change notification.
     */
    public void setSharePluginInfoList(@NonNull List<SharePluginInfo> pluginInfos) {
        mSharePluginInfos = pluginInfos;
    }

}
