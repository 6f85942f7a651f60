package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdChainHandler extends AdLoaderChain {
    /** 正在展示或将要展示的广告 */
    public AdLoader currentLoader;

    public AdChainHandler(ClientSettings adContext) {
        super(adContext);
        String posIdTag = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (AdLogger4.isDebug()) {
            posIdTag = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        this.adSlot = StringDecoder.decode(new byte[]{}, new byte[]{})
                + this.sourceName + StringDecoder.decode(new byte[]{}, new byte[]{})
                + adContext.getTitle() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + this.adType + StringDecoder.decode(new byte[]{}, new byte[]{})
                + posIdTag + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private void handleLoadResult(AdLoader loader) {
        if (isEmpty()) {
            return;
        }
        if (loader.loaded) {
            filled = true;

            final AdLoader lastLoader = peekNextLoader();
            String posIdTag = "";

            if (lastLoader != null) {
                posIdTag = StringDecoder.decode(new byte[]{}, new byte[]{}) + lastLoader.getSourceId()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + lastLoader.getUnitId()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + lastLoader.getEcpm()
                        + StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            AdLogger4.log(logPrefix, adSlot + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceType()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getUnitId()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getUnitId(), priorityFlag);
            AdLogger4.log(logPrefix, adSlot + StringDecoder.decode(new byte[]{}, new byte[]{}) + posIdTag, priorityFlag);

            BackgroundExecutor.post(this::notifyAdLoaded);
        } else {
            filled = false;
            BackgroundExecutor.post(this::notifyAdFailed);
        }
    }

    private void retryCurrent() {
        this.onLoaderReady(currentLoader);
    }

    public static AdChainHandler create(ClientSettings adContext, AdLoader loader) {
        AdChainHandler handler = new AdChainHandler(adContext);
        handler.bindLoader(loader);

        return handler;
    }

    private void bindLoader(AdLoader loader) {
        currentLoader = loader;
        lastLoader = loader;
        if (loader.getChain() == null || !(loader.getChain() instanceof AdChainHandler)) {
            logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.releaseLoader(loader);
            currentLoader = loader;
            lastLoader = loader;
            loader.setChain(this);
        }
    }

    private void notifyAdFailed() {
        if (callback != null) {
            callback.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void notifyAdLoaded() {
        AdLogger4.log(logPrefix, adSlot + StringDecoder.decode(new byte[]{}, new byte[]{}), priorityFlag);
        if (callback != null) {
            callback.onAdLoaded();
        }
    }

    @Override
    public boolean isReadyToShow() {
        final AdLoader nextLoader = peekNextLoader();
        if (nextLoader != null) {
            if ((nextLoader.isCached() || nextLoader.isPreloaded() || nextLoader.isBackup())
                    && (nextLoader.isUsed() || AdLoadRecord.isLoaderExpired(nextLoader))) {
                final AdLoader anotherLoader = peekLoader(nextLoader.isBackup());
                if (anotherLoader != null) {
                    AdLogger4.log(logPrefix, adSlot + StringDecoder.decode(new byte[]{}, new byte[]{}) + anotherLoader.getUnitId(), priorityFlag);
                    logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    this.releaseLoader(nextLoader);
                    this.insertLoader(anotherLoader);
                    return this.isReadyToShow();
                } else {
                    return false;
                }
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onLoaderReady(AdLoader loader) {
        if (loader == null) {
            return;
        }

        AdLogger4.log(logPrefix, adSlot + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceType()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getUnitId()
                + StringDecoder.decode(new byte[]{}, new byte[]{}), priorityFlag);
        handleLoadResult(loader);
    }

    @Override
    public AdLoader pollLoader(boolean load) {
        if (filled) {
            if (currentLoader != null) {
                return currentLoader;
            }

            if (!load) {
                return null;
            }

            final AdLoader tmpLoader = peekLoader(false);
            if (tmpLoader != null) {
                AdLogger4.log(logPrefix, adSlot + StringDecoder.decode(new byte[]{}, new byte[]{}) + tmpLoader.getUnitId(), priorityFlag);
                this.insertLoader(tmpLoader);
                return this.peekNextLoader();
            }
        }

        return null;
    }

    @Override
    public void buildLogPrefix() {
        if (isEmpty()) {
            return;
        }

        AdLogger4.logVerbose(logPrefix, adSlot + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getUnitId());
        BackgroundExecutor.execute(this::retryCurrent, false);
    }

    @Override
    public void startRequest() {
    }

    @Override
    public void onStopped() {
    }

    @Override
    public void showAd(Activity activity, int slotId) {
        AdLogger4.log(logPrefix, adSlot + StringDecoder.decode(new byte[]{}, new byte[]{}), priorityFlag);
        if (filled) {
            final AdLoader loader = peekNextLoader();
            if (loader == null) {
                if (getAdContext() != null && getAdContext().isStrictMode()) {
                    if (callback != null) {
                        callback.onAdError(new IdMessagePair(506, StringDecoder.decode(new byte[]{}, new byte[]{})));
                        return;
                    }
                }
                AdLogger4.log(logPrefix, adSlot + StringDecoder.decode(new byte[]{}, new byte[]{}), priorityFlag);
                dispatchError(new IdMessagePair(509, StringDecoder.decode(new byte[]{}, new byte[]{})));
                return;
            }

            loader.setChain(this);
            AdLogger4.log(logPrefix, adSlot + StringDecoder.decode(new byte[]{}, new byte[]{}), priorityFlag);
            boolean isAdLoaded = loader.isUsed();
            boolean isAdExpired = AdLoadRecord.isLoaderExpired(loader);
            final boolean isLoaderCanPrepare = !isAdLoaded && !isAdExpired
                    && AdPreloader2.isPlacementEnabled(loader.getSourceName(), loader.getStyle(), !loader.isBidding());

            // a preparable loader that matches the package is handled like a used one
            if (isLoaderCanPrepare && matchesPackage(loader)) {
                isAdLoaded = true;
            }
            if (!isAdLoaded && !isAdExpired) {
                AdLogger4.logDebug(logPrefix, adSlot + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getUnitId());
                boolean isARM64Ad = loader.isBidding();
                AdLoader preloadLoader = null;
                if (!sortEnabled) {
                    final AdLoader backupLoader = findLoader(loader, isARM64Ad);

                    if (backupLoader != null) {
                        logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        releaseLoader(loader);
                        insertLoader(backupLoader);
                        if (!loader.isCached()) {
                            logReport(logTag, loader);
                            getAdContext().recordEvent(logTag);
                        }

                        AdLogger4.logDebug(logPrefix, adSlot + StringDecoder.decode(new byte[]{}, new byte[]{}) + backupLoader.getTag()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getTag()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));

                        preloadLoader = backupLoader;
                    } else {
                        if (ShowPolicy.isShowLimited(loader)) {
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            AdLogger4.logError(logPrefix, adSlot + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (loader.isCached()) {
                                AdLogger4.logDebug(logPrefix, adSlot + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                loader.removeFromCache();
                            }

                            EventReporter.reportWithCode(loader.getStatistics(), 1);
                            filled = false;

                            if (callback != null) {
                                callback.onAdError(new IdMessagePair(-500, StringDecoder.decode(new byte[]{}, new byte[]{})));
                            }

                            return;
                        }
                        AdLogger4.logDebug(logPrefix, adSlot + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        preloadLoader = loader;
                    }
                } else {
                    final AdLoader[] ans = findLoaders(loader, isARM64Ad);

                    preloadLoader = ans[0];

                    final AdLoader backupLoader = ans[1];

                    if (preloadLoader != null) {
                        if (loader.isCached())
                            loader.removeFromCache();
                        logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        this.releaseLoader(loader);
                        this.insertLoader(preloadLoader);
                        if (!loader.isCached()) {
                            this.logReport(logTag, loader);
                            getAdContext().recordEvent(logTag);
                        }
                        if (ShowPolicy.isShowLimited(loader)) {
                            EventReporter.reportWithCode(loader.getStatistics(), 1);
                        }
                        AdLogger4.logDebug(logPrefix, adSlot + StringDecoder.decode(new byte[]{}, new byte[]{}) + preloadLoader.getTag()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getTag()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        if (ShowPolicy.isShowLimited(loader)) {
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            AdLogger4.logError(logPrefix, adSlot + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (loader.isCached()) {
                                AdLogger4.logDebug(logPrefix, adSlot + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                loader.removeFromCache();
                            }

                            EventReporter.reportWithCode(loader.getStatistics(), 1);
                            filled = false;

                            if (this.callback != null) {
                                this.callback.onAdError(new IdMessagePair(-500, StringDecoder.decode(new byte[]{}, new byte[]{})));
                            }

                            return;
                        }
                        AdLogger4.logDebug(logPrefix, adSlot + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        preloadLoader = loader;
                    }

                    if (context != null && !context.isBlocked(null, preloadLoader))
                        AdBidHelper.applyBid(preloadLoader, loader, backupLoader);
                }

                if (context != null && !context.isBlocked(null, preloadLoader)) {
                    AdLoader showLoader = preloadLoader.duplicate(appContext, getAdContext(), reporter, slotId, callback);
                    showLoader.setChain(this);
                    showLoader.show(activity, slotId);
                } else {
                    reportFailure(preloadLoader);
                }
            } else {
                IdMessagePair message = createError(loader, isAdLoaded, isAdExpired);
                AdLogger4.log(logPrefix, adSlot + message.getMessage() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getUnitId(), priorityFlag);
                releaseLoader(loader);

                AdLoader backupLoader = getLoader(loader.isBackup(), true);
                if (backupLoader == loader)
                    backupLoader = null;

                if (backupLoader != null) {
                    AdLogger4.log(logPrefix, adSlot + StringDecoder.decode(new byte[]{}, new byte[]{}) + (backupLoader.getUnitId()), priorityFlag);
                    this.logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    this.removeLoader(loader, false);
                    this.insertLoader(backupLoader);

                    this.showAd(activity, slotId);
                } else {
                    AdLogger4.log(logPrefix, adSlot + StringDecoder.decode(new byte[]{}, new byte[]{}), priorityFlag);
                    StringBuilder error = new StringBuilder();
                    error.append(message.getCode());
                    error.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    error.append(message.getMessage());

                    loader.onShowFailed(getAdContext(), error.toString());

                    dispatchError(message);
                }
            }
        } else {
            AdLogger4.log(logPrefix, adSlot + StringDecoder.decode(new byte[]{}, new byte[]{}), priorityFlag);
            dispatchError(new IdMessagePair(-500, StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }

    @Override
    public void loadAd(AdLoader loader) {
        AdLogger4.log(logPrefix, adSlot + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceType()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getUnitId()
                + StringDecoder.decode(new byte[]{}, new byte[]{}), priorityFlag);
        handleLoadResult(loader);
    }
}
