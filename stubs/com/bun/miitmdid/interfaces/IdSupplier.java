// Stand-in for the MSA device-ID SDK's id holder (device-ID service).
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    String getOAID();
}
