/*
 * Adds a digest of the app's own first signing signature to a JSON object. parseFrom asks the
 * PackageManager for this package with signature info, digests the first signature with
 * DigestUtils, and writes the digest only if each step produced a value.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public class SignatureCollector extends JsonBackedItem {

    public final DrainContext collector;
    public final Context context;

    public SignatureCollector(@NonNull DrainContext collector, @NonNull Context context) {
        super(true, false);
        this.collector = collector;
        this.context = context;
    }

    @Nullable
    @Override
    public String getId() {
        return "";
    }

    @Override
    public boolean parseFrom(@NonNull JSONObject jsonObject) throws JSONException {
        @Nullable PackageInfo packageInfo;

        try {
            packageInfo = context.getPackageManager().getPackageInfo(
                    context.getPackageName(),
                    PackageManager.GET_SIGNATURES
            );

        } catch (Throwable ex) {
            // Any failure in the lookup is logged and treated as having no package info, so the
            // method continues.
            collector.logger.error("Get package info failed", ex);
            packageInfo = null;
        }

        @Nullable String signatureDigest = null;
        if (packageInfo != null) {
            @Nullable Signature[] signatures = packageInfo.signatures;
            // Only the first entry is used; a null or empty array leaves the digest unset.
            if (signatures != null && signatures.length > 0) {
                @Nullable Signature signature = signatures[0];
                if (signature != null) {
                    signatureDigest = DigestUtils.digest(signature.toByteArray());
                }
            }
        }

        if (signatureDigest != null) {
            jsonObject.put("", signatureDigest);
        }

        // Returns true even when no digest was written.
        return true;
    }
}
