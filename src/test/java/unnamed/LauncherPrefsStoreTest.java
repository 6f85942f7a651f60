/*
 * Simulates process restarts in one JVM. It clears MMKV's open instances, MmkvProvider's
 * initialized flag and the platform's shared-preferences cache, then attaches a fresh Application
 * to the app's package context and hands it to AppContextProvider. The start counter is then
 * driven across two such restarts.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import com.tencent.mmkv.MMKV;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start count (LauncherPrefsStore.recordDailyOpen, called when the splash is created) is kept in its MMKV
 * store: after a restart (a new Application over the same files, with nothing of the old process in memory) the
 * starts counted before are still there and the next start adds to them.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherPrefsStoreTest {

    /** What a new process would not have: the open stores and cached preference files; then a new Application. */
    private static void restart() throws Exception {
        ((Map<?, ?>) field(MMKV.class, "INSTANCES").get(null)).clear();
        field(MmkvProvider.class, "initialized").setBoolean(null, false);
        field(Class.forName("android.app.ContextImpl"), "sSharedPrefsCache").set(null, null);
        Application old = RuntimeEnvironment.getApplication();
        Application next = new Application() {
            @Override
            public Context getApplicationContext() {
                return this; // as a started app's own Application answers
            }
        };
        Method attach = Application.class.getDeclaredMethod("attach", Context.class);
        attach.setAccessible(true);
        // attach is not public, so it is called by reflection. The package context taken from the
        // old Application points at the same data files, so what was written before is found
        // again.
        attach.invoke(next, old.createPackageContext(old.getPackageName(), 0));
        AppContextProvider.init(next);
    }

    private static Field field(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    @Test
    public void startsCountedBeforeARestartAreStillCountedAfterIt() throws Exception {
        // Restarting first clears whatever earlier runs left open in memory, so the count comes
        // only from files: two starts, a restart, then one more, giving 2 + 1 = 3.
        restart();
        LauncherPrefsStore.recordDailyOpen();
        LauncherPrefsStore.recordDailyOpen();

        restart();
        LauncherPrefsStore.recordDailyOpen();
        AppStartStats stats = LauncherPrefsStore.getAppStartCache();
        assertEquals(3, stats.totalAppStartCount);
    }
}
