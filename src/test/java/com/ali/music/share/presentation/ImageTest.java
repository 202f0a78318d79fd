/*
 * Covers image handling for shares: the cover download, the local cache file, and the thumbnail
 * bytes. A loopback HTTP server serves a real JPEG, a non-image body, or a 404. The tests check
 * how many downloads happen, where the cached file lands, and that every share still reports
 * success.
 */
package com.ali.music.share.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.ali.music.share.data.SongShareInfo;
import com.ali.music.share.presentation.utils.ShareContentUtils;
import com.ali.music.share.presentation.utils.ThumbDataUtil;
import com.ali.music.uikit.feature.view.dialog.WaitingDialog;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class ImageTest {

    /**
     * Produces a real JPEG of the given size, filled with one solid colour at quality 90, so
     * decoders see valid data.
     */
    static byte[] jpeg(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    /**
     * Opens the panel for the standard song with this image URL and clicks Copy; the download
     * starts from that click.
     */
    static SongShareInfo shareCopy(String imageUrl, ShareHost.Results results) throws Exception {
        SongShareInfo song = ShareHost.song();
        song.setImageUrl(imageUrl);
        ShareHost.open(song, results);
        ShareHost.click(R.string.share_copy);
        return song;
    }

    @Test
    public void imageIsDownloadedOnceThenReused() throws Exception {
        final byte[] image = jpeg(200, 200);
        final AtomicInteger hits = new AtomicInteger();
        // Port 0 asks the system for a free port, and the real port is read back into base below.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            // Every request is counted, including 404s, so hits shows how many times the share
            // code went to the network.
            hits.incrementAndGet();
            String path = exchange.getRequestURI().getPath();
            byte[] body = path.equals("/cover.jpg") ? image : path.equals("/broken.jpg") ? "no image".getBytes() : null;
            // A length of -1 sends the headers with no body, which is the 404 case for unknown
            // paths.
            exchange.sendResponseHeaders(body != null ? 200 : 404, body != null ? body.length : -1);
            if (body != null) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        try {
            ShareHost.Results first = new ShareHost.Results();
            SongShareInfo song = shareCopy(base + "/cover.jpg", first);
            Dialog waiting = ShadowDialog.getLatestDialog();
            // While the download runs, a WaitingDialog is showing and no result has been reported.
            assertTrue(waiting instanceof WaitingDialog && waiting.isShowing());
            assertTrue(first.list.isEmpty());
            ShareHost.idleUntil(() -> !first.list.isEmpty());
            assertFalse(waiting.isShowing());
            assertEquals(Arrays.asList("PLUGIN_COPY success"), first.list);
            // The cache file name is the URL's String.hashCode() plus ".jpg" under the cache
            // directory, so the same URL always maps to the same file.
            String path = ShareContentUtils.getCacheImagePath() + (base + "/cover.jpg").hashCode() + ".jpg";
            assertEquals(path, song.getLocalImagePath());
            assertTrue(new File(path).exists());

            ShareHost.Results second = new ShareHost.Results();
            // The second share of the same URL finds the cached file. It reports success without
            // waiting, and hits stays at 1.
            assertEquals(path, shareCopy(base + "/cover.jpg", second).getLocalImagePath());
            assertEquals(Arrays.asList("PLUGIN_COPY success"), second.list);
            assertEquals(1, hits.get());

            ShareHost.Results failed = new ShareHost.Results();
            SongShareInfo missing = shareCopy(base + "/missing.jpg", failed);
            ShareHost.idleUntil(() -> !failed.list.isEmpty());
            // A 404 image still lets the copy share succeed, but it leaves no local image path.
            assertEquals(Arrays.asList("PLUGIN_COPY success"), failed.list);
            assertNull(missing.getLocalImagePath());

            // data that is no image (null from BitmapFactory, as on a device) leaves no file at the
            // cache path, so it is never reused
            ShadowBitmapFactory.setAllowInvalidImageData(false);
            ShareHost.Results broken = new ShareHost.Results();
            SongShareInfo undecodable = shareCopy(base + "/broken.jpg", broken);
            ShareHost.idleUntil(() -> !broken.list.isEmpty());
            assertNull(undecodable.getLocalImagePath());
            // Because decoding the non-image body fails, nothing is written under that URL's cache
            // name.
            assertFalse(new File(ShareContentUtils.getCacheImagePath() + (base + "/broken.jpg").hashCode() + ".jpg").exists());
        } finally {
            // Stopping in finally releases the port even when an assertion fails.
            server.stop(0);
        }
    }

    @Test
    public void thumbnailIsAJpegOfAtMost100x100() throws Exception {
        File file = File.createTempFile("cover", ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(jpeg(400, 300));
        }
        byte[] thumb = ThumbDataUtil.dealThumbData(ShareHost.application(), file.getPath());
        // 0xFF 0xD8 is the JPEG start-of-image marker, so the thumbnail is JPEG-encoded.
        assertEquals((byte) 0xFF, thumb[0]);
        assertEquals((byte) 0xD8, thumb[1]);
        Bitmap decoded = BitmapFactory.decodeByteArray(thumb, 0, thumb.length);
        // 400x300 scales by 1/4 to 100x75: the longer side is capped at 100 and the aspect ratio
        // is kept.
        assertEquals(100, decoded.getWidth());
        assertEquals(75, decoded.getHeight());

        // A path that does not exist gives a JPEG placeholder 120 pixels wide instead of failing.
        byte[] placeholder = ThumbDataUtil.dealThumbData(ShareHost.application(), file.getPath() + ".missing");
        assertEquals((byte) 0xD8, placeholder[1]);
        assertEquals(120, BitmapFactory.decodeByteArray(placeholder, 0, placeholder.length).getWidth());
    }
}
