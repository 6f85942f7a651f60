/*
 * Exposes a UUID string through the LazyValue held in uuidGenerator, whose create makes a fresh
 * random UUID each time it is invoked.
 */
package unnamed;

import java.util.UUID;

public class UuidHelper {
    public static LazyValue<String> uuidGenerator = new LazyValue<String>() {
        @Override
        public String create(Object... args) {
            return UUID.randomUUID().toString();
        }
    };

    /**
     * 返回首次生成后缓存的UUID字符串
     */
    public static String generateUuid() {
        return uuidGenerator.get();
    }
}
