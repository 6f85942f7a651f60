/*
 * Provides one shared ValueSet that answers every lookup with the type's default, whatever the
 * key: zero for ints, false for booleans and null for objects.
 */
package unnamed;

import com.bykv.vk.openvk.api.proto.ValueSet;

/**
 * A value set that holds nothing.
 */
public class EmptyValueSets {
    public static final ValueSet EMPTY = new ValueSet() {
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
