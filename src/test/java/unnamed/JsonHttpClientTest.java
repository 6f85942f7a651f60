/*
 * Starts a local HTTP server for each test that stores the request body and always answers with a
 * fixed JSON status. The test sends one request through JsonHttpClient.enqueueRequest and checks
 * both the body the server got and the error the client reports.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.volley.VolleyError;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's OkHttp JSON client posts to a local server on 127.0.0.1 and hands the server's status back to the caller. */
@RunWith(RobolectricTestRunner.class)
public class JsonHttpClientTest {
    private HttpServer server;
    /**
     * Atomic because the server's handler thread writes it and the test thread reads it after the
     * latch.
     */
    private final AtomicReference<String> receivedBody = new AtomicReference<>();

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/api", exchange -> {
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            // Reads until the end of the stream (read returns -1), so the whole body is kept
            // whatever its size.
            for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
            receivedBody.set(bytes.toString("UTF-8"));
            // The client reads its status object and codes under the app's hidden key names (empty here).
            byte[] reply = "{\"\":{\"\":7}}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void theServerStatusReachesTheCaller() throws Exception {
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/api";
        // Either listener counts the latch down, so the wait ends on success or on error; the
        // error is kept for the checks.
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<VolleyError> error = new AtomicReference<>();

        JsonHttpClient.enqueueRequest(false, url, new JSONObject().put("step", 42),
                response -> done.countDown(), e -> { error.set(e); done.countDown(); });

        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertEquals(42, new JSONObject(receivedBody.get()).getInt("step"));
        // The reply's status 7 must come back as an error whose message is "7" and whose toString
        // names status=7. If the success listener had been called instead, error.get() would be
        // null and these lines would throw.
        assertEquals("7", error.get().getMessage());
        assertTrue(error.get().toString().contains("status=7"));
    }
}
