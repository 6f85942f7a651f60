/*
 * Adjusts the eCPM of a bidding ad loader whose source name matches one decoded name, pricing it
 * just above its best rival at the same position. Rivals come from two places in turn: first the
 * top two loaders picked by AdSourceSelector, then, when the position's event tracker is an
 * AdSourceProvider, the loaders that provider returns. If either source's top rival outbids the
 * loader, nothing is changed; otherwise the loader's eCPM is capped at the strongest rival's base
 * eCPM plus one.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;

public class AdBidReporter {

    /**
     * A null loader or source ends here, loaders from other sources are ignored, and non-bidding
     * loaders of the matching source are only logged.
     */
    public static void handleLoader(AdPositionLoader2 positionLoader, AdLoader loader) {
        if (loader == null || loader.getSource() == null) return;

        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(loader.getSource().getSourceName())) {
            if (loader.isBidding()) {
                compareAndUpdateEcpm(positionLoader, loader);
            } else {
                logLoader(StringDecoder.decode(new byte[]{}, new byte[]{}), loader, "");
            }
        }
    }

    /**
     * Both candidate arrays are read as [best, runner-up], and the runner-up stands in when the
     * best is this loader itself.
     */
    private static void compareAndUpdateEcpm(AdPositionLoader2 positionLoader, AdLoader loader) {
        if(positionLoader == null) {
            return;
        }
        String positionId = positionLoader.getPositionId();
        String parallelAdKey =  positionLoader.getPositionId();
        logLoader(StringDecoder.decode(new byte[]{}, new byte[]{}), loader, parallelAdKey);
        AdLoader bestAdLoader = null;
         AdLoader[] AdLoaders = AdSourceSelector.selectBestLoaders(positionId, positionLoader,null, true, true);
        // A null array or empty first slot means the selector offers no rival, so bestAdLoader
        // stays null until the provider step.
        if(AdLoaders == null || AdLoaders[0] == null) {
            bestAdLoader = null;
        } else {
            logLoader(StringDecoder.decode(new byte[]{}, new byte[]{}), AdLoaders[0], parallelAdKey);
            logLoader(StringDecoder.decode(new byte[]{}, new byte[]{}), AdLoaders[1], parallelAdKey);
            // Only a strictly higher top rival makes the loader keep its eCPM unchanged; an equal
            // eCPM falls through to pricing.
            if (AdLoaders[0].getEcpm() > loader.getEcpm()) {
                AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            if(!AdLoaders[0].equals(loader)) {
                bestAdLoader = AdLoaders[0];
            }else{
                bestAdLoader = AdLoaders[1];
            }
        }
        if (positionLoader.eventTracker() instanceof AdSourceProvider) {
            AdLoader[] unifiedAdLoaders = ((AdSourceProvider) positionLoader.eventTracker()).loadAll(positionLoader.getPositionId(),null, true);
            if(unifiedAdLoaders != null && unifiedAdLoaders[0] != null) {
                logLoader(StringDecoder.decode(new byte[]{}, new byte[]{}), unifiedAdLoaders[0], parallelAdKey);
                logLoader(StringDecoder.decode(new byte[]{}, new byte[]{}), unifiedAdLoaders[1], parallelAdKey);
                if (unifiedAdLoaders[0].getEcpm() > loader.getEcpm()) {
                    AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                if(!unifiedAdLoaders[0].equals(loader)) {
                    // Keeps whichever rival from the two sources has the higher eCPM, e.g. 7.0
                    // from the selector gives way to 8.0 here.
                    if(bestAdLoader == null || bestAdLoader.getEcpm() < unifiedAdLoaders[0].getEcpm()) {
                        bestAdLoader = unifiedAdLoaders[0];
                    }
                } else if(unifiedAdLoaders[1] != null) {
                    if(bestAdLoader == null || bestAdLoader.getEcpm() < unifiedAdLoaders[1].getEcpm()) {
                        bestAdLoader = unifiedAdLoaders[1];
                    }
                }
            }
        }

        // With no rival from either source, the loader's current eCPM is written back as is.
        if (bestAdLoader == null) {
            AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm());
            loader.updateEcpm(loader.getEcpm());
        } else {
            // BigDecimal adds the decimal forms of the two values; e.g. own eCPM 12.0 and rival
            // base 8.5 give min(12.0, 9.5) = 9.5, while own 9.0 stays 9.0.
            double baseEcpm = BigDecimal.valueOf(bestAdLoader.getBaseEcpm()).add(BigDecimal.valueOf(1.0)).doubleValue();
            double curEcpm = Math.min(loader.getEcpm(), baseEcpm);
            AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + curEcpm);
            loader.updateEcpm(curEcpm);
        }
    }

    /**
     * Writes one log line with the source name (or a fixed fallback when the source is null),
     * eCPM, cache key, used, status, position id, ready flag, description and the position key; a
     * null loader writes nothing.
     */
    private static void logLoader(String type, AdLoader loader, String parallelAdKey) {
        if (loader == null) return;

        AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}), new StringBuilder()
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(type)
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(loader.getSource() != null ? loader.getSource().getSourceName()
                        : StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getEcpm())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getStatistics().getCacheKeyValue())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.isUsed())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getStatus())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getPosId())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.isReady())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getDescription())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(parallelAdKey).toString());
    }
}
