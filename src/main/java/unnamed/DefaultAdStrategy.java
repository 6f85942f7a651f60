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
    public boolean isSupported(int adType) {
        return false;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean needsPreload(int adType) {
        return false;
    }
}
