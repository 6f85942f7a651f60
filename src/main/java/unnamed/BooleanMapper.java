/*
 * Maps a primitive boolean to a result of type R, so callers pass the value without boxing it.
 */
package unnamed;

public interface BooleanMapper<R> {
	R apply(boolean booleanValue);
}
