/*
 * Tracks Android battery state by listening for system battery broadcasts, merging their extras
 * into one shared BatteryState, and passing each update to registered listeners. register must run
 * first: it stores the application context and time provider, registers the receiver and starts a
 * one-second poll loop. While charging, that loop adds elapsed time to a persisted charge-time
 * cache, with every cache read and write queued on one background thread. Every notification goes
 * through updateEstimate, which compares the current charge counter with a baseline sample at
 * least two minutes old to estimate the time to full or to empty. The public getters read the
 * charge counter and current from BatteryManager, and a design capacity from a class loaded by
 * reflection, to give one-off estimates.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.Toast;

import com.alibaba.fastjson.annotation.JSONField;
import com.syvetor.step.consts.debug.InformationEdit;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 电池状态监测
 */
public class BatteryMonitor {

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Last merged state. The receiver updates this same object in place, so fields from earlier
     * broadcasts carry over; it is null only until register or the first broadcast creates it.
     */
    private BatteryState batteryState;

    /**
     * 电池状态
     */
    public static final int STATUS_UNPLUGGED = 0;
    /**
     * Status codes for BatteryState.status, which starts at -1 until a broadcast sets one. They
     * are this class's own numbering, not BatteryManager's status constants.
     */
    public static final int STATUS_PLUGGED = 1;
    public static final int STATUS_CHARGING = 2;
    public static final int STATUS_NOT_CHARGING = 3;
    public static final int STATUS_FULL = 4;
    public static final int STATUS_DISCHARGING = 5;
    /**
     * 刷新电量
     */
    private static final int POLL_INTERVAL = 1000;

