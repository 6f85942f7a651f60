/*
 * Final class that cannot be instantiated and declares no other members.
 */
package unnamed;

public final class StaticUtils2 {
    private StaticUtils2() {}
}
