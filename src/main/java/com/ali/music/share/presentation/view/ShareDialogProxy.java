/*
 * Builds and drives the share picker dialog that ShareActivity shows. The constructor sets up a
 * custom PopupDialog holding two horizontal rows. show stores the content, framework and
 * callbacks, splits the framework's plugin list so that copy and other targets go to the second
 * row, and displays the dialog. A tapped item is reported to the click callback and then handed to
 * the framework's share. Its result dismisses the dialog, which also finishes the host activity,
 * and reaches the caller's callback once; with no callback, some targets get a toast instead.
 * Close and back report a cancel.
 */
package com.ali.music.share.presentation.view;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import com.ali.music.log.MLog;
import com.ali.music.share.IShareCallback;
import com.ali.music.share.IShareClickCallback;
import com.ali.music.share.ShareInfo;
import com.ali.music.share.ShareTargetType;
import com.ali.music.share.error.ShareErrorCode;
import com.ali.music.share.presentation.R;
import com.ali.music.share.presentation.error.ShareErrorUtils;
import com.ali.music.share.presentation.service.IShareFramework;
import com.ali.music.share.presentation.service.plugin.SharePluginInfo;
import com.ali.music.uikit.feature.view.popupdialog.OnCloseListener;
import com.ali.music.uikit.feature.view.popupdialog.PopupConfig;
import com.ali.music.uikit.feature.view.popupdialog.PopupDialog;
import com.ali.music.uikit.feature.view.popupdialog.PopupStyle;
import com.ali.music.uikit.feature.view.toast.ToastUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ShareDialogProxy implements IShareDialog {
    private static final String TAG = "ShareDialogProxy";
    private List<SharePluginInfo> mPluginInfos = new ArrayList<>();
    private List<SharePluginInfo> mPluginMoreInfos = new ArrayList<>();
    private PopupConfig mPopupConfig = new PopupConfig();
    private PopupDialog mPopupDialog;
    private FragmentActivity mActivity;
    private RecyclerView mRecyclerViewNormal;
    private RecyclerView mRecyclerViewMore;
    private ShareRecycleAdapter mAdapterNormal;
    private ShareRecycleAdapter mAdapterMore;
    private IShareCallback mShareCallback;
    private IShareClickCallback mShareClickCallback;
    /**
     * Targets whose outcome is toasted when no result callback was given; any other target
     * finishes without a toast.
     */
    private final List<ShareTargetType> SHARE_SHOW_TOAST_LIST = new ArrayList<ShareTargetType>() {
        {
            add(ShareTargetType.PLUGIN_ALIPAY);
            add(ShareTargetType.PLUGIN_ALIPAY_LIFE_CIRCLE);
            add(ShareTargetType.PLUGIN_SINA_WEIBO);
            add(ShareTargetType.PLUGIN_MOMO_FRIEND);
            add(ShareTargetType.PLUGIN_MOMO_MESSAGE_BOARD);
        }
    };
    private ShareInfo mShareInfo;
    private IShareFramework mShareFramework;
    /**
     * The last target the user picked; it stays PLUGIN_OTHER until an item is tapped.
     */
    private ShareTargetType mShareTargetType = ShareTargetType.PLUGIN_OTHER;

    public ShareDialogProxy(FragmentActivity activity) {
        // Title, style, close listener and, inside onCreateBodyView, the custom view are all set
        // on the config before getInstance receives it.
        mPopupConfig.setTitle(activity.getResources().getString(R.string.share));
        mPopupConfig.setPopupStyle(PopupStyle.CUSTOM);
        mPopupConfig.setOnCloseListener(new OnCloseListener() {
            @Override
            public void onClick(View view) {
                // The close button counts as a cancel with no target, reported before the dialog
                // is dismissed.
                onShareFailed(ShareTargetType.NONE, ShareErrorCode.ERROR_CANCEL);
                finish();
            }
        });
        // mActivity must be assigned before onCreateBodyView, which passes it to both
        // LinearLayoutManagers.
        this.mActivity = activity;
        onCreateBodyView(activity);
        mPopupDialog = PopupDialog.getInstance(mPopupConfig);
        mPopupDialog.setDialogOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back is consumed by returning true after reporting a cancel; any other key falls
                // through to the dialog's default handling.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    onShareFailed(ShareTargetType.NONE, ShareErrorCode.ERROR_CANCEL);
                    finish();
                    return true;
                }
                return false;
            }
        });
        mPopupDialog.setDialogOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dia) {
                // Every dismissal, whether from close, back or a share result, finishes the host
                // activity, whose onDestroy then clears ShareActivity's static state.
                mActivity.finish();
            }
        });
    }

    private void finish() {
        // Only dismisses the dialog; the activity ends through the dismiss listener.
        mPopupDialog.dismiss();
    }

    private boolean isNeedShowToast(ShareTargetType type) {
        return SHARE_SHOW_TOAST_LIST.contains(type);
    }

    private View onCreateBodyView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_share_select, null);
        mRecyclerViewNormal = view.findViewById(R.id.recycler_normal);
        mRecyclerViewMore = view.findViewById(R.id.recycler_more);
        mRecyclerViewNormal.setHasFixedSize(true);
        mPopupConfig.setCustomView(view);//放入自定义View
        mAdapterNormal = new ShareRecycleAdapter();
        mAdapterMore = new ShareRecycleAdapter();
        LinearLayoutManager linearLayoutManagerNormal = new LinearLayoutManager(mActivity);
        linearLayoutManagerNormal.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerViewNormal.setLayoutManager(linearLayoutManagerNormal);
        mRecyclerViewNormal.setAdapter(mAdapterNormal);
        LinearLayoutManager linearLayoutManagerMore = new LinearLayoutManager(mActivity);
        linearLayoutManagerMore.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerViewMore.setLayoutManager(linearLayoutManagerMore);
        mRecyclerViewMore.setAdapter(mAdapterMore);
        // Each row gets its own listener because the positions index different lists: mPluginInfos
        // for the normal row and mPluginMoreInfos for the more row.
        mAdapterNormal.setOnItemClickListener(new ShareRecycleAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                processOnItemClick(position);
            }
        });
        mAdapterMore.setOnItemClickListener(new ShareRecycleAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                processOnItemMoreClick(position);
            }
        });
        return view;
    }

    /**
     * With a callback, the failure goes to it once and the field is then nulled, so any later
     * report from this dialog takes the toast branch. Without a callback, unknown and cancel
     * errors stay silent, and other errors are toasted only for listed targets. For example, a
     * PLUGIN_ALIPAY failure with any other error code and no callback shows the message from
     * ShareErrorUtils.
     */
    private void onShareFailed(ShareTargetType type, ShareErrorCode error) {
        MLog.d(TAG, "onShareFailed type=" + type.name());
        if (mShareCallback != null) {
            mShareCallback.onFailed(type, error);
            mShareCallback = null;
        } else {
            if (error == ShareErrorCode.ERROR_UNKNOWN || error == ShareErrorCode.ERROR_CANCEL) {
                return;
            }
            if (isNeedShowToast(type)) {
                ToastUtils.showToast(ShareErrorUtils.getErrorMessage(error));
            }
        }
    }

    /**
     * Follows the same one-shot callback rule as onShareFailed. Without a callback, copy never
     * toasts and only listed targets show the fixed success text.
     */
    private void onShareSuccess(ShareTargetType type) {
        MLog.d(TAG, "onShareSuccess type=" + type.name());
        if (mShareCallback != null) {
            mShareCallback.onSuccess(type);
            mShareCallback = null;
        } else {
            if (type == ShareTargetType.PLUGIN_COPY) {
                return;
            }
            if (isNeedShowToast(type)) {
                ToastUtils.showToast("分享成功");
            }
        }
    }

    private void processOnItemClick(int postion) {

        // The position indexes mPluginInfos, which the normal adapter holds by reference, so this
        // lookup returns the item that was tapped.
        mShareTargetType = mPluginInfos.get(postion).getShareTargetType();
        MLog.d(TAG, "share  processOnItemClick type="+mShareTargetType.name());
        // The optional click callback learns the choice before sharing starts.
        if (mShareClickCallback != null) {
            mShareClickCallback.onShareSelect(mShareTargetType);
        }
        // Either result dismisses the dialog first and then reports, so the picker closes however
        // sharing ends.
        mShareFramework.share(mShareTargetType, mShareInfo, mActivity, new IShareCallback() {
            @Override
            public void onFailed(ShareTargetType type, ShareErrorCode code) {
                finish();
                onShareFailed(type, code);
            }

            @Override
            public void onSuccess(ShareTargetType type) {
                finish();
                onShareSuccess(type);

            }
        });
    }

    private void processOnItemMoreClick(int postion) {
        // Same flow as processOnItemClick, but the position indexes the more list.
        mShareTargetType = mPluginMoreInfos.get(postion).getShareTargetType();
        MLog.d(TAG, "share  processOnItemMoreClick type="+mShareTargetType.name());
        if (mShareClickCallback != null) {
            mShareClickCallback.onShareSelect(mShareTargetType);
        }
        mShareFramework.share(mShareTargetType, mShareInfo, mActivity, new IShareCallback() {
            @Override
            public void onFailed(ShareTargetType type, ShareErrorCode code) {
                finish();
                onShareFailed(type, code);
            }

            @Override
            public void onSuccess(ShareTargetType type) {
                finish();
                onShareSuccess(type);

            }
        });
    }

    /**
     * Both lists are cleared and refilled in place rather than replaced, because each adapter
     * holds a reference to its list. Copy and other targets move to the more list and keep their
     * order; for example, [PLUGIN_ALIPAY, PLUGIN_COPY, PLUGIN_SINA_WEIBO, PLUGIN_OTHER] gives
     * normal [PLUGIN_ALIPAY, PLUGIN_SINA_WEIBO] and more [PLUGIN_COPY, PLUGIN_OTHER].
     */
    private void updateAdapter(List<SharePluginInfo> sharePluginInfos) {
        mPluginInfos.clear();
        mPluginMoreInfos.clear();
        mPluginInfos.addAll(sharePluginInfos);
        // Removing through the iterator avoids ConcurrentModificationException while the list is
        // filtered.
        Iterator<SharePluginInfo> iterator = mPluginInfos.iterator();
        while (iterator.hasNext()) {
            SharePluginInfo sharePluginInfo = iterator.next();
            if (sharePluginInfo.getShareTargetType() == ShareTargetType.PLUGIN_COPY
                    || sharePluginInfo.getShareTargetType() == ShareTargetType.PLUGIN_OTHER) {
                iterator.remove();
                mPluginMoreInfos.add(sharePluginInfo);
            }
        }
        // The adapters get their lists before showDialog runs, so the rows already hold their
        // items when the dialog appears.
        mAdapterNormal.setSharePluginInfoList(mPluginInfos);
        mAdapterMore.setSharePluginInfoList(mPluginMoreInfos);
    }

    @Override
    public void show(ShareInfo shareInfo, IShareFramework shareFramework, IShareCallback shareCallback, IShareClickCallback shareClickCallback) {
        // The fields are stored before the dialog appears because item taps read mShareFramework,
        // mShareInfo and both callbacks.
        this.mShareFramework = shareFramework;
        this.mShareInfo = shareInfo;
        mShareCallback = shareCallback;
        mShareClickCallback = shareClickCallback;
        updateAdapter(shareFramework.getPluginInfos());
        mPopupDialog.showDialog(mActivity);
    }
}
