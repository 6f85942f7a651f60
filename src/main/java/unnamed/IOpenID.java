/*
 * Client-side binder glue for an IOpenID service. asInterface turns an IBinder into an IOpenID,
 * returning an object in the same process when one is registered and otherwise wrapping the binder
 * in Proxy2, which exposes only that binder.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IOpenID extends IInterface {

    abstract class Stub extends Binder implements IOpenID {
        public static IOpenID asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // A local object is found only if the service side registered it under this same
            // descriptor string.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.heytap.openid.IOpenID");
            if (queryLocalInterface == null || !(queryLocalInterface instanceof IOpenID)) {
                return new Proxy2(iBinder);
            }
            return (IOpenID) queryLocalInterface;
        }

        public static class Proxy2 implements IOpenID {
            public IBinder remote;

            public Proxy2(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.remote;
            }
        }
    }
}
