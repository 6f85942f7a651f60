/*
 * Lists the ad formats an ad source can serve, with OTHER and ERROR as catch-all values beside the
 * concrete formats.
 */
package com.talratra.guang.adcore.global;

/**
 * 广告源的广告样式。
 */
public enum AdSourceType {
    FEED, INTERACTION, SPLASH, REWARD_VIDEO, FULL_VIDEO, BANNER, NOTIFICATION, OTHER, ERROR
}
