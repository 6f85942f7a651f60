/*
 * Member-less interface that classes can implement purely as a tag.
 */
package unnamed;

public interface EmptyMarker {
}
