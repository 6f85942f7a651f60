package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StoresTest {

    @Test
    public void preferenceStoreWritesStagedValuesOnlyWhenApplied() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences file = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        PreferenceStore store = PreferenceStore.of(context);

        store.putLong("denied_time", 42L).putBoolean("denied_forever", true);
        assertFalse(file.contains("denied_time"));

        store.apply();
        assertEquals(42L, file.getLong("denied_time", 0L));
        assertTrue(PreferenceStore.from(context).getBoolean("denied_forever", false));
    }

    @Test
    public void longKeyValueStoreKeepsValuesForTheNextInstance() {
        Context context = RuntimeEnvironment.getApplication();
        LongKeyValueStore first = new LongKeyValueStore(context, "session");
        first.put("query_id", "q-1");
        first.put("last_sync", 7L);
        first.put("logged_in", true);

        LongKeyValueStore second = new LongKeyValueStore(context, "session");
        assertEquals("q-1", second.get("query_id"));
        assertEquals(7L, second.getLong("last_sync"));
        assertTrue(second.readBoolean("logged_in"));
        assertFalse(new LongKeyValueStore(context, "other").contains("query_id"));
    }
}
