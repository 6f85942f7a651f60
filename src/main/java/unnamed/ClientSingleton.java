/*
 * Lazily builds one ServiceClient per holder object with double-checked locking on the class lock.
 * It first creates the ServiceCache the client shares, then applies an account if one was stored
 * beforehand.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;

public class ClientSingleton {
    public volatile ServiceClient instance;
    public ServiceCache serviceCache;
    public Account account;

    /**
     * The arguments count only on the call that builds the client. After that they are ignored,
     * even a null context, and later account changes no longer reach the client through here.
     */
    public ServiceClient getInstance(DrainContext executor, Context context, PreferenceStore2 pref) {
        if (instance == null) {
            synchronized (ClientSingleton.class) {
                if (instance == null) {
                    if (context == null) {
                        throw new IllegalArgumentException("context == null");
                    }
                    if (serviceCache == null) {
                        serviceCache = new ServiceCache(executor, context);
                    }

                    if (instance == null) {
                        instance = new ServiceClientImpl(executor, context, pref, serviceCache);
                        if (account != null) {
                            ((ServiceClientImpl) instance).setAccount(account);
                        }
                    }
                }
            }
        }

        return instance;
    }
}
