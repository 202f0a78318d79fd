/*
 * Test host for the share module. It loads the host app's resources, fakes installed third-party
 * apps through Robolectric's package manager, and opens the panel through the share service. It
 * also finds the popup, binds and clicks row items, and pumps the main looper. app() must run
 * before anything that resolves host resources; open() calls it for you. Results collects each
 * callback as one string.
 */
package com.ali.music.share.presentation;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.res.AssetManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.ali.music.share.IShareCallback;
import com.ali.music.share.ShareInfo;
import com.ali.music.share.ShareTargetType;
import com.ali.music.share.data.SongShareInfo;
import com.ali.music.share.error.ShareErrorCode;
import com.ali.music.share.presentation.view.ShareActivity;
import com.ali.music.share.presentation.view.ShareRecycleAdapter;
import com.ali.music.share.publicservice.service.ShareServiceUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The host app's side for tests and the start runner: its UI framework resources, installed
 * third-party apps, and the share panel opened through the "share" service.
 */
public class ShareHost {
    /**
     * Adds the host app's resources (target/host.apk, package 0x7f) to the application's assets,
     * as the host framework does when it loads the module.
     */
    public static Application app() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The asset path is added once per application object. The test runner can hand out a new
        // application, and that one is reached again here.
        if (sWithHostResources != app) {
            // addAssetPath is called by reflection; this is how the host APK's resources become
            // resolvable through the application's assets.
            AssetManager.class.getMethod("addAssetPath", String.class)
                    .invoke(app.getAssets(), new File("target/host.apk").getAbsolutePath());
            sWithHostResources = app;
        }
        return app;
    }

    private static Application sWithHostResources;

    public static Application application() {
        return RuntimeEnvironment.getApplication();
    }

    public static void install(String packageName, int versionCode) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        // Targets check the version code; for example, Alipay needs a higher version than 83, and
        // 100 is enough.
        info.versionCode = versionCode;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    public static SongShareInfo song() {
        SongShareInfo song = new SongShareInfo();
        song.setTitle("晴天");
        song.setSingerName("周杰伦");
        song.setSubTitle("叶惠美");
        song.setHtmlUrl("http://m.share-site.example/song/1");
        return song;
    }

    /**
     * Opens the share panel through the service and builds the ShareActivity it starts.
     */
    public static ActivityController<ShareActivity> open(ShareInfo info, IShareCallback callback) throws Exception {
        // Calling app() first makes sure the panel's layouts can resolve host resources.
        Application app = app();
        ShareServiceUtils.getShareService().share(info, app, callback);
        // share() only starts ShareActivity, and this takes that started intent so the activity
        // can be built from it.
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(ShareActivity.class, intent).setup();
    }

    /**
     * The share popup: the shown dialog that holds the two rows.
     */
    public static Dialog popup() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Only a showing dialog that contains the normal row counts. Other dialogs, such as
            // install prompts or WaitingDialog, are skipped. null is returned when none is
            // showing.
            if (dialog.isShowing() && dialog.findViewById(R.id.recycler_normal) != null) {
                return dialog;
            }
        }
        return null;
    }

    /**
     * The items of one row as the adapter binds them.
     */
    public static List<RecyclerView.ViewHolder> items(int rowId) {
        RecyclerView row = popup().findViewById(rowId);
        ShareRecycleAdapter adapter = (ShareRecycleAdapter) row.getAdapter();
        List<RecyclerView.ViewHolder> items = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // A fresh holder of view type 0 is created and bound for each position, so every item
            // is returned whether or not the RecyclerView has laid it out.
            ShareRecycleAdapter.ViewHolder holder = adapter.onCreateViewHolder(row, 0);
            adapter.onBindViewHolder(holder, i);
            items.add(holder);
        }
        return items;
    }

    public static List<String> labels(int rowId) {
        List<String> labels = new ArrayList<>();
        for (RecyclerView.ViewHolder item : items(rowId)) {
            labels.add(((TextView) item.itemView.findViewById(R.id.text_share_title)).getText().toString());
        }
        return labels;
    }

    /**
     * Clicks the item whose label is the string labelRes, in either row.
     */
    public static void click(int labelRes) {
        // The label is resolved to text and matched against bound titles, so the click depends on
        // the visible label rather than the item's position.
        String label = RuntimeEnvironment.getApplication().getString(labelRes);
        for (int rowId : new int[]{R.id.recycler_normal, R.id.recycler_more}) {
            for (RecyclerView.ViewHolder item : items(rowId)) {
                if (label.equals(((TextView) item.itemView.findViewById(R.id.text_share_title)).getText().toString())) {
                    item.itemView.performClick();
                    // Idling after the click runs the main-thread work it posted, such as
                    // callbacks, dialogs and toasts, before the caller asserts.
                    shadowOf(Looper.getMainLooper()).idle();
                    return;
                }
            }
        }
        // An AssertionError is thrown if neither row has the label.
        throw new AssertionError("no item " + label);
    }

    /**
     * Runs the main looper until done holds, for work that answers from a background thread.
     */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // This waits for at most 500 rounds of idle plus a 10 ms sleep, about 5 s. It does not
        // fail on timeout; the caller's later assertion reports the failure.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // A final idle runs the main-thread work posted right after done became true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Records what a share reports, e.g. "PLUGIN_COPY success" or "NONE ERROR_CANCEL".
     */
    public static class Results implements IShareCallback {
        public final List<String> list = new ArrayList<>();

        @Override
        public void onSuccess(ShareTargetType type) {
            // Each entry is the target type's name plus "success" or the error code's name,
            // separated by a space.
            list.add(type + " success");
        }

        @Override
        public void onFailed(ShareTargetType type, ShareErrorCode code) {
            list.add(type + " " + code);
        }
    }
}