    /**
     * 匹配系统广播消息，获取电池信息
     */
    private final IntentFilter intentFilter = new IntentFilter();
    /**
     * Listeners are called in the order they were added; the list does not reject duplicates, so a
     * listener added twice is called twice.
     */
    private final List<BatteryStateListener> listeners = new ArrayList<>();
    private Context appContext;
    private Intent batteryIntent;
    /**
     * Set only at the end of register, so every later register call returns at once.
     */
    private boolean initialized = false;
    private boolean debug;
    /**
     * Whether charge time should be accumulated: poll reads it each second, and onReceive compares
     * it with the previous isPowerConnected to detect a change.
     */
    private boolean charging;
    private long sampleStart = 0L;
    private int lastBatteryLevel = -1;
    private Handler handler;
    private final ExecutorService executor;
    /**
     * Charge counter in mAh at the last estimate baseline; -1 means no baseline has been taken
     * yet.
     */
    private double lastCapacity = -1.0f;
    /**
     * elapsedRealtime in ms at the last baseline, so time spent in deep sleep still counts toward
     * the interval.
     */
    private long lastSampleTime = -1;
    private final BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Passes the broadcast to the analytics auto-track helper before any handling.
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            if (intent != null) {
                final String action = intent.getAction();
                if (action == null) {
                    return;
                }

                Bundle bundle = intent.getExtras();
                // Reuses the stored state so unchanged fields persist; a new object is made only
                // when nothing is stored yet.
                BatteryState state = batteryState;
                if (state == null) {
                    state = new BatteryState();
                }
                if (bundle != null) {
                    // Each extra defaults to -1, so a missing value skips the matching update
                    // below and the old field is kept.
                    int level = bundle.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                    int voltage = bundle.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                    int temperature = bundle.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                    int max = bundle.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                    // In debug mode a nonzero level from the debug editor replaces the real one,
                    // and max is forced to 100 so the percent equals the edited value.
                    if (DebugConfig.isDebug()) {
                        int debugLevel = InformationEdit.getPowerLevel();
                        if (0 != debugLevel) {
                            level = debugLevel;
                            max = 100;
                        }
                    }
                    if (level != -1 && max != -1) {
                        // Integer percent, truncated: level 45 with max 50 gives 90, and 37 of 50
                        // gives 74.
                        int percent = level * 100 / max;
                        String level_s = percent + StringDecoder.decode(new byte[]{}, new byte[]{});
                        state.level = level;
                        state.scale = max;
                        state.levelPercent = level_s;
                    }

                    if (voltage != -1 && temperature != -1) {
                        // Voltage arrives in millivolts and temperature in tenths of a degree
                        // Celsius, so 3850 becomes 3.85 and 312 becomes 31.2 before formatting.
                        state.voltage = (new DecimalFormat(StringDecoder.decode(new byte[]{}, new byte[]{})).format(voltage / 1000.0));
                        state.temperature = new DecimalFormat(StringDecoder.decode(new byte[]{}, new byte[]{})).format(temperature / 10.0);
                    }
                }
                if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    LogFileWriter.log(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // The extra defaults to 1, which is not one of the values treated as charging,
                    // so a missing extra takes the unplugged path.
                    int plugged = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
                    state.pluggedUsb = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 1) == BatteryManager.BATTERY_PLUGGED_USB;
                    boolean isCharging = plugged == 2 || plugged == 5;

                    if (isCharging) {
                        // A state already marked discharging stays discharging: the plugged value
                        // is ignored and timing is stopped.
                        if (state.status == STATUS_DISCHARGING) {
                            charging = false;
                            scheduleClearTimestamp();
                        } else {
                            // Otherwise charge timing starts; the first updateChargeTime after a
                            // cleared timestamp adds nothing and only records the start time.
                            state.status = STATUS_PLUGGED;
                            charging = true;
                            scheduleChargeTimeUpdate();
                        }
                    } else {
                        state.status = STATUS_UNPLUGGED;
                        charging = false;
                        scheduleClearTimestamp();
                    }
                } else if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    LogFileWriter.log(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    state.status = STATUS_CHARGING;
                } else if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    LogFileWriter.log(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    state.status = STATUS_NOT_CHARGING;
                } else if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    LogFileWriter.log(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    state.status = STATUS_FULL;
                    // A full broadcast keeps charging true and sets the timestamp to now, so the
                    // poll loop keeps accumulating from this moment on.
                    charging = true;
                    scheduleSaveTimestamp();
                } else if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    LogFileWriter.log(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    state.status = STATUS_DISCHARGING;
                    charging = false;
                    scheduleClearTimestamp();
                }
                state.capacity = getPowerProfileCapacity();
                // isPowerConnected still holds the previous broadcast's value here, so a change in
                // the charging flag resets the estimate baseline to this moment.
                if (state.isPowerConnected != charging) {
                    /* 开始记录 */
                    recordSample();
                }
                state.isPowerConnected = charging;
                DownloadLogWriter.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + state.toString());
                // Listeners are notified before the field is assigned; after the first broadcast
                // they receive the very object stored in batteryState.
                notifyListeners(state);
                batteryState = state;
            }
        }
    };

    /**
     * Five actions are matched, one for each branch of onReceive.
     */
    private BatteryMonitor() {
        intentFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intentFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intentFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intentFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intentFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));

        executor = Executors.newSingleThreadExecutor();
        // The handler is bound to the looper of the thread that first loads InstanceHolder; the
        // poll loop and the delayed notify run there.
        handler = new Handler(Looper.myLooper());
    }

    /**
     * The holder class creates the single instance when getInstance is first called.
     */
    public static BatteryMonitor getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Reads the intent returned by registerReceiver, so it needs register to have run; only
     * charging and full statuses count as plugged in.
     */
    private boolean isPluggedIn() {
        final int status = batteryIntent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);

        return status == BatteryManager.BATTERY_STATUS_CHARGING
                || status == BatteryManager.BATTERY_STATUS_FULL;
    }

    /**
     * All cache work goes to one single-thread executor, so load-modify-save sequences run one at
     * a time in submission order and never interleave.
     */
    private void scheduleSaveTimestamp() {
        executor.execute(this::saveTimestamp);
    }

    /**
     * Marks now as the start of the charging interval without adding any time to the total.
     */
    private void saveTimestamp() {
        RechargeStatusCache cache = RechargeStatusCache.load(appContext);
        cache.lastChargingTime = timeProvider.getTime();
        RechargeStatusCache.save(appContext, cache);
    }

    private void resetChargeTimeAndSave() {
        RechargeStatusCache cache = RechargeStatusCache.load(appContext);
        cache.chargingTime = 0;
        cache.lastChargingTime = timeProvider.getTime();
        RechargeStatusCache.save(appContext, cache);
    }

    /**
     * Kept as one Runnable instance so removeListener can cancel exactly this pending callback.
     */
    private final Runnable delayedNotify = this::notifyWithCurrentState;

    private void scheduleDelayedNotify() {
        // Thirty seconds after a listener is added, listeners get the stored state again, by which
        // time an estimate may be available.
        handler.postDelayed(delayedNotify, 30000L);
    }

    private void schedulePoll() {
        // poll reposts itself on each run, so after register this repeats every POLL_INTERVAL ms.
        handler.postDelayed(this::poll, POLL_INTERVAL);
    }

    private void scheduleClearTimestamp() {
        executor.execute(this::clearTimestamp);
    }

    private void scheduleChargeTimeUpdate() {
        executor.execute(this::updateChargeTime);
    }

    private void notifyWithCurrentState() {
        notifyListeners(batteryState);
    }

    private void notifyListeners(BatteryState state) {
        // The estimate runs first, so listeners already see the updated chargingTime,
        // batteryRemainingMinutes, power and chargeCounter.
        updateEstimate(state);
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onBatteryStateChanged(state);
        }
    }

    private void updateEstimate(BatteryState state) {
        // Builds a rate from the change in charge counter since the baseline and projects it to
        // full capacity when rising or to zero when falling.
        final long now = SystemClock.elapsedRealtime();
        final long timeDiff = now - lastSampleTime;
        double maximumCapacity = getPowerProfileCapacity();
        double currentCapacity = getBatteryCapacity();
        // A negative counter is shifted by the design capacity: -500 with a capacity of 4000
        // becomes 3500.
        if (currentCapacity < 0) {
            currentCapacity += maximumCapacity;
        }
        double capacityDiff = currentCapacity - lastCapacity;
        DownloadLogWriter.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + lastSampleTime + StringDecoder.decode(new byte[]{}, new byte[]{}) + now + StringDecoder.decode(new byte[]{}, new byte[]{}) + timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}) + lastCapacity + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentCapacity + StringDecoder.decode(new byte[]{}, new byte[]{}) + capacityDiff + StringDecoder.decode(new byte[]{}, new byte[]{}) + maximumCapacity);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String charge = StringDecoder.decode(new byte[]{}, new byte[]{}) + lastSampleTime + StringDecoder.decode(new byte[]{}, new byte[]{}) + now + StringDecoder.decode(new byte[]{}, new byte[]{}) + timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}) + lastCapacity + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentCapacity + StringDecoder.decode(new byte[]{}, new byte[]{}) + capacityDiff + StringDecoder.decode(new byte[]{}, new byte[]{}) + maximumCapacity;
        // Two minutes, 120000 ms; shorter intervals are too coarse to give a rate.
        final int MIN_SAMPLE_TIME_DIFF = 60 * 1000 * 2;
        // When any condition fails, the baseline is kept, so the interval grows until the counter
        // has moved and two minutes have passed.
        if (lastSampleTime > 0 && timeDiff > MIN_SAMPLE_TIME_DIFF && lastCapacity > 0.0F && currentCapacity > 0.0F && capacityDiff != 0.0F) {
            // Rate in mAh per second: going from 3000 to 3100 over 600000 ms gives 100 / 600 ≈
            // 0.167.
            final double avgSpeed = capacityDiff / ((timeDiff) / 1000f);
            double remainCapacity;
            int avgSeconds;
            if (capacityDiff > 0) {
                // Time to full: with a design capacity of 4000 and a current value of 3100, the
                // remaining 900 at 0.167 mAh/s gives 5400 s, split into time parts.
                remainCapacity = maximumCapacity - currentCapacity;
                avgSeconds = (int) (remainCapacity / avgSpeed);
                state.chargingTime = ArrayUtils.splitSeconds(avgSeconds);
                DownloadLogWriter.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + remainCapacity + StringDecoder.decode(new byte[]{}, new byte[]{}) + avgSpeed + StringDecoder.decode(new byte[]{}, new byte[]{}) + (avgSeconds));
                StringDecoder.decode(new byte[]{}, new byte[]{});
                charge += StringDecoder.decode(new byte[]{}, new byte[]{}) + remainCapacity + StringDecoder.decode(new byte[]{}, new byte[]{}) + avgSpeed + StringDecoder.decode(new byte[]{}, new byte[]{}) + (avgSeconds);
                String defaultVoltage = StringDecoder.decode(new byte[]{}, new byte[]{});
                String currentVol = state.voltage != null ? state.voltage : defaultVoltage;
                // Remaining Ah times voltage gives energy in Wh, for example 0.9 × 3.85 ≈ 3.47.
                // Dividing by the hours left, 1.5, gives power of about 2 W.
                String powerValue = DecimalMath.multiplyStringsScaled(String.valueOf(remainCapacity / 1000.0), currentVol, 2);
                double v = avgSeconds / 3600.0;
                // avgSeconds truncates to 0 when little charge remains, and this check avoids
                // dividing by zero hours.
                if (v != 0) {
                    state.power = DecimalMath.divideStringsScaled(powerValue, String.valueOf(v), 0);
                }
                LogFileWriter.log(StringDecoder.decode(new byte[]{}, new byte[]{}) + state.power);
            } else if (capacityDiff < 0) {
                double absSpeed = Math.abs(avgSpeed);
                // Time to empty: 3000 mAh falling at 0.5 mAh/s gives 6000 s.
                avgSeconds = (int) (currentCapacity / absSpeed);
                state.batteryRemainingMinutes = ArrayUtils.splitSeconds(avgSeconds);
                DownloadLogWriter.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + currentCapacity + StringDecoder.decode(new byte[]{}, new byte[]{}) + avgSpeed + StringDecoder.decode(new byte[]{}, new byte[]{}) + (avgSeconds));
                StringDecoder.decode(new byte[]{}, new byte[]{});
                charge += StringDecoder.decode(new byte[]{}, new byte[]{}) + currentCapacity + StringDecoder.decode(new byte[]{}, new byte[]{}) + avgSpeed + StringDecoder.decode(new byte[]{}, new byte[]{}) + (avgSeconds);
            }
            // The baseline moves only after an estimate, so each estimate covers a fresh interval
            // of at least two minutes.
            lastSampleTime = now;
            lastCapacity = currentCapacity;
        }

        // On the very first call there is no baseline yet, so this reading becomes it and no
        // estimate is made.
        if (lastCapacity == -1.0f) {
            lastCapacity = currentCapacity;
            lastSampleTime = now;
        }
        state.chargeCounter = currentCapacity;
    }

    /**
     * 清除上次充电时间点
     */
    private void clearTimestamp() {
        RechargeStatusCache cache = RechargeStatusCache.load(appContext);
        cache.lastChargingTime = -1;
        RechargeStatusCache.save(appContext, cache);
    }

    /**
     * 累计充电时间
     */
    private void updateChargeTime() {
        // Adds the time-provider time passed since lastChargingTime, then moves the mark to now.
        // For example, a mark of 10000 and a time of 11000 add 1000.
        RechargeStatusCache cache = RechargeStatusCache.load(appContext);
        long time = timeProvider.getTime();
        // -1 means timing was cleared, so the interval starts now and adds zero.
        if (cache.lastChargingTime == -1) {
            cache.lastChargingTime = time;
        }
        cache.chargingTime += time - cache.lastChargingTime;
        // A negative total, as when the time source goes backward, is clamped to zero.
        if (cache.chargingTime < 0) {
            cache.chargingTime = 0;
        }
        cache.lastChargingTime = time;
        RechargeStatusCache.save(appContext, cache);
    }

    private void poll() {
        if (charging) {
            scheduleChargeTimeUpdate();
        }
        schedulePoll();
    }

    /**
     * Order matters: the state is seeded before the receiver can fire, and the time provider and
     * context are set before any executor task that reads them is queued.
     */
    public void register(Context context, TimeProvider timeProvider, boolean debug) {
        if (initialized) {
            return;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});

        this.debug = debug;
        if (batteryState == null) {
            batteryState = new BatteryState();
        }

        // Seeds the level before the first broadcast; the capacity property is already a percent,
        // so scale is fixed at 100.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            BatteryManager batteryManager = (BatteryManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (batteryManager != null) {
                batteryState.level = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
                batteryState.scale = 100;
                batteryState.levelPercent = batteryState.level + StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }

        this.timeProvider = timeProvider;

        appContext = context.getApplicationContext();

        // Clears any stale timestamp so time passed while not registered is not counted as
        // charging.
        scheduleClearTimestamp();

        // Keeps the sticky intent, if any, that registration returns; isPluggedIn reads it.
        batteryIntent = context.registerReceiver(batteryReceiver, intentFilter);

        schedulePoll();

        initialized = true;
    }

    public void addListener(final BatteryStateListener listener) {
        // notifyListeners below notifies every listener, not only the new one, with a snapshot
        // holding just level, percent and scale.
        listeners.add(listener);
        BatteryState state = new BatteryState();
        if (batteryState != null) {
            state.level = batteryState.level;
            state.levelPercent = batteryState.levelPercent;
            state.scale = batteryState.scale;
        } else {
            // A short message is shown only in debug mode, and only when no state exists yet.
            if (debug) {
                Toast.makeText(appContext, StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
            }
        }
        state.isPowerConnected = charging;
        // The status comes from the charging flag alone, so a connected charger is reported as
        // full.
        if (state.isPowerConnected) {
            state.status = STATUS_FULL;
        } else {
            state.status = STATUS_DISCHARGING;
        }
        notifyListeners(state);
        scheduleDelayedNotify();
    }

    public void removeListener(BatteryStateListener listener) {
        listeners.remove(listener);
        // The delayed notify is cancelled only when no listeners remain, so removing one of
        // several leaves it pending.
        if (listeners.isEmpty()) {
            handler.removeCallbacks(delayedNotify);
        }
    }

    public void unregister(Context context) {
        // Removes only the broadcast receiver; the poll loop and the initialized flag are left as
        // they are.
        context.unregisterReceiver(batteryReceiver);
    }

    /**
     * Zero means not loaded or the lookup failed, so a positive value is cached and anything else
     * is retried on the next call.
     */
    private double cachedCapacity;

    /**
     * 获取电池容量
     */
    public double getPowerProfileCapacity() {
        if (cachedCapacity > 0) {
            return cachedCapacity;
        }
        cachedCapacity = 0.0f;
        String className = StringDecoder.decode(new byte[]{}, new byte[]{});

        try {
            // Builds an instance of the named class from the app context and calls a no-argument
            // method that must return a boxed double. Any exception, a wrong return type included,
            // leaves the capacity at 0.
            Object object = Class.forName(className).getConstructor(Context.class).newInstance(appContext);
            cachedCapacity = (double) Class.forName(className)
                    .getMethod(StringDecoder.decode(new byte[]{}, new byte[]{})).invoke(object);
        } catch (Exception e) {
        }
        return cachedCapacity;
    }

    /**
     * 电池当前预估容量，单位：mAh
     */
    public double getBatteryCapacity() {
        //获取电池容量
        if (DebugConfig.isDebug()) {
            // In debug mode a positive edited value replaces the real counter.
            int chargeCounter = InformationEdit.getChargeCounter();
            if (chargeCounter > 0) {
                return chargeCounter;
            }
        }
        // [1000 uAh] -> mAh
        BatteryManager batteryManager = (BatteryManager) AppContextProvider.getContext().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The charge counter is in µAh, so 3100000 becomes 3100.00 mAh.
        double capacity = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER);
        capacity = DecimalMath.divideDoubleScaled(capacity, 1000, 2);
        return capacity;
    }

    /**
     * 获取当前电流
     */
    public double getCurrentNow() {
        // [uA] -> mA
        BatteryManager batteryManager = (BatteryManager) AppContextProvider.getContext().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The current is in µA and is converted to mA with two decimals; the sign is kept.
        double current = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW);
        current = DecimalMath.divideDoubleScaled(current, 1000, 2);
        return current;
    }

    /**
     * 电池健康度
     */
    public int getBatteryHealth() {
        // Health is based on the age of the oldest file: one point is lost per 20 whole days, with
        // a floor of 0. For example, 200 days gives 90. It is -1 when no date is found.
        Date date = getFirstFileDate();
        int health = -1;
        if (date != null) {
            long time = date.getTime();
            long l = System.currentTimeMillis() - time;
            health = (int) (l / (24 * 60 * 60 * 1000));
            health = Math.max(100 - health / 20, 0);
        }
        return health;
    }

    /**
     * 剩余时间
     */
    public int[] getRemainingTime() {
        // Charge in mAh divided by current in mA gives hours, truncated to whole hours before
        // conversion: 3100 / 1500 ≈ 2.07 becomes 2, or 7200 s. It returns null when the current is
        // zero.
        double cap = getBatteryCapacity();
        double cur = getCurrentNow();
        if (cur == 0) {
            return null;
        }
        int res = (int) DecimalMath.divideDoubleScaled(cap, cur, 2);
        return ArrayUtils.splitSeconds(res * 60 * 60);
    }

    /**
     * 按电量档位估算充电所需时间
     */
    public int[] getChargingTimeByLevel(int level) {
        // Design capacity times a factor, divided by current, gives hours; lower levels use larger
        // factors. For example, 4000 × 1.1 / 2000 = 2.2 h, or 7920 s. A zero current makes the
        // division infinite and the int cast gives Integer.MAX_VALUE.
        double current = getCurrentNow();
        double capacity = getPowerProfileCapacity();
        if (capacity > 0.0) {
            if (level <= 5) {
                return ArrayUtils.splitSeconds((int) (capacity * 1.6 / current * 60.0 * 60.0));
            }
            if (level <= 10) {
                return ArrayUtils.splitSeconds((int) (capacity * 1.5 / current * 60.0 * 60.0));
            }
            if (level <= 15) {
                return ArrayUtils.splitSeconds((int) (capacity * 1.3 / current * 60.0 * 60.0));
            }
            if (level <= 20) {
                return ArrayUtils.splitSeconds((int) (capacity * 1.2 / current * 60.0 * 60.0));
            }
            return ArrayUtils.splitSeconds((int) (capacity * 1.1 / current * 60.0 * 60.0));
        }
        return null;
    }

    /**
     * 最早文件的修改时间
     */
    public Date getFirstFileDate() {
        // Starts from the current date and keeps the earliest lastModified in one directory under
        // external storage. An empty directory returns now; it returns null when the state does
        // not match or listing fails.
        String state = Environment.getExternalStorageState();
        if (state.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            File file = new File(Environment.getExternalStorageDirectory().getPath()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
            File files[] = file.listFiles();
            if (null != files) {
                Date firstDate = new Date();
                for (int i = 0; i < files.length; i++) {
                    Date date = new Date(files[i].lastModified());
                    if (date.before(firstDate)) {
                        firstDate = date;
                    }
                }
                return firstDate;
            }
        }
        return null;
    }

    /**
     * 电池充电时间
     */
    public long getChargeTime() {
        // Reads the cache on the caller's thread, so writes still queued on the executor are not
        // yet visible.
        RechargeStatusCache cache = RechargeStatusCache.load(appContext);
        return cache.chargingTime;
    }

    /**
     * 重置充电时间
     */
    public void resetChargeTime() {
        // Runs on the executor, after any cache updates already queued.
        executor.execute(this::resetChargeTimeAndSave);
    }

    /**
     * 记录采样信息
     */
    public void recordSample() {
        // 启用充电采集
        lastSampleTime = SystemClock.elapsedRealtime();
        // Takes a fresh baseline so the next estimate measures from this moment; updateEstimate
        // waits at least two minutes before using it.
        lastCapacity = getBatteryCapacity();
        DownloadLogWriter.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + lastSampleTime + StringDecoder.decode(new byte[]{}, new byte[]{}) + lastCapacity);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String drawn = StringDecoder.decode(new byte[]{}, new byte[]{}) + lastSampleTime + StringDecoder.decode(new byte[]{}, new byte[]{}) + lastCapacity;
    }

    /**
     * 时间来源
     */
    public interface TimeProvider {
        /**
         * Its unit is whatever the caller supplies; the charge-time total is summed in that unit.
         */
        long getTime();
    }

    /**
     * Set in register; cache tasks read it when they run on the executor.
     */
    private TimeProvider timeProvider;

    public static class InstanceHolder {
        private static final BatteryMonitor INSTANCE = new BatteryMonitor();

        private InstanceHolder() {
        }

        public static BatteryMonitor getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Called on the thread that triggers the notification: the receiver's thread for broadcasts,
     * the handler thread for the delayed notify, or the caller of addListener.
     */
    public interface BatteryStateListener {
        void onBatteryStateChanged(BatteryState state);
    }

    /**
     * 电池状态
     */
    public static class BatteryState {

        /**
         * 电池状态
         */
        @JSONField(name = "status")
        public int status = -1;
        /**
         * 充电中 or 放电中 标识
         */
        @JSONField(name = "isPowerConnected")
        public boolean isPowerConnected;
        /**
         * Defaults of level 1 and scale 100 apply until a broadcast or register fills them in.
         */
        @JSONField(name = "level")
        public int level = 1;
        @JSONField(name = "scale")
        public int scale = 100;
        /**
         * 电池电量值
         */
        @JSONField(name = "levelPercent")
        public String levelPercent = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * 电池温度
         */
        @JSONField(name = "temperature")
        public String temperature;
        /**
         * 电池电压
         */
        @JSONField(name = "voltage")
        public String voltage;
        /**
         * 充电功率
         */
        @JSONField(name = "power")
        public String power;
        /**
         * 剩余可用时间
         */
        @JSONField(name = "batteryRemainingMinutes")
        public int[] batteryRemainingMinutes;
        /**
         * 电池容量，单位 mAh
         */
        @JSONField(name = "capacity")
        public double capacity;
        /**
         * 电池当前电量，单位 mAh
         */
        @JSONField(name = "chargeCounter")
        public double chargeCounter;
        /**
         * 当前电流
         */
        @JSONField(name = "propertyCurrentNow")
        public double propertyCurrentNow;
        /**
         * 预计充满所需时间
         */
        @JSONField(name = "chargingTime")
        public int[] chargingTime;

        /**
         * True when the plugged extra equals BATTERY_PLUGGED_USB; a missing extra defaults to 1,
         * which does not match.
         */
        @JSONField(name = "pluggedUsb")
        public boolean pluggedUsb;

        /**
         * 当前实时功率
         */
        public String getPowerText() {
            // Divides the absolute current by a fixed divisor and multiplies by the voltage
            // string, rounded to whole units; a fixed text is returned when voltage is missing.
            String ua = DecimalMath.divideStrings(String.valueOf(Math.abs(propertyCurrentNow)), StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (voltage == null) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            String powerValue = DecimalMath.multiplyStringsScaled(voltage, ua, 0);
            return powerValue;
        }

        /**
         * 是否充满
         */
        public boolean isFullyCharged() {
            // Compares the raw level with the scale, so level 100 of 100 is full, while the
            // default level 1 of 100 is not.
            return scale == level;
        }

        @Override
        public String toString() {
            // Used by onReceive to log the whole state after each broadcast.
            return StringDecoder.decode(new byte[]{}, new byte[]{})
                    + status
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + isPowerConnected
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + level
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + scale
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + levelPercent + "'"
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + temperature + "'"
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + voltage + "'"
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + power
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + capacity
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + propertyCurrentNow
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + Arrays.toString(chargingTime)
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + chargeCounter
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + Arrays.toString(batteryRemainingMinutes) + "}";
        }
    }
}
