/*
 * Set-like membership operations on download snapshots, where add reports whether the snapshot was
 * taken.
 */
package unnamed;

public interface ItemSelector {
	boolean add(DownloadTask2.DownloadSnapshot snapshot);

	void remove(DownloadTask2.DownloadSnapshot snapshot);

	boolean contains(DownloadTask2.DownloadSnapshot snapshot);
}
