/*
 * Holds a named flag whose Boolean state may be unset. isEnabled reads an unset state as false,
 * and hasEnabled tells unset apart from false.
 */
package unnamed;

import android.text.TextUtils;

public class AdConfigFlag {

    public String name;
    public Boolean enabled;

    public boolean isEnabled() {
        return enabled != null ? enabled : false;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean matchesName(String name) {
        // An empty or null query name never matches, even when this flag's own name is null.
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        return TextUtils.equals(this.name, name);
    }

    public boolean hasEnabled() {
        return enabled != null;
    }

    public void setName(String name) {
        this.name = name;
    }
}
