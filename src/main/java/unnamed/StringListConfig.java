/*
 * Mutable data holder of three public string lists, null until assigned.
 */
package unnamed;

import java.util.List;

public class StringListConfig {

    public List<String> allowList;

    public List<String> blockList;

    public List<String> pendingList;
}
