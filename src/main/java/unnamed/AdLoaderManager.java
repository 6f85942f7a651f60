/*
 * Declares a contract, extending AdLoaderCache2, whose methods take a string key and take or
 * return AdLoader instances, with nullable AdLoader arguments on resolveLoader and getLoaders; no
 * behavior is defined here.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public interface AdLoaderManager extends AdLoaderCache2 {

    /**
     * Computed once by StringDecoder when the interface is initialized; as an interface field it
     * is implicitly public static final.
     */
    String KEY = StringDecoder.decode(new byte[]{},new byte[]{});

    boolean hasLoader(String key);

    void removeLoader(String key);

    AdLoader getLoader(String key);

    AdLoader loadOrCreate(String key,boolean useCache);

    int getLoaderStatus(String key,boolean b);

    void putLoader2(String key, AdLoader adLoader);

    AdLoader resolveLoader(String key,@Nullable AdLoader adLoader,boolean useCache,boolean loadType);

    void replaceLoader(String key,AdLoader adLoader);

    AdLoader[] getLoaders(String str, @Nullable AdLoader adLoader, boolean useCache);

}
