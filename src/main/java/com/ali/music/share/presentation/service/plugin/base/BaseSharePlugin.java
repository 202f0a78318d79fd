/*
 * Base for share targets. share() first fixes up the share info. For an image share with a remote
 * URL, it then makes sure a local copy exists before handing off to the subclass's doShare. A
 * missing image is fetched on an AsyncTask into a cache file named from the URL's hash, and a
 * waiting dialog stays up until the download ends. Subclasses supply doShare, plugin info and a
 * display name. They can call showInstallDialog when their target app is absent; its cancel button
 * reports a failure to the callback.
 */
package com.ali.music.share.presentation.service.plugin.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.ali.music.share.IShareCallback;
import com.ali.music.share.ShareInfo;
import com.ali.music.share.data.BaseSongShareInfo;
import com.ali.music.share.data.ImageShareInfo;
import com.ali.music.share.error.ShareErrorCode;
import com.ali.music.share.presentation.R;
import com.ali.music.share.presentation.service.plugin.ISharePlugin;
import com.ali.music.share.presentation.service.plugin.SharePluginInfo;
import com.ali.music.share.presentation.utils.ShareConstants;
import com.ali.music.share.presentation.utils.ShareContentUtils;
import com.ali.music.share.presentation.view.ShareWebActivity;
import com.ali.music.uiframework.BaseActivity;
import com.ali.music.uikit.feature.view.choicedialog.ChoiceConfig;
import com.ali.music.uikit.feature.view.choicedialog.ChoiceDialog;
import com.ali.music.uikit.feature.view.dialog.WaitingDialog;
import com.ali.music.utils.StringUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public abstract class BaseSharePlugin implements ISharePlugin {

    /**
     * Empty until setShareForbiddenTip is called; this class only stores and returns it and takes
     * no decision on it.
     */
    protected String mShareForbiddenTip = "";
    private SharePluginInfo mSharePluginInfo;

    protected int mShareShowType = ShareConstants.SHARE_SHOW_TYPE_NORMAL;

    protected abstract void doShare(ShareInfo shareInfo, final Context context, IShareCallback callback);

    protected abstract SharePluginInfo getPluginInfo();

    protected abstract String getPluginName();

    public String getShareForbiddenTip() {
        return mShareForbiddenTip;
    }

    @Override
    public SharePluginInfo getSharePluginInfo() {
        // Cached after the first non-null result, so getPluginInfo runs once per instance here;
        // other code in this class calls getPluginInfo directly and gets a fresh object each time.
        if (mSharePluginInfo == null) {
            mSharePluginInfo = getPluginInfo();
        }
        return mSharePluginInfo;
    }

    public int getShareShowType() {
        return mShareShowType;
    }

    @Override
    public void setShareForbiddenTip(String mShareForbiddenTip) {
        this.mShareForbiddenTip = mShareForbiddenTip;
    }

    @Override
    public void setShareShowType(int mShareShowType) {
        this.mShareShowType = mShareShowType;
    }

    @Override
    public void share(final ShareInfo shareInfo, final Context context, final IShareCallback callback) {
        // A song share with an empty title but non-empty content takes the content as its title,
        // e.g. title "" and content "Song A" become title "Song A"; the caller's object is changed
        // in place.
        if (shareInfo instanceof BaseSongShareInfo && StringUtils.isEmpty(((BaseSongShareInfo) shareInfo).getTitle()) && !StringUtils.isEmpty(((BaseSongShareInfo) shareInfo).getContent())) {
            ((BaseSongShareInfo) shareInfo).setTitle(((BaseSongShareInfo) shareInfo).getContent());
        }

        if (shareInfo instanceof ImageShareInfo) {
            final String url = ((ImageShareInfo) shareInfo).getImageUrl();
            if (!StringUtils.isEmpty(url)) {
                // The cache name comes from the URL's hashCode, so the same URL always maps to the
                // same file and a second share of it skips the download.
                final String path = ShareContentUtils.getCacheImagePath() + url.hashCode() + ".jpg";
                File file = new File(path);
                if (!file.exists()) {
                    // doShare is called only from this listener, after the task finishes, even
                    // when the download failed; the share then goes on without a local image path.
                    downloadImage(new ShareLoadListener<String>() {
                        @Override
                        public void onLoadFinished(String imgPath) {
                            // onPostExecute has already dismissed the dialog, so here
                            // mWaitingDialog is null and this call does nothing.
                            dismissWaitingDialog();
                            if (!StringUtils.isEmpty(imgPath)) {
                                ((ImageShareInfo) shareInfo).setLocalImagePath(imgPath);
                            }
                            BaseSharePlugin.this.doShare(shareInfo, context, callback);
                        }
                    }, path, url, context);
                    // Returning here keeps doShare from running twice; the listener makes the
                    // single call.
                    return;
                } else {
                    ((ImageShareInfo) shareInfo).setLocalImagePath(path);
                }
            }
        }

        // Reached for non-image shares, image shares with an empty URL, and image shares whose
        // cache file already exists.
        doShare(shareInfo, context, callback);
    }

    /**
     * One dialog per plugin instance; showWaitingDialog creates it only while this is null, and
     * nulling it on dismiss lets the next download show a new one.
     */
    private WaitingDialog mWaitingDialog;

    private void dismissWaitingDialog() {
        if (mWaitingDialog != null) {
            mWaitingDialog.dismiss();
            mWaitingDialog = null;
        }
    }

    /**
     * The URL and target path reach the task through the closure; the argument passed to execute
     * is not read by doInBackground.
     */
    private void downloadImage(final ShareLoadListener<String> dataCallback, final String path, final String imageUrl, final Context context) {
        // Shown on the calling thread before the task starts; nothing is shown when context is
        // null.
        showWaitingDialog(null, context);
        new AsyncTask<String, Integer, String>() {
            @Override
            protected String doInBackground(String... params) {
                String result = null;
                HttpURLConnection conn = null;
                try {
                    conn = (HttpURLConnection) new URL(imageUrl).openConnection();
                    conn.setDoInput(true);
                    conn.connect();
                    Bitmap bitmap = BitmapFactory.decodeStream(conn.getInputStream());

                    boolean written;
                    // try-with-resources closes the stream even if compress throws, before the
                    // result is decided.
                    try (FileOutputStream stream = new FileOutputStream(path)) {
                        // compress returns false when encoding fails, which leaves result null
                        // below.
                        written = bitmap.compress(Bitmap.CompressFormat.JPEG, ShareConstants.QUALITY, stream);

                        stream.flush();
                    }

                    if (bitmap != null) {
                        bitmap.recycle();
                    }

                    // Set only after the file is written whole, so a failed compress, any exception
                    // or OutOfMemoryError leaves the result null.
                    result = written ? path : null;
                } catch (Exception e) {
                    // Errors are only logged; result stays null, so the file cleanup after the try
                    // still runs.
                    e.printStackTrace();
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                } finally {
                    if (conn != null) {
                        // The connection is released on success and failure alike.
                        conn.disconnect();
                    }
                }

                // An empty or partial file would be reused by later shares, so it is removed.
                if (result == null) {
                    new File(path).delete();
                }
                return result;
            }

            @Override
            protected void onPostExecute(String result) {
                // Runs on the main thread, so both the dialog and the listener, which goes on to
                // doShare, are handled on the UI thread.
                dismissWaitingDialog();
                dataCallback.onLoadFinished(result);
            }

        }.execute(imageUrl);
    }

    /**
     * show share waiting dialog
     */
    private void showWaitingDialog(String message, Context context) {
        //只在对话框尚未创建时创建并显示
        if (mWaitingDialog == null && context != null) {
            mWaitingDialog = new WaitingDialog(context);
            // A null message falls back to the share_message string resource.
            mWaitingDialog.setMessage(message != null ? message : context.getString(R.string.share_message));
            mWaitingDialog.show();
        }
    }

    /**
     * Builds a two-button dialog naming this plugin's app; context is cast to BaseActivity to show
     * it, so callers must pass one.
     */
    protected void showInstallDialog(Context context, final String url, final IShareCallback callback) {
        String pluginName = getPluginName();
        ChoiceDialog.newInstance(ChoiceConfig.buildDialogDescMessage(context.getString(R.string.prompt_title)
                , context.getString(R.string.share_not_install, pluginName)
                , true, context.getString(R.string.share_button_install), true, context.getString(R.string.cancel),
                new ChoiceConfig.ButtonCallback() {
                    @Override
                    public boolean onNegativeButtonClick() {
                        // Cancel reports ERROR_CANCEL under this plugin's target type.
                        callback.onFailed(getPluginInfo().getShareTargetType(), ShareErrorCode.ERROR_CANCEL);
                        return true;
                    }

                    @Override
                    public boolean onPositiveButtonClick() {
                        // Install opens ShareWebActivity on the given URL; the callback gets
                        // nothing on this path.
                        if (context instanceof BaseActivity) {
                            Intent shareWebIntent = new Intent(context, ShareWebActivity.class);
                            shareWebIntent.putExtra(ShareConstants.EXTRA_URL, url);
                            context.startActivity(shareWebIntent);
                        }
                        return true;
                    }
                })).showDialog((BaseActivity) context);
    }

}
