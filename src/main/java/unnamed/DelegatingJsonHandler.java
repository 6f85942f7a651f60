/*
 * Forwards JSON match checks to a wrapped matcher and treats a null matcher as never matching.
 */
package unnamed;

import org.json.JSONObject;

public class DelegatingJsonHandler implements JsonMatcher {
    private final JsonMatcher delegate;

    public DelegatingJsonHandler(JsonMatcher handler) {
        delegate = handler;
    }

    @Override
    public boolean matches(String apiName, JSONObject json) {
        return delegate != null && delegate.matches(apiName, json);
    }
}
