/*
 * Immutable holder for an HTTP-style response: a status code, headers, and a body kept either as
 * an open stream with a length given by the caller, or as a byte array whose length is taken from
 * the array.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class CachedResponse {
    private final int code;
    private final int contentLength;
    private final List<HttpHeader> headers;
    @Nullable
    private final InputStream stream;
    @Nullable
    private final byte[] body;

    /**
     * Response with headers only: there is no body and the length is -1.
     */
    public CachedResponse(int code, List<HttpHeader> headers) {
        this(code, headers, -1, (InputStream)null);
    }

    public CachedResponse(int code, List<HttpHeader> headers, int contentLength, InputStream stream) {
        this.code = code;
        this.headers = headers;
        this.contentLength = contentLength;
        this.stream = stream;
        this.body = null;
    }

    public CachedResponse(int code, List<HttpHeader> headers, byte[] body) {
        this.code = code;
        this.headers = headers;
        this.contentLength = body.length;
        this.body = body;
        this.stream = null;
    }

    public final int getCode() {
        return this.code;
    }

    @Nullable
    public final InputStream getStream() {
        // A stream given at construction is returned itself, so it can be read only once. A byte
        // body yields a new stream on every call, and a response with neither gives null.
        if (this.stream != null) {
            return this.stream;
        } else {
            return this.body != null ? new ByteArrayInputStream(this.body) : null;
        }
    }

    public final int getLength() {
        return this.contentLength;
    }

    @Nullable
    public final byte[] getBody() {
        return this.body;
    }

    public final List<HttpHeader> getHeaders() {
        // Callers get a read-only view of the list passed in, so later changes to that list still
        // show through.
        return Collections.unmodifiableList(this.headers);
    }
}
