/*
 * Adds no members of its own; it only gives the RefreshHeader contract another type name.
 */
package unnamed;

public interface AppCallback extends RefreshHeader
{
}
