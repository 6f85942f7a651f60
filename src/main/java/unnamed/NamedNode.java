/*
 * Declares a named node that receives lists of the nodes it depends on and of the nodes that
 * depend on it.
 */
package unnamed;

import java.util.List;

public interface NamedNode {
    void linkDependencies(List<NamedNode> dependencies, List<NamedNode> dependents);

    String getName();
}
