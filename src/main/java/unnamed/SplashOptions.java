/*
 * Mutable set of splash settings, kept in public fields with no logic of their own.
 */
package unnamed;

import android.app.Activity;

public class SplashOptions {

    public boolean skipEnabled;

    public boolean loaded;

    public Class<? extends Activity> activityClass;

    public TextStyle handler;

}
