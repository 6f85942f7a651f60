/*
 * Holds only the content URI that step record queries go to; it cannot be instantiated.
 */
package unnamed;

import android.net.Uri;

/** The step records the MIUI ROM keeps, read through its content provider. */
public final class StepRecordContract {
    private StepRecordContract() {
    }

    public static final Uri contentUri = Uri.parse("content://com.miui.providers.steps/item");
}
