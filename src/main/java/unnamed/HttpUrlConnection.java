/*
 * Wraps a java.net URLConnection behind the HttpConnection interface, so callers open a URL, add
 * headers, pick a method, connect and then read the status, headers and body through one object.
 * The constructor applies optional ConnectionOptions (proxy, read and connect timeouts) and turns
 * off automatic redirects before any request is sent. HttpUrlConnectionFactory builds a new
 * wrapper for each URL, all sharing one options object, and acts as a DownloadHelper.StreamOpener.
 * Headers and method must be set before execute or the first read, because URLConnection fixes
 * them once it connects.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

public class HttpUrlConnection implements HttpConnection {
	/**
	 * Public so callers can reach the underlying connection directly; it is set once in the
	 * constructor and may be a non-HTTP subclass for URLs such as file:, which is why the
	 * HTTP-only calls below check its type.
	 */
	public URLConnection connection;

	public HttpUrlConnection(String url) throws IOException {
		this(url, null);
	}

	/**
	 * Throws MalformedURLException, itself an IOException, when the string is not a valid URL.
	 */
	public HttpUrlConnection(String url, ConnectionOptions options) throws IOException {
		this(new URL(url), options);
	}

	public HttpUrlConnection(URL url, ConnectionOptions options) throws IOException {
		// A proxy is used only when options exist and carry one; otherwise openConnection() falls
		// back to the default proxy selection.
		if (options != null && ConnectionOptions.getProxy(options) != null) {
			connection = url.openConnection(ConnectionOptions.getProxy(options));
		} else {
			connection = url.openConnection();
		}
		// With redirects off, a 3xx reply is returned as is, so callers see the status and can
		// read the Location header through getResponseHeaderField.
		if (connection instanceof HttpURLConnection) {
			((HttpURLConnection) connection).setInstanceFollowRedirects(false);
		}
		if (options != null) {
			// A null timeout means it was never set, so the connection keeps its own default; set
			// values are in milliseconds.
			if (ConnectionOptions.getReadTimeout(options) != null) {
				connection.setReadTimeout(ConnectionOptions.getReadTimeout(options));
			}
			if (ConnectionOptions.getConnectTimeout(options) != null) {
				connection.setConnectTimeout(ConnectionOptions.getConnectTimeout(options));
			}
		}
	}

	@Override
	public void addHeader(String key, String value) {
		connection.addRequestProperty(key, value);
	}

	@Override
	public boolean setHeaderLong(String key, long value) {
		return false;
	}

	@Override
	public void execute() throws IOException {
		connection.connect();
	}

	@Override
	public InputStream getInputStream() throws IOException {
		return connection.getInputStream();
	}

	@Override
	public int getResponseCode() throws IOException {
		// Non-HTTP connections have no status line, so 0 is returned in place of a code.
		if (connection instanceof HttpURLConnection) {
			return ((HttpURLConnection) connection).getResponseCode();
		}
		return 0;
	}

	@Override
	public String getResponseHeaderField(String key) {
		return connection.getHeaderField(key);
	}

	@Override
	public boolean setRequestMethod(String method) throws ProtocolException {
		// Returns false for non-HTTP connections and leaves them untouched; HttpURLConnection
		// itself throws ProtocolException for an unknown method or once connected.
		if (connection instanceof HttpURLConnection) {
			((HttpURLConnection) connection).setRequestMethod(method);
			return true;
		}
		return false;
	}

	@Override
	public void disconnect() {
		// Closes the response body stream; getInputStream connects first if needed, and any
		// IOException, including the one HttpURLConnection throws for a 4xx or 5xx status, is
		// swallowed.
		try {
			this.connection.getInputStream().close();
		} catch (IOException ignored) {
		}
	}

	@Override
	public Map<String, List<String>> getResponseHeaders() {
		return this.connection.getHeaderFields();
	}

	@Override
	public Map<String, List<String>> getRequestProperties() {
		return this.connection.getRequestProperties();
	}

	public static class ConnectionOptions {
		private Proxy proxy;
		private Integer readTimeout;
		private Integer connectTimeout;

		public static java.net.Proxy getProxy(HttpUrlConnection.ConnectionOptions cfg) {
			return cfg.proxy;
		}

		public static Integer getConnectTimeout(HttpUrlConnection.ConnectionOptions cfg) {
			return cfg.connectTimeout;
		}

		public static Integer getReadTimeout(HttpUrlConnection.ConnectionOptions cfg) {
			return cfg.readTimeout;
		}

		public HttpUrlConnection.ConnectionOptions setProxy(Proxy proxy) {
			this.proxy = proxy;
			return this;
		}

		public HttpUrlConnection.ConnectionOptions setConnectTimeout(int connectTimeout) {
			this.connectTimeout = connectTimeout;
			return this;
		}

		public HttpUrlConnection.ConnectionOptions setReadTimeout(int readTimeout) {
			this.readTimeout = readTimeout;
			return this;
		}
	}

	/**
	 * Every opened URL gets its own connection; a null options object, as from the no-argument
	 * constructor, leaves proxy and timeouts at their defaults.
	 */
	public static class HttpUrlConnectionFactory implements DownloadHelper.StreamOpener {
		private final HttpUrlConnection.ConnectionOptions options;

		public HttpUrlConnectionFactory() {
			this(null);
		}

		public HttpUrlConnectionFactory(HttpUrlConnection.ConnectionOptions options) {
			this.options = options;
		}

		@Override
		public HttpConnection openStream(String url) throws IOException {
			return new HttpUrlConnection(url, this.options);
		}

		public HttpConnection openConnection(URL URL) throws IOException {
			return new HttpUrlConnection(URL, this.options);
		}
	}
}
