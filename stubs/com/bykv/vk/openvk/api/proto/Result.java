// Stand-in for the CSJ (Pangle) ad SDK's bridge API: calls across the SDK boundary carry a function code and a value set.
package com.bykv.vk.openvk.api.proto;

public interface Result {
    boolean isSuccess();

    int code();

    String message();

    ValueSet values();
}
