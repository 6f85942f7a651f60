package unnamed;

import static org.junit.Assert.assertEquals;

import com.android.volley.Request;
import com.android.volley.toolbox.HttpResponse;
import com.android.volley.toolbox.JsonObjectRequest;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.OkHttpClient;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A Volley request sent through the app's OkHttp stack to a local server on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class OkHttpStackTest {
    private HttpServer server;
    private final AtomicReference<String> receivedMethod = new AtomicReference<>();
    private final AtomicReference<String> receivedBody = new AtomicReference<>();
    private final AtomicReference<String> receivedType = new AtomicReference<>();

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/api", exchange -> {
            receivedMethod.set(exchange.getRequestMethod());
            receivedType.set(exchange.getRequestHeaders().getFirst("Content-Type"));
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
            receivedBody.set(bytes.toString("UTF-8"));
            byte[] reply = "{\"code\":0,\"data\":\"ok\"}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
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
    public void postsTheJsonBodyAndReturnsTheServerReply() throws Exception {
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/api";
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, new JSONObject().put("step", 42), null, null);

        HttpResponse response = new OkHttpStack(new OkHttpClient()).executeRequest(request, Collections.emptyMap());

        assertEquals(200, response.getStatusCode());
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = response.getContent()) {
            byte[] buffer = new byte[1024];
            for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
        }
        assertEquals("ok", new JSONObject(bytes.toString("UTF-8")).getString("data"));
        assertEquals("POST", receivedMethod.get());
        assertEquals(42, new JSONObject(receivedBody.get()).getInt("step"));
        assertEquals("application/json; charset=utf-8", receivedType.get());
    }
}
