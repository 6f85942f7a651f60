// Stand-in for the CSJ (Pangle) ad SDK's bridge API: calls across the SDK boundary carry a function code and a value set.
package com.bykv.vk.openvk.api.proto;

public interface Bridge {
    <T> T call(int funCode, ValueSet args, Class<T> ret);

    ValueSet values();
}
