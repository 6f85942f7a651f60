/*
 * Reports shakes from the accelerometer. A reading at least 100 ms after the previous accepted one
 * is compared with the last values, and when the change per unit of time is large enough the
 * listener is called on the main thread. start replaces any earlier registration, and stop drops
 * the listener and unregisters.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;

public class ShakeDetector implements SensorEventListener {
    private static final int SHAKE_THRESHOLD = 2000;
    // 静默一段时间,避免重复回调
    private static final int SHAKE_INTERVAL_MS = 100;
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The service name comes from StringDecoder, and the result is cast to SensorManager.
     */
    private SensorManager sensorManager = (SensorManager) AppContextProvider
            .getAppContext().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
    private float lastX;
    private float lastY;
    private float lastZ;
    private long lastTime;

    private OnShakeListener listener;

    private void notifyShake() {
        if (listener != null) {
            listener.onShake();
        }
    }
    public void start(OnShakeListener listener) {
        stop();
        this.listener = listener;
        sensorManager.registerListener(this,
                sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_NORMAL);
    }

    public void stop() {
        this.listener = null;
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        long now = System.currentTimeMillis();
        long timeInterval = now - lastTime;
        // Readings within 100 ms of the last accepted one are dropped without updating the stored
        // values.
        if (timeInterval < SHAKE_INTERVAL_MS) {
            return;
        }
        lastTime = now;
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];

        float deltaX = x - lastX;
        float deltaY = y - lastY;
        float deltaZ = z - lastZ;

        lastX = x;
        lastY = y;
        lastZ = z;
        // 根据加速度和时间计算移动速度
        double speed = Math.sqrt(deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ) / timeInterval * 10000;
        // speed is the change magnitude divided by the interval, times 10000, e.g. a change of 20
        // over 100 ms gives 2000 and fires. The first reading is compared against zeros over an
        // interval measured from time zero, so its speed is tiny.
        if (speed >= SHAKE_THRESHOLD) {
            // Posted to the main looper; if stop runs before the post executes, the listener is
            // null and nothing is called.
            handler.post(()->notifyShake());
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    public interface OnShakeListener {
        void onShake();
    }
}
