/*
 * Fallback source that takes part in nothing: init does no work, and it rejects every ad type and
 * bidding, yet it never reports itself as disabled.
 */
package unnamed;

import android.content.Context;

public class DefaultAdStrategy extends AdRequest2 {

    @Override
    public String getSourceName() {
        return StringCodec.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void init(Context context, AdLoaderConfig adLoaderConfig) {
    }

    @Override
    public boolean isSupportedAdType(int adType) {
        return false;
    }

    @Override
    public boolean isDisabled() {
        return false;
    }

    @Override
    public boolean supportsBidding(int adType) {
        return false;
    }
}
