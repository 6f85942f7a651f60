/*
 * Simulates restarts by building fresh AnalyticsReporter instances through its private
 * constructor. Anything one instance sees from an earlier one must therefore come from storage,
 * not memory.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Constructor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Reports queued by one run of the app are still queued after a restart, and are sent once. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsReporterTest {

    private static AnalyticsReporter start() throws Exception {
        Constructor<AnalyticsReporter> constructor = AnalyticsReporter.class.getDeclaredConstructor();
        constructor.setAccessible(true);
        return constructor.newInstance();
    }

    @Test
    public void queuedReportsOutliveARestart() throws Exception {
        start().report(3);

        AnalyticsReporter afterRestart = start();
        assertTrue(afterRestart.hasQueued());
        afterRestart.sendQueued();
        // A third instance confirms that sending also removed the stored queue.
        assertFalse(start().hasQueued());
    }
}
