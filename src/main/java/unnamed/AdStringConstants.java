/*
 * Groups four string constants in nested interfaces, each produced by StringDecoder.decode.
 */
package unnamed;

public interface AdStringConstants {

    interface AdStringConstantsGroupTwo {
        /**
         * Each VALUE is computed when its interface is initialized, so it is not a compile-time
         * constant inlined into callers.
         */
        String VALUE = StringDecoder.decode(new byte[]{},
                new byte[]{});

        interface AdStringConstantsGroupTwoDetail {
            String VALUE = StringDecoder.decode(new byte[]{},
                    new byte[]{});
        }
    }

    interface AdStringConstantsGroupOne {
        String VALUE = StringDecoder.decode(new byte[]{},
                new byte[]{});

        interface AdStringConstantsGroupOneDetail {
            String VALUE = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }
}
