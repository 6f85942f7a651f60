/*
 * isSupported says whether the vendor service is available on the given device. getIdentifier
 * returns the id inside a mutable holder whose field may be left unset.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * A source of a device identifier (OAID and the like) reached through a vendor service.
 */
public interface IdProvider {

    IdResult getIdentifier(@NonNull Context context);

    boolean isSupported(Context context);

    /** The identifier a provider found. */
    class IdResult {
        public String id;
    }
}
