/*
 * Holds twenty-five String constants, each produced by a StringDecoder.decode call on a pair of
 * byte arrays, for other code to read by name. As interface fields they are implicitly public,
 * static and final, so each decode runs once, when the interface is first initialized, and every
 * reader shares the results.
 */
package unnamed;

public interface CacheKeys {
    /**
     * Every constant follows this pattern, so an exception thrown inside StringDecoder.decode
     * surfaces as an initialization error on first access to any of these fields, not only where
     * the failing one is used.
     */
    String textKey01 = StringDecoder.decode(
        new byte[] { }, new byte[] { }
    );
    String textKey02 = StringDecoder.decode(
        new byte[] { }, new byte[] { }
    );
    String textKey03 = StringDecoder.decode(
        new byte[] { }, new byte[] { }
    );
    String textKey04 = StringDecoder.decode(
        new byte[] { }, new byte[] { }
    );
    String textKey05 = StringDecoder.decode(
        new byte[] { }, new byte[] { }
    );
    String textKey06 = StringDecoder.decode(
        new byte[] { }, new byte[] { }
    );
    String textKey07 = StringDecoder.decode(
        new byte[] { }, new byte[] { }
    );
    String textKey08 = StringDecoder.decode(
        new byte[] { }, new byte[] { }
    );
    String textKey09 = StringDecoder.decode(
        new byte[] { }, new byte[] { }
    );
    String textKey10 = StringDecoder.decode(
        new byte[] { }, new byte[] { }
    );
    String textKey11 = StringDecoder.decode(
        new byte[] { }, new byte[] { }
    );
    String textKey12 = StringDecoder.decode(
        new byte[] { }, new byte[] { }
    );
    String textKey13 = StringDecoder.decode(
        new byte[] { }, new byte[] { }
    );
    String textKey14 = StringDecoder.decode(
        new byte[] { }, new byte[] { }
    );
    String textKey15 = StringDecoder.decode(
        new byte[] { }, new byte[] { }
    );
    String textKey16 = StringDecoder.decode(
        new byte[] { }, new byte[] { }
    );
    String textKey17 = StringDecoder.decode(
        new byte[] { }, new byte[] { }
    );
    String textKey18 = StringDecoder.decode(
        new byte[] { }, new byte[] { }
    );
    String textKey19 = StringDecoder.decode(
        new byte[] { }, new byte[] { }
    );
    String textKey20 = StringDecoder.decode(
        new byte[] { }, new byte[] { }
    );
    String textKey21 = StringDecoder.decode(
        new byte[] { }, new byte[] { }
    );
    String textKey22 = StringDecoder.decode(
        new byte[] { }, new byte[] { }
    );
    String textKey23 = StringDecoder.decode(
        new byte[] { }, new byte[] { }
    );
    String textKey24 = StringDecoder.decode(
        new byte[] { }, new byte[] { }
    );
    /**
     * Within this interface the fields are reached only by name, so their numbering sets no order.
     */
    String textKey25 = StringDecoder.decode(
        new byte[] { }, new byte[] { }
    );
}
