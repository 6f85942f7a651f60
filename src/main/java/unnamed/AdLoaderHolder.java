/*
 * Pairs two public ad loader fields, a primary and a fallback.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderHolder {
    public AdLoader primaryLoader;
    public AdLoader fallbackLoader;
}
