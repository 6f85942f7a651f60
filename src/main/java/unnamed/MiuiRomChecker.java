/*
 * Detects the MIUI ROM from system properties and records its version on the shared Rom.MIUI
 * value.
 */
package unnamed;

import android.text.TextUtils;

import com.syvetor.basis.rom.checker.Rom;

public class MiuiRomChecker extends RomVersionChecker {
    public static final String versionNameKey;
    public static final String versionKey;

    static {
        versionNameKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        versionKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public boolean matches(PropertyReader property) {
        // A non-empty value under versionKey is what marks the ROM as a match.
        String version = property.getString(versionKey);
        if (!TextUtils.isEmpty(version)) {
            // The version name is read from a different key, then parsed and stored on Rom.MIUI
            // before the method reports a match.
            version = property.getString(versionNameKey);
            this.parseVersionCode(version);
            getRom().setVersionName(version);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public Rom getRom() {
        return Rom.MIUI;
    }
}
