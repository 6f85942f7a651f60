/*
 * Ad formats as enum constants, with OTHER and ERROR alongside the concrete formats.
 */
package com.syvetor.basis.componentprovider.syh.bean;

/**
 * 广告的类型
 */
public enum AInfoAdSourceType {
    SPLASH,
    BANNER,
    FEED,
    INTERACTION,
    REWARD_VIDEO,
    FULL_VIDEO,
    NOTIFICATION,
    OTHER,
    ERROR
}
