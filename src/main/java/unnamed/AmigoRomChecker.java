/*
 * Decides whether the device runs this checker's ROM by reading one system property through a
 * PropertyReader and matching it against a decoded pattern. On a match it parses the version code
 * and stores the raw string as the version name.
 */
package unnamed;

import android.text.TextUtils;

import com.syvetor.basis.rom.checker.Rom;

public class AmigoRomChecker extends RomVersionChecker
{
    public static final String VERSION_PROPERTY;
    
    static {
        VERSION_PROPERTY = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    
    @Override
    public Rom getRom() {
        return Rom.AmigoOS;
    }
    
    @Override
    public boolean matches(final PropertyReader propertyReader) {
        final String string = propertyReader.getString(VERSION_PROPERTY);
        if (!TextUtils.isEmpty(string) && string.matches(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            parseVersionCode(string);
            // This mutates the static Rom constant returned by getRom, not a per-checker copy.
            this.getRom().setVersionName(string);
            return true;
        }
        return false;
    }
}
