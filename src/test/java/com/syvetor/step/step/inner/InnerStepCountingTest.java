/*
 * Tests the two parts of the inner step counter. The private hourly fill is called through
 * reflection with measured step spans. The sensor statistics are started against a Robolectric
 * step sensor, with a counter kept in MMKV from an earlier run. Reading the totals after each call
 * shows that steps are spread over their minutes with none gained or lost, and that a kept counter
 * is picked up before the first sensor reading.
 */
package com.syvetor.step.step.inner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.lang.reflect.Method;
import java.util.Calendar;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class InnerStepCountingTest {

    /** Steps measured between two updates, also within one minute or across hours with no reference steps, are spread over their minutes, no more and no fewer. */
    @Test
    public void stepsOfTwoUpdatesInOneMinuteAreSpreadAsMeasured() throws Exception {
        // The method is private, so it is looked up by its exact parameter types and opened with
        // setAccessible.
        Method fill = InnerAutoLeanStepCounter.class.getDeclaredMethod("fillHourlySteps",
                long.class, long.class, double.class, ModuleToday.class, ModuleToday.class);
        fill.setAccessible(true);
        Calendar at = Calendar.getInstance();
        // The start is 10:20:05. The first span is 30 s inside one minute and the second runs 60 s
        // to 10:21:35, so the totals must be 12 and then 12 + 20 = 32.
        at.set(2024, Calendar.MAY, 6, 10, 20, 5);
        long start = at.getTimeInMillis();
        ModuleToday today = new ModuleToday();
        // The last argument is an empty ModuleToday, so no reference steps guide the spread.
        fill.invoke(InnerAutoLeanStepCounter.Companion.getInstance(), start, start + 30_000L, 12.0, today, new ModuleToday());
        assertEquals(12, today.getTotalStep());
        fill.invoke(InnerAutoLeanStepCounter.Companion.getInstance(), start + 30_000L, start + 90_000L, 20.0, today, new ModuleToday());
        assertEquals(32, today.getTotalStep());

        at.set(2024, Calendar.MAY, 6, 10, 50, 0);
        ModuleToday acrossHours = new ModuleToday();
        // The span from 10:50 to 11:10 crosses the hour, and all 120 steps must still land in
        // today.
        fill.invoke(InnerAutoLeanStepCounter.Companion.getInstance(), at.getTimeInMillis(), at.getTimeInMillis() + 20 * 60_000L, 120.0, acrossHours, new ModuleToday());
        assertEquals(120, acrossHours.getTotalStep());
        // This span starts at 11:09:30, half a minute before the previous one ends, and runs to
        // 12:01. The total must still grow by exactly 104, to 224.
        fill.invoke(InnerAutoLeanStepCounter.Companion.getInstance(), at.getTimeInMillis() + 19 * 60_000L + 30_000L, at.getTimeInMillis() + 71 * 60_000L, 104.0, acrossHours, new ModuleToday());
        assertEquals(224, acrossHours.getTotalStep());
    }

    /** A counter kept from the last run is taken up again on start; the first reading adds the steps since then. */
    @Test
    public void aKeptCounterSurvivesTheStartBeforeTheFirstReading() {
        Application app = RuntimeEnvironment.getApplication();
        // The permission is granted up front so that a permission check on the start path passes.
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        ((ShadowContextImpl) Shadow.extract(app.getBaseContext())).setSystemService("", sensors);
        ShadowSensorManager shadowSensors = shadowOf(sensors);
        // A step counter sensor is added so the sensor manager has one to register a listener on.
        Sensor stepSensor = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        shadowSensors.addSensor(stepSensor);
        // The kept counter dates from one minute ago: counter 5000 (previous 4970), offset 30,
        // stepToday at that time and lastStepToday 90 s before it. It is stored as JSON before
        // start so that start can load it.
        long lastRun = System.currentTimeMillis() - 60_000L;
        SensorCounter kept = new SensorCounter();
        kept.setCounterStep(5000);
        kept.setLastCounterStep(4970);
        kept.setStepOffset(30);
        kept.setStepToday(lastRun);
        kept.setLastStepToday(lastRun - 90_000L);
        kept.setElapsedRealtime(0);
        MMKV store = MMKV.mmkvWithID("");
        store.encode("", JSON.toJSONString(kept));

        SensorCounterStatistics statistics = new SensorCounterStatistics();
        // The callback ignores updates, since the test reads the counter directly afterwards.
        statistics.start(new Handler(Looper.getMainLooper()), counter -> Unit.INSTANCE);
        shadowOf(Looper.getMainLooper()).idle();
        // The single reading of 5100 is sent only after start has run on the main looper.
        shadowSensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(stepSensor, new float[]{5100}).build());
        shadowOf(Looper.getMainLooper()).idle();
        // The stored entry is removed so it does not reach other tests.
        store.remove("");

        SensorCounter counter = statistics.getCounter();
        // The expected offset of 100 equals the new reading 5100 minus the kept counter 5000, and
        // the kept stepToday must have moved into lastStepToday.
        assertEquals(100.0, counter.getStepOffset(), 0);
        assertEquals(lastRun, counter.getLastStepToday());
    }
}
