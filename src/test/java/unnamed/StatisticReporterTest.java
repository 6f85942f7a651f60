/*
 * Points StatisticReporter at a local HTTP server by replacing ConfigManager's singleton with one
 * built from a Bundle holding statUrl. The test then reports the same count twice, with a
 * simulated restart between, and counts the request bodies the server received.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A step count goes to the stat server (a local server on 127.0.0.1, named by the app's statUrl setting) once; the
 * count the server took is kept, so after a restart the same count is not sent again.
 */
@RunWith(RobolectricTestRunner.class)
public class StatisticReporterTest {
    private HttpServer server;
    /**
     * Copy-on-write, since the server thread adds bodies while the test thread reads the size.
     */
    private final List<String> bodies = new CopyOnWriteArrayList<>();

    @Before
    public void start() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/stat", exchange -> {
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
            bodies.add(bytes.toString("UTF-8"));
            byte[] reply = "{}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        AppContextProvider.init(RuntimeEnvironment.getApplication());
        Bundle settings = new Bundle();
        settings.putString("statUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/stat");
        // The private Bundle constructor is called by reflection and its result is written into
        // the static instance field, so later lookups of ConfigManager return this config.
        Constructor<ConfigManager> constructor = ConfigManager.class.getDeclaredConstructor(Bundle.class);
        constructor.setAccessible(true);
        Field instance = ConfigManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, constructor.newInstance(settings));
    }

    @After
    public void stop() {
        server.stop(0);
    }

    /**
     * Waits up to 200 rounds of 25 ms (5 s) for the wanted number of bodies. It then always runs
     * 20 more rounds (0.5 s), so an extra, unwanted post has time to arrive and be counted.
     */
    private void awaitBodies(int count) throws InterruptedException {
        for (int i = 0; i < 200 && bodies.size() < count; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    /**
     * Only overwrites cachedCount on the shared INSTANCE with -5. Because the test expects no
     * resend afterwards, the skip must come from state kept outside this field.
     */
    private static void restart() throws Exception {
        Field cached = StatisticReporter.class.getDeclaredField("cachedCount");
        cached.setAccessible(true);
        cached.setInt(StatisticReporter.INSTANCE, -5);
    }

    @Test
    public void aCountReachesTheStatServerOnceAndIsKeptAcrossARestart() throws Exception {
        StatisticReporter.INSTANCE.reportCount(3);
        awaitBodies(1);
        assertEquals(1, bodies.size());

        restart();
        StatisticReporter.INSTANCE.reportCount(3);
        awaitBodies(2);
        // Still one body, so the second report of 3 sent nothing.
        assertEquals(1, bodies.size());
    }
}
