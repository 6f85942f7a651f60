/*
 * Runs a real HTTP round trip inside a Robolectric test. start() binds a server on a free local
 * port and registers two handlers: /check answers a version record whose download URL points back
 * at /app.apk, and /app.apk serves the apk bytes. The test starts the update through
 * RequestBuilder2, then pumps the main looper until the download callback reports either a
 * finished file or an error. It passes only on an error that names the downloaded file, where that
 * file holds exactly the served bytes and the last progress equals their length. stop() closes the
 * server after each test.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * An update check against a local server (127.0.0.1) finds a newer version, the download writes the server's file
 * to the update's cache file, and the file check refuses it since it is no package of that version.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdaterTest {
    /**
     * A new server is made for each test and bound to a port the system picks, so URLs have to be
     * built from the port read after creation.
     */
    private HttpServer server;
    /**
     * Handlers run on the server's own threads while the test thread reads this list for its
     * failure message, so it uses a list that takes concurrent adds.
     */
    private final List<String> hits = new CopyOnWriteArrayList<>();
    /**
     * Served as the download and compared byte for byte with the written file; plain text, so it
     * cannot pass as a package.
     */
    private final byte[] apk = "not an apk".getBytes(StandardCharsets.UTF_8);

    @Before
    public void start() throws Exception {
        // Port 0 lets the system pick a free port, and a backlog of 0 takes the system default, so
        // parallel runs do not clash on a fixed port.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        // Built from the real bound port so that the download URL inside the check reply reaches
        // this same server.
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        // Version code 2 with an absolute download URL; the listener given to the builder parses
        // this body with fastjson into UpdateInfo.
        reply("/check", ("{\"versionCode\":2,\"versionName\":\"2.0\",\"updateUrl\":\"" + base + "/app.apk\"}")
                .getBytes(StandardCharsets.UTF_8));
        reply("/app.apk", apk);
        server.start();
    }

    private void reply(String path, byte[] body) {
        // Each request first logs its path, then gets a 200 with a fixed length equal to the body,
        // and closing the stream ends the exchange; both bodies are non-empty, so no chunked reply
        // is sent.
        server.createContext(path, exchange -> {
            hits.add(path);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
    }

    @After
    public void stop() {
        // A delay of 0 stops the server without waiting for open exchanges to finish.
        server.stop(0);
    }

    @Test
    public void aFoundUpdateIsDownloadedToItsFileAndChecked() throws Exception {
        // Atomic holders, because the callbacks may run off the test thread and the loop polls
        // them.
        AtomicReference<File> finished = new AtomicReference<>();
        AtomicReference<Throwable> error = new AtomicReference<>();
        // Holds only the latest done count; the total is not kept.
        long[] progress = new long[1];
        // The check URL goes in through setTagName, setListener turns the reply into UpdateInfo,
        // setEngine takes the download callback, and schedule starts the work.
        RequestBuilder2.create()
                .setTagName("http://127.0.0.1:" + server.getAddress().getPort() + "/check")
                .setListener(response -> JSON.parseObject(response, UpdateInfo.class))
                .setEngine(new DownloadCallback() {
                    @Override public void onStart() {}
                    @Override public void onProgress(long done, long total) { progress[0] = done; }
                    @Override public void onFinished(File file) { finished.set(file); }
                    @Override public void onError(Throwable e) { error.set(e); }
                })
                .schedule();

        // The loop runs at most 400 rounds with a 25 ms sleep each, so about 10 s plus looper
        // time, and it ends early once either callback fires. Each round first runs the
        // main-looper tasks the update code has queued.
        boolean confirmed = false;
        for (int i = 0; i < 400 && error.get() == null && finished.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // with a page open (left by an earlier test) the update asks first: confirm it as the user would
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            // confirmed stays false until a click actually ran a listener, because performClick
            // returns true only in that case, so the dialog is clicked at most once.
            if (!confirmed && dialog != null && dialog.isShowing()) {
                confirmed = dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            }
            Thread.sleep(25);
        }

        // Fails when nothing arrived in time; the message then lists the paths the server saw, for
        // example only /check when the download never started.
        assertNotNull("server saw " + hits, error.get());
        String refused = "update file failed its check: ";
        assertTrue(error.get().getMessage().startsWith(refused));
        // The file path is whatever follows the fixed prefix in the error message.
        File file = new File(error.get().getMessage().substring(refused.length()));
        assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
        // "not an apk" is 10 UTF-8 bytes, so the last progress report must be 10.
        assertEquals(apk.length, progress[0]);
    }
}
