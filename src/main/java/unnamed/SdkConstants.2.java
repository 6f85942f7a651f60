package unnamed;

public interface SdkConstants {

    interface Misc {
        String value = StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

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
