/*
 * Immutable holder of two values, created only through of(). equals and hashCode treat null parts
 * as equal to null, so Pair2.of(null, "a") equals another Pair2.of(null, "a").
 */
package unnamed;

public final class Pair2<A, B> {

    private final A first;
    private final B second;

    private Pair2(A a, B b) {
        this.first = a;
        this.second = b;
    }

    public static <A, B> Pair2<A, B> of(A a, B b) {
        return new Pair2<>(a, b);
    }

    public A getFirst() {
        return first;
    }

    public B getSecond() {
        return second;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Comparing runtime classes rather than type arguments means Pair2.of(1, "a") equals any
        // other Pair2 whose parts are equal, whatever the declared generic types.
        if (getClass() != obj.getClass()) {
            return false;
        }
        Pair2 pair = (Pair2) obj;
        if (first == null) {
            if (pair.first != null) {
                return false;
            }
        } else if (!first.equals(pair.first)) {
            return false;
        }
        if (second == null) {
            if (pair.second != null) {
                return false;
            }
        } else if (!second.equals(pair.second)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null part counts as 0. With first hash 1 and second hash 2 the result is (1+31)*31+2 =
        // 994, and two nulls give 961. Overflow wraps silently.
        int hashCode = first == null ? 0 : first.hashCode();
        int hashCode2 = (hashCode + 31) * 31;
        return (second != null ? second.hashCode() : 0) + hashCode2;
    }
}
