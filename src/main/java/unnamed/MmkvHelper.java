/*
 * Gives static access to an MMKV store by id through MmkvProvider.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

public class MmkvHelper {
    public static MMKV getInstance(String id) {
        return MmkvProvider.getMmkv(id);
    }
}
