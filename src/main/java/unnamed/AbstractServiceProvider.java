/*
 * Fetches an identifier from a service in another installed package. A subclass supplies the
 * Intent used to reach the service and a callback that reads a string from it. getIdentifier
 * passes both to ServiceTask and wraps any non-empty result. isSupported first checks that the
 * package named serviceName is installed.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

public abstract class AbstractServiceProvider<SERVICE> implements IdProvider {
    /**
     * This value is used as the package name in the installation check, so it must be the
     * service's package.
     */
    public final String serviceName;

    /**
     * args[0] must be a Context; isSupported passes its own non-null context here.
     */
    public final LazyValue2<Boolean> availabilityChecker = new LazyValue2<Boolean>() {
        @Override
        public Boolean create(Object... args) {
            return AppUtils2.isPackageInstalled((Context) args[0], serviceName);
        }
    };

    public AbstractServiceProvider(String serviceName) {
        this.serviceName = serviceName;
    }

    @Override
    public IdResult getIdentifier(@NonNull Context context) {
        Intent intent = this.createIntent(context);
        ServiceTask.ServiceCallback<SERVICE, String> idProvider = this.createIdProvider();
        String identifier = new ServiceTask<>(context, intent, idProvider).execute();
        IdProvider.IdResult idResult;
        // A null or empty identifier gives null rather than an empty IdResult, so callers must
        // handle null.
        if (TextUtils.isEmpty(identifier)) {
            idResult = null;
        } else {
            idResult = new IdProvider.IdResult();
            idResult.id = identifier;
        }
        return idResult;
    }

    public abstract Intent createIntent(Context context);

    public abstract ServiceTask.ServiceCallback<SERVICE, String> createIdProvider();

    @Override
    public boolean isSupported(Context context) {
        if (context == null) {
            return false;
        } else {
            return this.availabilityChecker.get(context);
        }
    }
}
