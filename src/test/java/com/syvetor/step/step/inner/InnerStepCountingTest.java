package com.syvetor.step.step.inner;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class InnerStepCountingTest {

    /** Steps measured between two updates, also within one minute, are spread over their minutes, no more and no fewer. */
    @Test
    public void stepsOfTwoUpdatesInOneMinuteAreSpreadAsMeasured() throws Exception {
        Method fill = InnerAutoLeanStepCounter.class.getDeclaredMethod("fillHourlySteps",
                long.class, long.class, double.class, ModuleToday.class, ModuleToday.class);
        fill.setAccessible(true);
        Calendar at = Calendar.getInstance();
        at.set(2024, Calendar.MAY, 6, 10, 20, 5);
        long start = at.getTimeInMillis();
        ModuleToday today = new ModuleToday();
        fill.invoke(InnerAutoLeanStepCounter.Companion.getInstance(), start, start + 30_000L, 12.0, today, new ModuleToday());
        assertEquals(12, today.getTotalStep());
        fill.invoke(InnerAutoLeanStepCounter.Companion.getInstance(), start + 30_000L, start + 90_000L, 20.0, today, new ModuleToday());
        assertEquals(32, today.getTotalStep());
    }
}
