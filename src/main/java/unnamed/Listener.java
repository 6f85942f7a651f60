/*
 * Implementations turn the raw response text of an update check into an UpdateInfo and may throw
 * on input they cannot read.
 */
package unnamed;

/** Reads the update information out of the check's answer. */
public interface Listener {
    UpdateInfo parse(String response) throws Exception;
}
