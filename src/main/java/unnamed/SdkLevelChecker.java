/*
 * Holds a threshold level, 100 by default, that parseLevelFromKey lowers to a value from 2 to 7
 * when a decoded key matches one of six decoded constants. isLevelAllowed compares requests
 * against that threshold.
 */
package unnamed;

public class SdkLevelChecker {
    private final int maxLevel = 0x64;
    private int level = 0x64;

    private final boolean lockedFlag;
    private final boolean enabledFlag;

    public SdkLevelChecker () {
        this.lockedFlag = false;
        this.enabledFlag = true;
        parseLevelFromKey();
    }

    private synchronized void parseLevelFromKey () {
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (key != null) {
            if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // The checks run in order and stop at the first match; if nothing matches, level
                // stays 100.
                this.level = 7;
            } else if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                this.level = 6;
            } else if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                this.level = 5;
            } else if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                this.level = 4;
            } else if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                this.level = 3;
            } else if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                this.level = 2;
            }
        }
    }

    public final boolean isLevelAllowed (int requestLevel) {
        // With level 5, a request of 5 or more passes and 4 fails; at the default of 100 only
        // requests of 100 or more pass.
        return requestLevel >= this.level;
    }

    public final boolean isRestricted () {
        return false;
    }

    public final boolean isEnabled () {
        return true;
    }
}
