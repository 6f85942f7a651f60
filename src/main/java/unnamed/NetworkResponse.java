package unnamed;

import androidx.annotation.Nullable;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** A response with its status code, body and headers. */
public class NetworkResponse {

    /**
     * Creates a new network response.
     *
     * @param statusCode the HTTP status code
     * @param data Response body
     * @param headers Headers returned with this response, or null for none
     * @param notModified True if the response was not modified
     * @param networkTimeMs Round-trip network time to receive network response
     * @deprecated Use {@link #NetworkResponse(int, byte[], boolean, long, List)} instead.
     */
    @Deprecated
    public NetworkResponse(
            int statusCode,
            byte[] data,
            @Nullable Map<String, String> headers,
            boolean notModified,
            long networkTimeMs) {
        this(statusCode, data, headers, toHeaderList(headers), notModified, networkTimeMs);
    }

    @Nullable
    private static List<HttpHeader> toHeaderList(@Nullable Map<String, String> headers) {
        if (headers == null) {
            return null;
        }

        if (headers.isEmpty()) {
            return Collections.emptyList();
        }

        List<HttpHeader> headerList = new ArrayList<>(headers.size());
        for (Map.Entry<String, String> header : headers.entrySet()) {
            headerList.add(new HttpHeader(header.getKey(), header.getValue()));
        }
        return headerList;
    }

    @Nullable
    private static Map<String, String> toHeaderMap(@Nullable List<HttpHeader> allHeaders) {
        if (allHeaders == null) {
            return null;
        }

        if (allHeaders.isEmpty()) {
            return Collections.emptyMap();
        }

        Map<String, String> headerMap = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        for (HttpHeader header : allHeaders) {
            headerMap.put(header.getName(), header.getValue());
        }
        return headerMap;
    }

    /**
     * Creates a new network response.
     *
     * @param statusCode the HTTP status code
     * @param data Response body
     * @param notModified True if the response was not modified
     * @param networkTimeMs Round-trip network time to receive network response
     * @param allHeaders The list of all headers the response included, or null for none. Later
     *     headers with the same name (ignoring case) replace earlier ones in the header map.
     */
    public NetworkResponse(
            int statusCode,
            byte[] data,
            boolean notModified,
            long networkTimeMs,
            @Nullable List<HttpHeader> allHeaders) {
        this(statusCode, data, toHeaderMap(allHeaders), allHeaders, notModified, networkTimeMs);
    }

    /**
     * Creates a new network response.
     *
     * @param statusCode the HTTP status code
     * @param data Response body
     * @param headers Headers returned with this response, or null for none
     * @param notModified True if the response was not modified
     * @deprecated Use {@link #NetworkResponse(int, byte[], boolean, long, List)} instead.
     */
    @Deprecated
    public NetworkResponse(
            int statusCode, byte[] data, @Nullable Map<String, String> headers, boolean notModified) {
        this(statusCode, data, headers, notModified, 0);
    }

    /**
     * Creates a new network response.
     *
     * @param data Response body
     */
    public NetworkResponse(byte[] data) {
        this(HttpURLConnection.HTTP_OK, data, /* notModified= */ false, 0, Collections.emptyList());
    }

    /**
     * Creates a new network response.
     *
     * @param data Response body
     * @param headers Headers returned with this response, or null for none
     * @deprecated Use {@link #NetworkResponse(int, byte[], boolean, long, List)} instead.
     */
    @Deprecated
    public NetworkResponse(byte[] data, @Nullable Map<String, String> headers) {
        this(HttpURLConnection.HTTP_OK, data, headers, /* notModified= */ false, 0);
    }

    private NetworkResponse(
            int statusCode,
            byte[] data,
            @Nullable Map<String, String> headers,
            @Nullable List<HttpHeader> allHeaders,
            boolean notModified,
            long networkTimeMs) {
        this.statusCode = statusCode;
        this.data = data;
        this.headers = headers;
        if (allHeaders == null) {
            this.allHeaders = null;
        } else {
            this.allHeaders = Collections.unmodifiableList(allHeaders);
        }
        this.notModified = notModified;
        this.networkTimeMs = networkTimeMs;
    }

    /** The HTTP status code. */
    public final int statusCode;

    /** Raw data from this response. */
    public final byte[] data;

    /** Response headers. */
    @Nullable public final Map<String, String> headers;

    /** A list of all HTTP headers present in this response. */
    @Nullable public final List<HttpHeader> allHeaders;

    /** True if the response was not modified. */
    public final boolean notModified;

    /** Network roundtrip time in milliseconds. */
    public final long networkTimeMs;
}
