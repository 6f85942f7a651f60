package unnamed;

import com.android.volley.VolleyError;

public interface RetryPolicy {

    /**
     * Returns the current timeout.
     */
    public int getCurrentTimeout();

    /**
     * Returns the current retry count.
     */
    public int getCurrentRetryCount();

    public void retry(VolleyError error) throws VolleyError;
}
