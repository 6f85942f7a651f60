/*
 * Holds one ad slot's settings: id, title, description, loader and the clickable, show-close and
 * skippable flags. The constructor is private, so instances come from AdConfigBuilder.
 * create(adId) starts a builder, the chainable setters fill the builder's own copies of the
 * fields, and build() copies them into a fresh AdConfig through the private static set* helpers.
 * After build, the builder-set fields change only through prependAdId, while excludeTag and
 * checkRunning are public and assigned directly.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告相关配置信息
 */
public class AdConfig {
    /**
     * 广告位ID
     */
    private String adId;

    /**
     * 广告标题
     */
    private String title;

    /**
     * 广告描述
     */
    private String description;

    /**
     * 广告加载器
     */
    private AdLoader loader;

    /**
     * 是否可点击
     */
    private boolean clickable;

    /**
     * 是否显示关闭按钮
     */
    private boolean showClose;
    /**
     * Whether the ad can be skipped; like the other flags it stays false unless the builder's
     * setter was called with true.
     */
    private boolean skippable;

    /**
     * Each build() call makes a new AdConfig from the builder's current values, so one builder can
     * produce several configs. Changing the builder later leaves earlier configs alone, though
     * they hold the same loader object.
     */
    public static final class AdConfigBuilder {
        private String adId;
        private String title;
        private String description;
        private AdLoader loader;
        private boolean clickable;
        private boolean showClose;
        private boolean skippable;

        private AdConfigBuilder(String adId) {
            this.adId = adId;
        }

        public static AdConfigBuilder create(String adId) {
            return new AdConfigBuilder(adId);
        }

        /**
         * Replaces the id given to create, so the last value set wins.
         */
        public AdConfigBuilder adId(String adId) {
            this.adId = adId;
            return this;
        }

        public AdConfigBuilder title(String title) {
            this.title = title;
            return this;
        }

        public AdConfigBuilder description(String description) {
            this.description = description;
            return this;
        }

        public AdConfigBuilder loader(AdLoader loader) {
            this.loader = loader;
            return this;
        }

        public AdConfigBuilder clickable(boolean clickable) {
            this.clickable = clickable;
            return this;
        }

        public AdConfigBuilder showClose(boolean showClose) {
            this.showClose = showClose;
            return this;
        }

        public AdConfigBuilder skippable(boolean skippable) {
            this.skippable = skippable;
            return this;
        }


        public AdConfig build() {
            AdConfig adConfig = new AdConfig();
            setAdId(adConfig, adId);
            setTitle(adConfig, title);
            setDescription(adConfig, description);
            setLoader(adConfig, loader);
            setClickable(adConfig, clickable);
            setShowClose(adConfig, showClose);
            setSkippable(adConfig, skippable);
            return adConfig;
        }
    }

    private AdConfig() {
    }

    /**
     * Writes the field on the target config and returns the value; build() calls one of these
     * helpers per builder field.
     */
    private static boolean setClickable(AdConfig adConfig, boolean clickable) {
        adConfig.clickable = clickable;
        return clickable;
    }

    private static String setAdId(AdConfig adConfig, String adId) {
        adConfig.adId = adId;
        return adId;
    }

    private static String setDescription(AdConfig adConfig, String description) {
        adConfig.description = description;
        return description;
    }

    private static String setTitle(AdConfig adConfig, String title) {
        adConfig.title = title;
        return title;
    }

    private static AdLoader setLoader(AdConfig adConfig, AdLoader loader) {
        adConfig.loader = loader;
        return loader;
    }

    private static boolean setShowClose(AdConfig adConfig, boolean showClose) {
        adConfig.showClose = showClose;
        return showClose;
    }

    private static boolean setSkippable(AdConfig adConfig, boolean skippable) {
        adConfig.skippable = skippable;
        return skippable;
    }

    public String getAdId() {
        return adId;
    }

    public String getTitle() {
        return title;
    }

    public boolean isShowClose() {
        return showClose;
    }


    public boolean isClickable() {
        return clickable;
    }

    public boolean isSkippable() {
        return skippable;
    }

    public String getDescription() {
        return description;
    }

    public AdLoader getLoader() {
        return loader;
    }

    /**
     * Concatenates in front of the current id: prefix "test_" and id "1001" give "test_1001".
     * Calling it twice adds the prefix twice, and a null id becomes the text "null" after the
     * prefix.
     */
    public void prependAdId(String prefix) {
        this.adId = prefix + adId;
    }

    /** Tag of the drain tasks this config leaves out, and whether a running task must be running ({@link AdLoadFilter}). */
    public String excludeTag;
    public boolean checkRunning;
}
