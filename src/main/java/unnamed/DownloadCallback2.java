/*
 * Callback interface for reporting download progress, errors, warnings and completion.
 */
package unnamed;

public interface DownloadCallback2 {
	void onProgress(int progress);

	void onError(String message);

	void onWarning(String message);

	void onComplete();
}
