/*
 * Filters ad loaders by the bid price limits that the static BiddingConfig holds, on top of
 * BaseAdController. The constructor builds the adSlot label that prefixes every log line.
 * isPriceWithinLimit then decides the loader path: bindLoaders either drops a loader or reports it
 * and inserts it again, and logReport and onSlotAbandoned skip the base behaviour for loaders that
 * pass it. The handler never shows an ad itself: it reports not ready, refuses fills and ignores
 * showAd.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class BiddingAdHandler extends BaseAdController {

    public BiddingAdHandler(ClientSettings config) {
        super(config);

        // The branch order matters when several modes are set: native mode wins, then max price,
        // then CPM, then min price. Only the min-price branch also replaces slotTitle, and with no
        // mode set priceLabel stays "".
        String slotTitle = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String priceLabel;

        if (BiddingConfig.isNativeMode()) {
            priceLabel = StringDecoder.decode(new byte[]{},
                    new byte[]{});
        } else if (BiddingConfig.hasMaxPrice()) {
            priceLabel = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (BiddingConfig.isCpm()) {
            priceLabel = StringDecoder.decode(new byte[]{},
                    new byte[]{});
        } else if (BiddingConfig.hasMinPrice()) {
            priceLabel = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            slotTitle = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            priceLabel = "";
        }

        // Relies on the inherited logTag and adType fields already being set by the super
        // constructor.
        adSlot = slotTitle + StringDecoder.decode(new byte[]{}, new byte[]{}) + logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getTitle() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adType + StringDecoder.decode(new byte[]{}, new byte[]{}) + priceLabel + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    // Compares the loader's price against the configured max or min price.
    private boolean isPriceWithinLimit(AdLoader adLoader) {
        // Returns true when the price is above the max, or below the min. The max is checked
        // first, so a set min is ignored whenever a max is set. For example, with max 5.0 a price
        // of 6.0 gives true, and with min 2.0 a price of 1.5 gives true.
        double loaderPrice = adLoader.getEcpm();
        AdLogger4.d(logPrefix, adSlot + StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderPrice);

        if (BiddingConfig.hasMaxPrice()) {
            // A null max counts as 0, so any positive price then exceeds it.
            double maxPrice = (BiddingConfig.getMaxPrice() != null) ? BiddingConfig.getMaxPrice() : 0;

            AdLogger4.d(logPrefix, adSlot + StringDecoder.decode(new byte[]{}, new byte[]{}) + maxPrice);
            return loaderPrice > maxPrice;

        } else if (BiddingConfig.hasMinPrice()) {
            Double minPrice = BiddingConfig.getMinPrice();
            AdLogger4.d(logPrefix, adSlot + StringDecoder.decode(new byte[]{}, new byte[]{}) + minPrice);
            // A null min never triggers, unlike a null max.
            return minPrice != null && loaderPrice < minPrice;

        }

        // With neither limit set, no loader is ever filtered.
        return false;
    }

    private boolean isLoaderValid(AdLoader adLoader) {
        // Expired loaders count as valid here, so price filtering still applies to them.
        return adLoader != null && (adLoader.isLoaded() || adLoader.isExpired());
    }

    @Override
    public void logReport(String stats, AdLoader adLoader) {
        AdLogger4.i(logPrefix, adSlot + StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Loaders that pass the price check are only logged as a warning, and the base report is
        // skipped for them.
        if (isLoaderValid(adLoader) && isPriceWithinLimit(adLoader)) {
            AdLogger4.w(logPrefix, adSlot + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            super.logReport(stats, adLoader);
        }
    }

    @Override
    public void onSlotAbandoned(AdLoader adLoader) {
        AdLogger4.i(logPrefix, adSlot + StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Same gate as logReport, so a price-filtered loader is neither reported nor abandoned
        // through the base class.
        if (isLoaderValid(adLoader) && isPriceWithinLimit(adLoader)) {
            AdLogger4.w(logPrefix, adSlot + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            super.onSlotAbandoned(adLoader);
        }
    }

    @Override
    public void bindLoaders(AdLoader adLoader, AdLoader currentLoader) {
        // A null loader is ignored, and currentLoader is not read.
        if (adLoader != null) {
            double loaderPrice = adLoader.getEcpm();

            AdLogger4.d(logPrefix, adSlot + StringDecoder.decode(new byte[]{}, new byte[]{}));

            // Loaders caught by the limit are released and not put back.
            if (isPriceWithinLimit(adLoader)) {
                if (BiddingConfig.hasMaxPrice()) {
                    logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    AdLogger4.d(logPrefix, adSlot + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (BiddingConfig.hasMinPrice()) {

                    logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    AdLogger4.d(logPrefix, adSlot + StringDecoder.decode(new byte[]{}, new byte[]{}) + bidConfig.getBidCount() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderPrice + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                releaseLoader(adLoader);
            } else {

                // For the other loaders, the order is release, report, then insert again. Given
                // the same config, the report sees the price check fail again and so falls through
                // to super.logReport.
                logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                releaseLoader(adLoader);
                logReport(logTag, adLoader);
                insertLoader(adLoader);
            }
        }
    }

    @Override
    public boolean isReadyToShow() {
        // Returns false unconditionally, as tryFill does, and showAd below does nothing.
        return false;
    }

    @Override
    public boolean tryFill(AdLoader adLoader) {
        return false;
    }

    @Override
    public void showAd(Activity activity, int position) {

    }
}
