/*
 * Maps one int to another. The uninstantiable Factory's identity() returns a new mapper on each
 * call that gives back its input unchanged.
 */
package unnamed;

public interface IntIdentityMapper {
    int apply(int i);

    class Factory {
        private Factory() {
        }

        public static IntIdentityMapper identity() {
            return new IntIdentityMapper() {
                @Override
                public int apply(int i) {
                    return i;
                }
            };
        }
    }
}
