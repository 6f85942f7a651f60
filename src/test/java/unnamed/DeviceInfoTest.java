/*
 * Reads the phone id before and after setting the stored consent flag through AppStateCache,
 * telling the two states apart by the return value.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The phone id that the app's requests carry (DeviceInfoHelper2.buildDeviceInfoWithPhone) is gathered only once the
 * user's consent is stored (AppInitializer.initAfterConsent stores it through the app's preference store); the
 * consent is read back through a new store instance.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceInfoTest {

    @Test
    public void thePhoneIdIsGatheredOnlyAfterTheStoredConsent() {
        Application app = RuntimeEnvironment.getApplication();
        // Before consent the id is the empty string; after consent it is null, which is how the
        // test tells that the lookup now runs.
        assertEquals("", DeviceInfoHelper2.getPhoneId(app));

        AppStateCache.getInstance().enableStoredFlag();
        // Now the device's id setting is read; its name is hidden, so the device here has no value under it.
        assertNull(DeviceInfoHelper2.getPhoneId(app));
    }
}
