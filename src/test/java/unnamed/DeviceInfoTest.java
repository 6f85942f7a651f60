package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The phone id of the device info is gathered only once the user agreed to the privacy terms. */
@RunWith(RobolectricTestRunner.class)
public class DeviceInfoTest {

    @Test
    public void thePhoneIdIsGatheredOnlyAfterConsent() {
        Application app = RuntimeEnvironment.getApplication();
        // The app reads the id under its hidden setting name (empty here).
        Settings.Secure.putString(app.getContentResolver(), "", "a1b2c3");

        assertEquals("", DeviceInfoHelper2.getPhoneId(app));
        AppStateCache.getInstance().enableStoredFlag();
        assertEquals("a1b2c3", DeviceInfoHelper2.getPhoneId(app));
    }
}
