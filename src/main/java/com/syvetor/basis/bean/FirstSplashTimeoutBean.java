/*
 * Data holder for a user group and its timeout in seconds; both fields can be null.
 */
package com.syvetor.basis.bean;

/**
 * 首次开屏超时配置：某个用户组的超时秒数
 */
public class FirstSplashTimeoutBean {
    public Integer userGroup;
    public Integer timeout;
}
