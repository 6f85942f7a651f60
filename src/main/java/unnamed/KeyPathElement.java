package unnamed;

/** An element of an animation that a key path can address. */
public interface KeyPathElement {
}
