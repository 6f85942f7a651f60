// Stand-in for the CSJ (Pangle) ad SDK's bridge API: calls across the SDK boundary carry a function code and a value set.
package com.bykv.vk.openvk.api.proto;

public interface ValueSet {
    int intValue(int key);

    boolean booleanValue(int key);

    <T> T objectValue(int key, Class<T> type);
}
