package unnamed;

import com.android.volley.Request;
import com.android.volley.VolleyError;

public interface RequestExecutor2 {
    /**
     * Performs the given network request.
     *
     * @param request the network request to perform
     * @throws VolleyError when the request cannot be executed
     * @return a {@link NetworkResponse} containing the response data
     */
    NetworkResponse execute(Request<?> request) throws VolleyError;
}
