package unnamed;

import com.android.volley.DefaultRetryPolicy;

/** Volley's retry policy: a timeout that grows by the backoff factor on each of the allowed retries. */
public class RetryPolicy2 extends DefaultRetryPolicy {
    public RetryPolicy2(int initialTimeoutMs, int maxRetries, float backoffMultiplier) {
        super(initialTimeoutMs, maxRetries, backoffMultiplier);
    }
}
