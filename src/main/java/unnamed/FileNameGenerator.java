/*
 * One method: an image URI goes in and its disk-cache file name comes out.
 */
package unnamed;

/** Names the disk-cache file of an image URI. */
public interface FileNameGenerator {
    String generate(String imageUri);
}
