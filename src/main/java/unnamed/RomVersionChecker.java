/*
 * Base for per-ROM checkers. A subclass decides through matches whether a PropertyReader fits and
 * supplies the Rom that the shared helpers compare and update.
 */
package unnamed;

import com.syvetor.basis.rom.checker.Rom;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Rom版本检查
 */
public abstract class RomVersionChecker {

	public abstract boolean matches(PropertyReader reader);

	public abstract Rom getRom();

	public boolean isSameManufacturer() {
		return getRom().getManufacturer().equalsIgnoreCase(getRom().getMa());
	}

	public void parseVersionCode(String property) {
		Pattern versionPattern = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}));
		Matcher m = versionPattern.matcher(property);
		// Only the first match is used, and only the leading piece of group 1 is parsed. With no
		// match or a parse failure, the version code is left unchanged.
		if (m.find()) {
			try {
				String value = m.group(1);
				int version = Integer.parseInt(value.split(StringDecoder.decode(new byte[]{},
						new byte[]{}))[0]);
				getRom().setVersionCode(version);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
