package com.syvetor.basis.componentprovider;

/**
 * 设备信息
 */
public interface IDeviceComponent {
    String getDeviceId();
}
