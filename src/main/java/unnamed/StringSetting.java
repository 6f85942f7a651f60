/*
 * Keeps one string in a LongKeyValueStore opened per instance with the application context,
 * reading and writing it under one fixed key.
 */
package unnamed;

public class StringSetting {

    private final LongKeyValueStore mNative;

    {
        mNative = new LongKeyValueStore(SdkFacade.getAppContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setValue(String word) {
        mNative.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), word);
    }

    public String getValue() {
        return mNative.get(StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }
}
