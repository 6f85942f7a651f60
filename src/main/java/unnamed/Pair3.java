/*
 * Holds an immutable pair of values built through of, either of which may be null, with value
 * equality and a hash over both parts.
 */
package unnamed;

public final class Pair3<A, B> {
    private final A first;

    private final B second;

    private Pair3(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public static <A, B> Pair3<A, B> of(A first, B second) {
        return new Pair3<A, B>(first, second);
    }

    public A getFirst() {
        return first;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null) {
            return false;
        }

        // Compares exact classes rather than using instanceof, so only another Pair3 can be equal;
        // each component matches when both are null or equals holds.
        if (Pair3.class != obj.getClass()) {
            return false;
        }

        Pair3<?, ?> other = (Pair3<?, ?>) obj;
        if (first == null) {
            if (other.first != null) {
                return false;
            }
        } else if (!first.equals(other.first)) {
            return false;
        }
        if (second == null) {
            if (other.second != null) {
                return false;
            }
        } else if (!second.equals(other.second)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-based combination with nulls counted as 0. Hashes 3 and 5 give
        // 31*(31*1+3)+5 = 1059, and two nulls give 961, so equal pairs always hash alike.
        final int prime = 31;
        int hashCode = 1;
        hashCode = prime * hashCode + ((first == null) ? 0 : first.hashCode());
        hashCode = prime * hashCode + ((second == null) ? 0 : second.hashCode());
        return hashCode;
    }

    public B getSecond() {
        return second;
    }
}
