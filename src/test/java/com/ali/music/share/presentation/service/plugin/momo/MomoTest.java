/*
 * Tests of the Momo plugins and the bundled Momo SDK. installMomo fakes an installed Momo app: a
 * package with a fixed signature, and a content provider whose single row reports sSupportApi.
 * Through the panel, level 19 passes the support check and reaches the signature check, which
 * fails on the fake signature, while level 18 stops earlier with a toast. The remaining tests
 * exercise ShareLauncher, the plugin's response handler and MomoImageObject directly.
 */
package com.ali.music.share.presentation.service.plugin.momo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;

import com.ali.music.share.presentation.R;
import com.ali.music.share.presentation.ShareHost;
import com.ali.music.share.presentation.view.ShareActivity;
import com.ali.music.share.presentation.view.ShareWebActivity;
import com.talvetra.momo.sdk.MomoProviderConstants;
import com.talvetra.momo.sdk.openapi.MomoApiFactory;
import com.talvetra.momo.sdk.openapi.MomoImageObject;
import com.talvetra.momo.sdk.openapi.MomoMessage;
import com.talvetra.momo.sdk.openapi.MomoSendMessageRequest;
import com.talvetra.momo.sdk.openapi.MomoSendMessageResponse;
import com.talvetra.momo.sdk.openapi.MomoWebpageObject;
import com.talvetra.momo.sdk.utils.ShareLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MomoTest {
    /**
     * Static because Robolectric, not the test, creates the provider; installMomo must set it
     * before the SDK queries.
     */
    static int sSupportApi;

    /**
     * Momo's content provider, as the installed Momo app answers it.
     */
    public static class MomoProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Every query returns this one row whatever the URI, projection or selection.
            MatrixCursor cursor = new MatrixCursor(new String[]{"support_api", "package_name"});
            cursor.addRow(new Object[]{sSupportApi, MomoProviderConstants.MOMO_PACKAGE});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    static void installMomo(int supportApi) {
        sSupportApi = supportApi;
        // The provider is registered under the authority the SDK queries.
        Robolectric.setupContentProvider(MomoProvider.class, "com.talvetra.momo.sdkProvider");
        PackageInfo momo = new PackageInfo();
        momo.packageName = MomoProviderConstants.MOMO_PACKAGE;
        // The SDK rejects this signature, so a share that passes every other check stops with
        // "momo signature is incorrect".
        momo.signatures = new Signature[]{new Signature("0102030405")};
        shadowOf(ShareHost.application().getPackageManager()).installPackage(momo);
    }

    @Test
    public void validRequestStopsAtTheSignatureCheck() throws Exception {
        installMomo(19);
        ShareHost.Results results = new ShareHost.Results();
        ActivityController<ShareActivity> panel = ShareHost.open(ShareHost.song(), results);
        ShareHost.click(R.string.share_momo_friends);

        // The request passed checkArgs and failed only at the signature check. Nothing is started
        // and no result is reported.
        assertTrue(ShadowLog.getLogsForTag("MomoSDK").stream()
                .anyMatch(log -> log.msg.equals("momo signature is incorrect")));
        assertFalse(ShadowLog.getLogsForTag("MomoSDK").stream().anyMatch(log -> log.msg.contains("checkArgs fail")));
        assertNull(shadowOf(panel.get()).getNextStartedActivity());
        assertTrue(results.list.isEmpty());
    }

    @Test
    public void oldMomoShowsTheToastAndSendsNothing() throws Exception {
        installMomo(18);
        ShareHost.open(ShareHost.song(), new ShareHost.Results());
        ShareHost.click(R.string.share_momo_message_board);
        assertEquals("版本太低或未安装客户端", ShadowToast.getTextOfLatestToast());
        // No signature log at all shows the version check stops the share before the signature is
        // examined.
        assertFalse(ShadowLog.getLogsForTag("MomoSDK").stream().anyMatch(log -> log.msg.contains("signature")));
    }

    @Test
    public void launcherStartsMomoWithTheRequest() throws Exception {
        Activity activity = Robolectric.buildActivity(ShareWebActivity.class).setup().get();
        MomoWebpageObject webpage = new MomoWebpageObject();
        webpage.setActionUrl("http://m.share-site.example/song/1");
        webpage.setTitle("分享歌曲: 晴天");
        webpage.setDescription("叶惠美");
        MomoMessage message = new MomoMessage();
        message.setMediaObject(webpage);
        MomoSendMessageRequest request = new MomoSendMessageRequest();
        request.setTransaction("42");
        // MomoFriendsPlugin's scene is the session scene, as the assertions on the intent and the
        // decoded request confirm.
        request.setScene(new MomoFriendsPlugin().getMomoScene());
        request.setMessage(message);
        assertTrue(request.checkArgs());
        Bundle bundle = new Bundle();
        request.toBundle(bundle);

        // launch returns true and starts an intent to the Momo package carrying the app ID, the
        // scene and the request bundle.
        assertTrue(ShareLauncher.launch(activity, "momo-id", bundle));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MomoProviderConstants.MOMO_PACKAGE, intent.getPackage());
        assertEquals("momo-id", intent.getStringExtra("momo_app_id"));
        assertEquals(MomoSendMessageRequest.MOMO_SCENE_SESSION, intent.getIntExtra("req_scene", -1));
        // Rebuilding the request from the intent's extras must give back the same transaction and
        // scene, and it must still pass checkArgs.
        MomoSendMessageRequest received = new MomoSendMessageRequest(intent.getExtras());
        assertEquals("42", received.getTransaction());
        assertEquals(MomoSendMessageRequest.MOMO_SCENE_SESSION, received.getScene());
        assertTrue(received.checkArgs());
        assertEquals("http://m.share-site.example/song/1",
                ((MomoWebpageObject) new MomoMessage().toObject(intent.getExtras()).getMediaObject()).getActionUrl());
    }

    @Test
    public void answersMapToResults() throws Exception {
        installMomo(19);
        Activity activity = Robolectric.buildActivity(ShareWebActivity.class).setup().get();
        // The support check must pass first, so share registers a live request for the answers
        // below.
        assertTrue(MomoApiFactory.createMomoApi(ShareHost.application(), "momo-id").isMomoAppSupportAPI());
        MomoFriendsPlugin plugin = new MomoFriendsPlugin();
        ShareHost.Results results = new ShareHost.Results();
        plugin.share(ShareHost.song(), activity, results);
        // Codes map as follows: 0 to success, -2 to ERROR_CANCEL, -4 to ERROR_NORMAL and -9 to
        // ERROR_UNKNOWN; each response adds one entry.
        for (int code : new int[]{0, -2, -4, -9}) {
            Bundle answer = new Bundle();
            answer.putInt("momo_error_code", code);
            MomoSendMessageResponse response = new MomoSendMessageResponse();
            response.fromBundle(answer);
            plugin.momoEventHandler.onResponse(response);
        }
        assertEquals(Arrays.asList("PLUGIN_MOMO_FRIEND success", "PLUGIN_MOMO_FRIEND ERROR_CANCEL",
                "PLUGIN_MOMO_FRIEND ERROR_NORMAL", "PLUGIN_MOMO_FRIEND ERROR_UNKNOWN"), results.list);
    }

    @Test
    public void imageThatCannotBeSavedStaysInMemory() throws Exception {
        File storage = Environment.getExternalStorageDirectory();
        storage.mkdirs();
        // a file where the image folder should be: the temporary file cannot be written
        assertTrue(new File(storage, "talvetra").createNewFile());
        byte[] data = {1, 2, 3};
        MomoImageObject image = new MomoImageObject();
        // When the temporary file cannot be written, setImageData keeps the bytes in memory, and
        // getImageData returns them unchanged.
        image.setImageData(data);
        assertArrayEquals(data, image.getImageData());
    }
}
