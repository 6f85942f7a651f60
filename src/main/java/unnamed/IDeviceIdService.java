/*
 * Binder interface for reading a device ID from a system service, in the usual AIDL stub-and-proxy
 * shape. asInterface returns the in-process object when the binder has one, and otherwise returns
 * a proxy that marshals the call across the binder.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IDeviceIdService extends IInterface {
    abstract class Stub extends Binder implements IDeviceIdService {
        public static IDeviceIdService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            } else {
                IInterface localInterface = binder.queryLocalInterface("com.samsung.android.deviceidservice.IDeviceIdService");
                // A null binder gives null; a local object of this interface is returned directly,
                // and anything else is wrapped in Proxy2.
                return localInterface != null && localInterface instanceof IDeviceIdService ? (IDeviceIdService) localInterface : new Proxy2(binder);
            }
        }

        public static class Proxy2 implements IDeviceIdService {
            public IBinder remote;

            public Proxy2(IBinder binder) {
                this.remote = binder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            public String getDeviceId() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.samsung.android.deviceidservice.IDeviceIdService");
                    // Transaction code 1 is sent synchronously with flag 0, and readException
                    // rethrows any exception from the remote side before the string is read.
                    this.remote.transact(1, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
