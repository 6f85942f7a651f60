/*
 * Recognises this ROM from one system property read through PropertyReader. A non-empty value
 * counts as a match: it is parsed into a version code and stored as the Rom's version name.
 */
package unnamed;

import android.text.TextUtils;

import com.syvetor.basis.rom.checker.Rom;

public class SmartisanRomChecker extends RomVersionChecker {

    public static final String PROPERTY_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    @Override
    public Rom getRom() {
        return Rom.SmartisanOS;
    }

    @Override
    public boolean matches(PropertyReader propertyReader) {
        String versionName = propertyReader.getString(PROPERTY_KEY);
        // A null or empty value means no match, and the Rom's version data is left untouched.
        if (!TextUtils.isEmpty(versionName)) {
            parseVersionCode(versionName);
            getRom().setVersionName(versionName);
            return true;
        }
        return false;
    }
}
