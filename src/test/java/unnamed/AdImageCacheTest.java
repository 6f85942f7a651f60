/*
 * Drives the app's ImageLoader wrapper against a local HTTP server that counts requests. It then
 * checks the disk cache of the Universal Image Loader singleton and a second display of the same
 * URL.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * An ad's picture goes through the image loader MainApplication configures (ImageLoaderInit): it is fetched once
 * from its address (a local server on 127.0.0.1), kept in the disk cache under the hashed name plus the file name,
 * and shown again from the memory cache without a second fetch.
 */
@RunWith(RobolectricTestRunner.class)
public class AdImageCacheTest {

    /**
     * Runs the main looper and sleeps 25 ms at a time, up to 400 rounds (10 s), until the view has
     * a drawable. It returns silently on timeout, so callers assert the drawable afterwards.
     */
    private static void waitFor(ImageView view) throws InterruptedException {
        for (int i = 0; i < 400 && view.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    @Test
    public void anAdPictureIsFetchedOnceAndKeptInTheCaches() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A real 4 by 4 PNG, so the loader's decoder has a valid image to turn into a drawable.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        AtomicInteger fetches = new AtomicInteger();
        // Port 0 lets the system pick a free port, which is read back below to build the URL. The
        // counter goes up once per request served.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/ad/logo.png", exchange -> {
            fetches.incrementAndGet();
            exchange.sendResponseHeaders(200, png.size());
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(png.toByteArray());
            }
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/ad/logo.png";
            // The call the ad views (LogoImageLoader, StackAdView, SwipeAdView, ...) make for an ad's picture.
            ImageView first = new ImageView(RuntimeEnvironment.getApplication());
            ImageLoader.getInstance().displayImage(url, first, ImageLoaderInit.getDefaultOptions());
            waitFor(first);
            assertNotNull(first.getDrawable());

            // The disk cache is read from the Universal Image Loader singleton directly, so the
            // app's ImageLoader must be using that same instance. The file's expected name is
            // url.hashCode() followed by "logo.png".
            File cached = com.nostra13.universalimageloader.core.ImageLoader.getInstance().getDiskCache().get(url);
            assertTrue(cached.exists());
            assertEquals(url.hashCode() + "logo.png", cached.getName());

            ImageView second = new ImageView(RuntimeEnvironment.getApplication());
            ImageLoader.getInstance().displayImage(url, second, ImageLoaderInit.getDefaultOptions());
            waitFor(second);
            assertNotNull(second.getDrawable());
            // A single request in all shows that the second view was filled from a cache, not from
            // the server.
            assertEquals(1, fetches.get());
        } finally {
            // Stopped in finally so the port is freed even when an assertion fails.
            server.stop(0);
        }
    }
}
