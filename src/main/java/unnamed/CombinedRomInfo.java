/*
 * A marker type that merges KeyPathElement and NamedNode and declares no members of its own.
 */
package unnamed;

public interface CombinedRomInfo extends KeyPathElement, NamedNode {
}
