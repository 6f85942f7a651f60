/*
 * Holds one mutable name; setName returns this, so new Tag().setName(n) chains.
 */
package unnamed;

/** What an update check asks: the address of the update information. */
public class Tag {
    private String name;

    public String getName() {
        return name;
    }

    public Tag setName(String name) {
        this.name = name;
        return this;
    }
}
