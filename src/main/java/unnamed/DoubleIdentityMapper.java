/*
 * Maps one double to another. The nested Factory cannot be instantiated; each identity() call
 * returns a new mapper that gives back its input unchanged.
 */
package unnamed;

public interface DoubleIdentityMapper {
    double apply(double d);

    class Factory {
        private Factory() {
        }

        public static DoubleIdentityMapper identity() {
            return new DoubleIdentityMapper() {
                @Override
                public double apply(double d) {
                    return d;
                }
            };
        }
    }
}
