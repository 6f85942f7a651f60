/*
 * Function object mapping an Android NetworkInfo to its NetworkInfo.State, with andThen and
 * compose delegated to FunctionUtils; INSTANCE is a shared instance.
 */
package unnamed;

import android.net.NetworkInfo;

public final class NetworkStateMapper implements ChainableFunction {

    @Override
    public final Object apply(Object networkInfo) {
        // Any other argument type throws ClassCastException.
        return ((NetworkInfo) networkInfo).getState();
    }

    public NetworkStateMapper() {
    }

    public static final NetworkStateMapper INSTANCE = new NetworkStateMapper();

    @Override
    public ChainableFunction andThen(ChainableFunction chainableFunction) {
        return FunctionUtils.andThen(this, chainableFunction);
    }

    @Override
    public ChainableFunction compose(ChainableFunction function) {
        return FunctionUtils.compose(this, function);
    }

}
