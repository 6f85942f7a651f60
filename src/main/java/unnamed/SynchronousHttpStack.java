/*
 * Turns a callback-based HTTP stack into a blocking one. performRequest starts executeRequest with
 * a listener and then waits on a one-count latch until a callback arrives. Each callback packs its
 * outcome into a ResponseHolder stored in an atomic reference. After the latch opens, the waiting
 * thread reads the holder and turns it into a return value or a thrown exception. Two executor
 * services can be injected and read back by subclasses.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.VolleyLog;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

/**
 * An {@link AbstractHttpStack} whose blocking request call waits for the callback-based
 * {@link #executeRequest} to complete.
 */
public abstract class SynchronousHttpStack extends AbstractHttpStack {
	/**
	 * Assigned through the restricted setters and read through the getters; each stays null until
	 * its setter is called.
	 */
	private ExecutorService mainExecutor;
	private ExecutorService diskExecutor;

	public ExecutorService getDiskExecutor() {
		return diskExecutor;
	}

	@Override
	public final CachedResponse performRequest(
		Request<?> request, Map<String, String> additionalHeaders)
		throws IOException, AuthFailureError {
		// A count of one lets the first callback release the waiting thread.
		CountDownLatch latch = new CountDownLatch(1);
		// The atomic reference makes the holder written on the callback thread visible to the
		// waiting thread.
		AtomicReference<ResponseHolder> ref = new AtomicReference<>();
		executeRequest(request, additionalHeaders, new ResponseListener() {
			@Override
			public void onResponse(CachedResponse response) {
				ResponseHolder holder = new ResponseHolder(response, null, null);
				ref.set(holder);
				latch.countDown();
			}

			@Override
			public void onAuthFailure(AuthFailureError authFailureError) {
				ResponseHolder holder = new ResponseHolder(null, null, authFailureError);
				ref.set(holder);
				latch.countDown();
			}

			@Override
			public void onIoError(IOException ioException) {
				ResponseHolder holder = new ResponseHolder(null, ioException, null);
				ref.set(holder);
				latch.countDown();
			}
		});

		try {
			// Blocks with no timeout until a listener method counts the latch down.
			latch.await();
		} catch (InterruptedException e) {
			VolleyLog.e(e, "while waiting for CountDownLatch");
			// Restores the interrupt flag and rethrows as an InterruptedIOException, so callers
			// receive it through the declared IOException.
			Thread.currentThread().interrupt();
			throw new InterruptedIOException(e.toString());
		}

		ResponseHolder holder = ref.get();
		// Each callback fills one field of its holder. The checks go response first, then I/O
		// error, and the auth failure is thrown when neither of the others is set.
		if (holder.response != null) {
			return holder.response;
		}
		if (holder.ioException != null) {
			throw holder.ioException;
		}
		throw holder.authFailureError;
	}

	public ExecutorService getMainExecutor() {
		return mainExecutor;
	}

	@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
	public void setMainExecutor(ExecutorService executorService) {
		mainExecutor = executorService;
	}

	@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
	public void setDiskExecutor(ExecutorService executorService) {
		diskExecutor = executorService;
	}

	/**
	 * Holds the outcome of an asynchronous request.
	 */
	public static class ResponseHolder {
		@Nullable
		public CachedResponse response;
		@Nullable
		public IOException ioException;
		@Nullable
		public AuthFailureError authFailureError;

		/**
		 * Private, so holders are built only by code inside SynchronousHttpStack, such as the
		 * listener in performRequest.
		 */
		private ResponseHolder(
			@Nullable CachedResponse response,
			@Nullable IOException ioException,
			@Nullable AuthFailureError authFailureError) {
			this.response = response;
			this.ioException = ioException;
			this.authFailureError = authFailureError;
		}
	}

	/**
	 * 监听器
	 */
	public interface ResponseListener {
		void onResponse(CachedResponse response);

		void onAuthFailure(AuthFailureError exception);

		void onIoError(IOException exception);
	}

	/**
	 * Implementations must eventually call one listener method, from any thread; otherwise
	 * performRequest waits forever.
	 */
	public abstract void executeRequest(
		Request<?> request, Map<String, String> additionalHeaders,
		ResponseListener listener);
}
