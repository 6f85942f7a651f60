/*
 * Declares no methods of its own, so a key generator is simply a FileNameGenerator under a second
 * type name.
 */
package unnamed;

public interface KeyGenerator extends FileNameGenerator {
}
