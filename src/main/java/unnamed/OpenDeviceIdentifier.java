/*
 * Binder interface whose Stub turns an IBinder into an OpenDeviceIdentifier. An object in the same
 * process that implements it is returned directly, and any other binder is wrapped in Proxy2.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface OpenDeviceIdentifier extends IInterface {

    public static abstract class Stub extends Binder implements OpenDeviceIdentifier {

        /**
         * Returns null for a null binder; queryLocalInterface finds only an object registered in
         * this process under that descriptor.
         */
        public static OpenDeviceIdentifier asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
            if (iin != null && iin instanceof OpenDeviceIdentifier) {
                return (OpenDeviceIdentifier) iin;
            }
            return new Proxy2(obj);
        }

        /**
         * Proxy2 only holds the remote binder and hands it back from asBinder.
         */
        public static class Proxy2 implements OpenDeviceIdentifier {
            public IBinder remote;

            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }
        }
    }
}
