/*
 * Parses a JSON string, decoded from two byte arrays when the loader is built, into a
 * BottomAdPoolConfig and passes the result to a callback.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.BottomAdPoolConfig;

public class BottomAdPoolLoader {

    private final String configJson = StringDecoder.decode(
            new byte[]{
            },
            new byte[]{
            });

    public void loadBottomAdPoolConfig(ResultCallback3<BottomAdPoolConfig> callback) {
        BottomAdPoolConfig config = JSON.parseObject(configJson, BottomAdPoolConfig.class);
        // With a null callback the config is still parsed, then dropped.
        if (callback != null) {
            callback.onSuccess(config);
        }
    }
}
