// Stand-in for the MSA device-ID SDK's result callback (device-ID service).
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier supplier);
}
