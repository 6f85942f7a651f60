/*
 * Client side of a Binder interface for a remote identifier service. asInterface turns an IBinder
 * into an IOpenId, returning the same-process implementation when there is one and otherwise
 * wrapping the binder in Proxy2. Proxy2.getOpenId writes three strings under the interface token,
 * makes a blocking call, and reads back one string.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IOpenId extends IInterface {
    abstract class Stub extends Binder implements IOpenId {
        public static IOpenId asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            } else {
                IInterface localInterface = binder.queryLocalInterface("com.heytap.openid.IOpenID");
                // A null local lookup means the service lives in another process, so every call
                // then goes through the proxy and the parcels.
                return (localInterface != null && localInterface instanceof IOpenId) ? ((IOpenId) localInterface) : new Proxy2(binder);
            }
        }

        public static class Proxy2 implements IOpenId {
            public IBinder remote;

            public Proxy2(IBinder binder) {
                this.remote = binder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            public String getOpenId(String packageName, String signature, String type) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                String result;
                try {
                    // The token must match the descriptor the service checks, and the three
                    // strings must be written in the order the service reads them.
                    data.writeInterfaceToken("com.heytap.openid.IOpenID");
                    data.writeString(packageName);
                    data.writeString(signature);
                    data.writeString(type);
                    // Transaction code 1 selects the method on the service side, and flag 0 makes
                    // the call wait for the reply. readException rethrows any error the service
                    // reported, so the string is read only after a successful call.
                    this.remote.transact(1, data, reply, 0);
                    reply.readException();
                    result = reply.readString();
                } finally {
                    // The finally block returns both parcels to the pool even when transact or
                    // readException throws.
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }
        }
    }
}
