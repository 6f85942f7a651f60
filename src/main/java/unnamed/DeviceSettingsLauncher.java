/*
 * Launches a settings screen chosen by comparing the device manufacturer against a chain of fixed
 * values taken from StringDecoder. A matched branch either sets an explicit component or only sets
 * an intent action. An unmatched manufacturer gets an action plus a package URI naming this app.
 * Any exception while building or launching the intent is logged, and a plain intent with its own
 * action is started instead.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

/**
 * Opens the vendor-specific settings screen for the current device manufacturer,
 * falling back to the app details screen.
 */
public class DeviceSettingsLauncher {

    /**
     * Reads Build.MANUFACTURER on every call, and each branch below calls it again rather than
     * keeping the value.
     */
    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is added first so that startActivity also works when the context is
     * not an activity.
     */
    public static void openAutostartSettings(Context context) {
        Intent intent = new Intent();
        try {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            Log.e(StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}) + getManufacturer());

            // This stays null for the action-only branch and the final else, so setComponent(null)
            // later leaves resolution to the intent's action and data.
            ComponentName componentName = null;
            // Matching uses equals, so it is exact and case-sensitive, and only the first matching
            // branch runs.
            if (getManufacturer().equals(StringDecoder.decode(new byte[]{},
                    new byte[]{})))
                componentName = new ComponentName(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));

            else if (getManufacturer().equals(StringDecoder.decode(new byte[]{},
                    new byte[]{})))
                intent.setAction(StringDecoder.decode(new byte[]{},
                        new byte[]{}));

            else if (getManufacturer().equals(StringDecoder.decode(new byte[]{},
                    new byte[]{})))
                componentName = ComponentName.unflattenFromString(StringDecoder.decode(new byte[]{},
                        new byte[]{}));

            else if (getManufacturer().equals(StringDecoder.decode(new byte[]{},
                    new byte[]{}))) {
                // unflattenFromString returns null for text without a '/' separator, which would
                // leave the intent with no component and no action, so startActivity fails and
                // control reaches the catch block.
                componentName = ComponentName.unflattenFromString(StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            } else if (getManufacturer().equals(StringDecoder.decode(new byte[]{},
                    new byte[]{})))
                componentName = ComponentName.unflattenFromString(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            else if (getManufacturer().equals(StringDecoder.decode(new byte[]{},
                    new byte[]{})))
                componentName = ComponentName.unflattenFromString(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            else if (getManufacturer().equals(StringDecoder.decode(new byte[]{},
                    new byte[]{})))
                componentName = ComponentName.unflattenFromString(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            else if (getManufacturer().equals(StringDecoder.decode(new byte[]{},
                    new byte[]{})))
                componentName = new ComponentName(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            else {
                Log.e(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                intent.setAction(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                // The app's package name is the scheme-specific part of this URI, and its fragment
                // is null.
                intent.setData(Uri.fromParts(StringDecoder.decode(new byte[]{},
                        new byte[]{}), context.getPackageName(), null));
            }

            intent.setComponent(componentName);
            // If no activity matches, startActivity throws and control jumps to the catch block,
            // so the toast below is shown only after a successful launch.
            context.startActivity(intent);
            ToastFactory.show(context, StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        } catch (Exception e) {
            // The handler catches every Exception from the try block, including failures raised by
            // the decoding calls themselves.
            Log.e(StringDecoder.decode(new byte[]{},
                    new byte[]{}), e.getLocalizedMessage());
            context.startActivity(new Intent(StringDecoder.decode(new byte[]{},
                    new byte[]{})));
        }
    }
}
