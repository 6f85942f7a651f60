/*
 * Reports the ROM as LG when a system property read through the PropertyReader is non-empty; that
 * value is then passed to parseVersionCode and stored as Rom.LG's version name, and an empty or
 * missing value means no match.
 */
package unnamed;

import android.text.TextUtils;

import com.syvetor.basis.rom.checker.Rom;

public class LgRomChecker extends RomVersionChecker {

    private static final String versionPropertyKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    @Override
    public Rom getRom() {
        return Rom.LG;
    }

    @Override
    public boolean matches(PropertyReader reader) {
        String property = reader.getString(versionPropertyKey);
        if (!TextUtils.isEmpty(property)) {
            parseVersionCode(property);
            getRom().setVersionName(property);
            return true;
        }
        return false;
    }
}
