/*
 * Every ValueSet it builds ignores the key and returns the defaults 0, false and null. Since
 * neither create nor build takes input, all built sets read the same.
 */
package unnamed;

import com.bykv.vk.openvk.api.proto.ValueSet;

/**
 * 组装跨 SDK 调用的取值表；未放入值时各键取默认值
 */
public class ValueSetBuilder {

    public static ValueSetBuilder create() {
        return new ValueSetBuilder();
    }

    public ValueSet build() {
        return new ValueSet() {
            @Override
            public int intValue(int key) {
                return 0;
            }

            @Override
            public boolean booleanValue(int key) {
                return false;
            }

            @Override
            public <T> T objectValue(int key, Class<T> type) {
                return null;
            }
        };
    }
}
