/*
 * A shared singleton function that casts its argument to LocationManager and returns whatever
 * LocationManagerHelper.readLocation gives for it. Chaining through andThen and compose is
 * delegated to FunctionUtils.
 */
package unnamed;

import android.location.LocationManager;

public final class LocationManagerFunction implements ChainableFunction {
    public static final LocationManagerFunction INSTANCE = new LocationManagerFunction();

    @Override
    public final Object apply(Object obj) {
        return LocationManagerHelper.readLocation((LocationManager) obj);
    }

    @Override
    public ChainableFunction andThen(ChainableFunction after) {
        return FunctionUtils.andThen(this, after);
    }


    @Override
    public ChainableFunction compose(ChainableFunction before) {
        return FunctionUtils.compose(this, before);
    }
}
