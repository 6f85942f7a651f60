/*
 * Gives callers the device id and the identifier SDK result, and derives a device id from an
 * ANDROID_ID string.
 */
package com.syvetor.basis.componentprovider;

import unnamed.ResultInfo;

/**
 * 设备信息
 */
public interface IDeviceComponent {
    String getDeviceId();

    /** 设备标识 SDK 的结果（OAID 等），没有接入时为 null */
    ResultInfo getOaidResult();

    /** 由 ANDROID_ID 得到设备 id */
    String createDeviceId(String androidId);
}
