/*
 * Defines a binder interface whose Stub.asInterface turns an IBinder into a DeviceIdService. It
 * returns a same-process implementation directly, or else wraps the binder in Proxy2, which only
 * exposes asBinder.
 */
package unnamed;

import android.os.Binder;
import android.os.IInterface;

public interface DeviceIdService extends IInterface {
     abstract class Stub extends Binder implements DeviceIdService {
        /**
         * Wraps a binder as a DeviceIdService, using the local implementation when present.
         */
        public static DeviceIdService asInterface(android.os.IBinder obj) {
            if (obj == null)
                return null;
            android.os.IInterface iInterface =
                    obj.queryLocalInterface("com.zui.deviceidservice.IDeviceidInterface");
            // A local object found under the descriptor means the service lives in this process,
            // so no proxy is needed.
            if (iInterface != null && iInterface instanceof DeviceIdService) {
                return (DeviceIdService) iInterface;
            } else {
                return new DeviceIdService.Stub.Proxy2(
                        obj);
            }
        }

        public static class Proxy2 implements DeviceIdService {

            public android.os.IBinder remote;

            public Proxy2(android.os.IBinder remote) {
                this.remote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return this.remote;
            }

        }

    }
}
