/*
 * Drives VendorStepCounterA through a fake step-counter sensor registered with Robolectric's
 * shadow SensorManager. Readings are fed as counts since boot, and the callback keeps only the
 * last value it gets in seen. After two readings the clock is moved ahead one day, and both
 * getCurrentStep and getStepsSince must then report 0.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@RunWith(RobolectricTestRunner.class)
public class VendorStepCounterATest {

    /** The system step sensor counts since boot: today's steps are the rise since the first reading, and none on a new day. */
    @Test
    public void todaysStepsStartAgainOnANewDay() {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager shadow = shadowOf(sensors);
        // The sensor is added before the counter starts, because sendSensorEventToListeners
        // reaches only listeners registered with the shadow manager.
        Sensor stepSensor = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        shadow.addSensor(stepSensor);
        VendorStepCounterA counter = new VendorStepCounterA();
        // A single-element array, because the lambda cannot assign a local variable.
        int[] seen = new int[1];
        Function1<Integer, Unit> record = steps -> {
            seen[0] = steps;
            return Unit.INSTANCE;
        };
        counter.startStepCounter(record);
        // The first reading is 1000 since boot and the second 1250, so the rise is 1250 − 1000 =
        // 250.
        shadow.sendSensorEventToListeners(reading(stepSensor, 1000));
        shadow.sendSensorEventToListeners(reading(stepSensor, 1250));
        assertEquals(250, seen[0]);

        // Moves the shadowed clock one day ahead with no new sensor event, so only the date
        // changes.
        ShadowSystemClock.advanceBy(Duration.ofDays(1));
        counter.getCurrentStep(record);
        assertEquals(0, seen[0]);
        // Reset to -1 so that the next assertion proves getStepsSince really called back with 0,
        // not that a stale 0 was left behind.
        seen[0] = -1;
        // Passing the current time as the start asks for steps since now, which must be none.
        counter.getStepsSince(ShadowSystem.currentTimeMillis(), record);
        assertEquals(0, seen[0]);
    }

    private static SensorEvent reading(Sensor sensor, int sinceBoot) {
        // The since-boot total is the event's only value.
        return SensorEventBuilder.newBuilder(sensor, new float[]{sinceBoot}).build();
    }
}
