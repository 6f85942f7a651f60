/*
 * Groups SDK constants: a flag, a build number, strings produced by StringDecoder during class
 * initialization, and nested interfaces for states and key names.
 */
package unnamed;

public final class SdkConstants {
    public static final boolean flag04 = false;
    public static final int buildVersion = 30200;

    /**
     * Each decode runs once, when this class is first initialized, and the result then stays
     * fixed.
     */
    public static final String encodedConst18 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String encodedConst19 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String encodedConst20 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String encodedConst21 = StringDecoder.decode(new byte[] {}, new byte[] {});


    interface Misc {
        String value = StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    /**
     * The values order as none 0, running 1, finished 2, so running sits numerically between none
     * and finished even though it is declared last.
     */
    interface States {
        int stateNone = 0;

        int stateFinished = 2;

        int stateRunning = 1;
    }

    interface KeyConstants {
        String primaryKey = StringDecoder.decode(new byte[]{},
                new byte[]{});

        String secondaryKey = StringDecoder.decode(new byte[]{}, new byte[]{});

        String tertiaryKey = StringDecoder.decode(new byte[]{}, new byte[]{});

        String quaternaryKey = StringDecoder.decode(new byte[]{}, new byte[]{});

        String quinaryKey = StringDecoder.decode(new byte[]{}, new byte[]{});

        String senaryKey = StringDecoder.decode(new byte[]{},
                new byte[]{});

        String septenaryKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
