/*
 * Single lookup from a file name to a File in the implementation's directory.
 */
package unnamed;

import java.io.File;

/** Maps a file name to the file it stands for in some directory. */
public interface FileResolver {
    File get(String fileName);
}
