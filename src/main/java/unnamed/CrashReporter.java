/*
 * Singleton default handler for uncaught exceptions. Set the report URI, mode, extras and context,
 * then call start to install it. On a crash it builds a JSON report with thread name, stack trace,
 * package, mode and each extra as text. It POSTs the report synchronously on the crashing thread,
 * then passes the exception to the handler that was in place before start; stop puts that handler
 * back.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.syvetor.basis.crashreport.ReportingInteractionMode;

import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/**
 * 崩溃上报：开启后接管未捕获的异常，把异常堆栈和附加信息发到上报地址，再交给原来的处理器
 */
public final class CrashReporter implements Thread.UncaughtExceptionHandler {
    private static final CrashReporter instance = new CrashReporter();
    private Uri reportUri;
    private ReportingInteractionMode interactionMode;
    private Bundle extras;
    private Context context;
    /**
     * Captured in start; passing the exception on to it keeps the earlier handler's behaviour
     * after the report is sent.
     */
    private Thread.UncaughtExceptionHandler previousHandler;
    private boolean started;

    public static CrashReporter getInstance() {
        return instance;
    }

    public void setReportUri(Uri reportUri) {
        this.reportUri = reportUri;
    }

    public void setInteractionMode(ReportingInteractionMode interactionMode) {
        this.interactionMode = interactionMode;
    }

    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    public void setApplicationContext(Context context) {
        this.context = context;
    }

    public synchronized void start() {
        // The started flag makes repeated start calls do nothing; without it, a second call would
        // record this object as its own previous handler and recurse forever on a crash.
        if (started) return;
        previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
        started = true;
    }

    public synchronized void stop() {
        if (!started) return;
        Thread.setDefaultUncaughtExceptionHandler(previousHandler);
        started = false;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        try {
            send(thread, error);
        } catch (Exception e) {
            Log.w("CrashReporter", e);
        }
        if (previousHandler != null) previousHandler.uncaughtException(thread, error);
    }

    private void send(Thread thread, Throwable error) throws Exception {
        StringWriter trace = new StringWriter();
        error.printStackTrace(new PrintWriter(trace));
        JSONObject report = new JSONObject();
        report.put("thread", thread.getName());
        report.put("stack", trace.toString());
        report.put("package", context == null ? null : context.getPackageName());
        report.put("mode", String.valueOf(interactionMode));
        if (extras != null) {
            // Extras are turned into strings and overwrite any fixed key with the same name, such
            // as an extra called "thread".
            for (String key : extras.keySet()) report.put(key, String.valueOf(extras.get(key)));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(reportUri.toString()).openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        connection.setDoOutput(true);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(report.toString().getBytes(StandardCharsets.UTF_8));
        }
        // Reading the response code sends the request and waits for the server, bounded by the
        // 5-second connect and read timeouts.
        connection.getResponseCode();
        connection.disconnect();
    }
}
