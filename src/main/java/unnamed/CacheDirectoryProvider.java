package unnamed;

import androidx.annotation.NonNull;

import com.airbnb.lottie.network.LottieNetworkCacheProvider;

import java.io.File;

public interface CacheDirectoryProvider extends LottieNetworkCacheProvider {

    @NonNull
    File getCacheDirectory();

    /** The directory Lottie's network cache keeps its files in. */
    @NonNull
    @Override
    default File getCacheDir() {
        return getCacheDirectory();
    }
}
