/*
 * Groups string constants into a top-level interface and two nested interfaces. Each constant is
 * produced by StringDecoder when its interface is initialized.
 */
package unnamed;

public interface ResourceKeys {

	/**
	 * Interface fields are implicitly public static final. Because these values come from a method
	 * call, they are not compile-time constants: they cannot serve as switch case labels, and they
	 * are read at run time rather than copied into the code that uses them.
	 */
	String KEY_PRIMARY = StringDecoder.decode(new byte[]{}, new byte[]{});
	String KEY_SECONDARY = StringDecoder.decode(new byte[]{}, new byte[]{});

	/**
	 * Nested interfaces initialize separately, so GroupKeys and AdKeys constants are decoded only
	 * when a field of that nested interface is first read.
	 */
	interface GroupKeys {
		String KEY_GROUP = StringDecoder.decode(new byte[]{}, new byte[]{});
	}

	/**
	 * Classes that implement AdKeys can refer to these names without qualifying them.
	 */
	interface AdKeys {
		String KEY_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
		String KEY_TITLE = StringDecoder.decode(new byte[]{}, new byte[]{});
		String KEY_ACTION = StringDecoder.decode(new byte[]{}, new byte[]{});
		String KEY_TYPE = StringDecoder.decode(new byte[]{}, new byte[]{});
		String KEY_SIZE = StringDecoder.decode(new byte[]{}, new byte[]{});
		String KEY_STATUS = StringDecoder.decode(new byte[]{}, new byte[]{});
		String KEY_TIME = StringDecoder.decode(new byte[]{}, new byte[]{});
		String KEY_ID = StringDecoder.decode(new byte[]{}, new byte[]{});
		String KEY_LABEL = StringDecoder.decode(new byte[]{}, new byte[]{});
		String KEY_DESC = StringDecoder.decode(new byte[]{}, new byte[]{});
		String KEY_ICON = StringDecoder.decode(new byte[]{}, new byte[]{});
		String KEY_IMAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
		String KEY_IMAGES = StringDecoder.decode(new byte[]{}, new byte[]{});
		String KEY_BUTTON = StringDecoder.decode(new byte[]{}, new byte[]{});
		String KEY_EXTRA = StringDecoder.decode(new byte[]{}, new byte[]{});
		String KEY_SOURCE = StringDecoder.decode(new byte[]{}, new byte[]{});
		String KEY_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
		String KEY_APP = StringDecoder.decode(new byte[]{}, new byte[]{});
		
		String KEY_INTERACTION = StringDecoder.decode(new byte[]{}, new byte[]{});
		String KEY_PACKAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
		String KEY_VERSION = StringDecoder.decode(new byte[]{}, new byte[]{});
		String KEY_CHANNEL = StringDecoder.decode(new byte[]{}, new byte[]{});
		String KEY_SIGN = StringDecoder.decode(new byte[]{}, new byte[]{});
		String KEY_DEEPLINK = StringDecoder.decode(new byte[]{}, new byte[]{});
		String KEY_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
		String KEY_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
		String KEY_CLOSE = StringDecoder.decode(new byte[]{}, new byte[]{});
	}
}
