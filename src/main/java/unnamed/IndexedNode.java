/*
 * TaskMessage subtype that adds one public, mutable int index, which stays zero until it is set.
 */
package unnamed;

public class IndexedNode extends TaskMessage {
    public int index;
}
