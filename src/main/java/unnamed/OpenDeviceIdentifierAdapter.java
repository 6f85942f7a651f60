/*
 * Connects a bound service to ServiceTask. asInterface wraps the IBinder, and call makes two raw
 * Binder transactions on it: code 1 reads a string and code 2 reads an int flag. The two results
 * come back as a Pair of String and Boolean, or as null when no interface was obtained.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Pair;

public class OpenDeviceIdentifierAdapter implements ServiceTask.ServiceCallback<Object, Object> {
    @Override
    public Object asInterface(IBinder iBinder) {
        return OpenDeviceIdentifier.Stub.asInterface(iBinder);
    }

    @Override
    public Object call(Object service) throws RemoteException {
        OpenDeviceIdentifier identifier = (OpenDeviceIdentifier) service;
        Pair<String, Boolean> pair;
        if (identifier == null) {
            pair = null;
        } else {
            // 直接通过远程 Binder 调用服务
            OpenDeviceIdentifier.Stub.Proxy2 proxy = (OpenDeviceIdentifier.Stub.Proxy2) identifier;
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            String value;
            try {
                data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                proxy.remote.transact(1, data, reply, 0);
                // readException rethrows any exception the service reported, before the string is
                // read.
                reply.readException();
                value = reply.readString();
            } finally {
                reply.recycle();
                data.recycle();
            }
            Parcel flagData = Parcel.obtain();
            Parcel flagReply = Parcel.obtain();
            boolean flag;
            try {
                flagData.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                proxy.remote.transact(2, flagData, flagReply, 0);
                flagReply.readException();
                // Any nonzero int counts as true.
                flag = flagReply.readInt() != 0;
            } finally {
                flagReply.recycle();
                flagData.recycle();
            }
            pair = new Pair<>(value, flag);
        }
        return pair;
    }

    /**
     * The reader argument is not stored.
     */
    public OpenDeviceIdentifierAdapter(OaidReader reader) {}
}
