/*
 * Keeps a daily running total of per-show ad values and derives a scaled figure from it, persisted
 * in MMKV so totals survive restarts. load passes a loader's ecpm through withDecimal into
 * recordRevenue, which under the write lock resets totals on a new day, adds the value, recomputes
 * the derived figure and reports it to the callback when it changes. The single instance restores
 * its last saved state on construction.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class AdRevenueTracker2 implements AdTask {

    private static final String logTag = StringDecoder.decode(new byte[]{},
            new byte[]{});

    private static final String cacheKey = StringDecoder.decode(new byte[]{},
            new byte[]{});

    private static final String dateKey = StringDecoder.decode(new byte[]{},
            new byte[]{});

    private static final String stateKey = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * Every update to the totals, and every use of the shared SimpleDateFormat (which is not
     * thread-safe), happens inside recordRevenue under the write lock.
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();

    private final SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault());

    private final MMKV storage;

    // 当天累计的ecpm
    private BigDecimal accumulativeArpu;

    // 由累计ecpm换算出的ARPU
    private BigDecimal accumulativeEcpm;

    // 标记广告上报当天的日期
    private String lastUpdateDate;

    /**
     * Shows counted since the last daily reset; restored from and saved to storage along with the
     * totals.
     */
    private int showCount = 0;

    /**
     * Holder idiom: INSTANCE is built once, when this class is first used through getInstance.
     */
    public static class SingletonHolder {
        private static final AdRevenueTracker2 INSTANCE = new AdRevenueTracker2();

        private SingletonHolder() {}

        public static AdRevenueTracker2 getInstance() {
            return INSTANCE;
        }

    }

    /**
     * True when the date stored under dateKey equals today, or when none is stored yet, in which
     * case today is written first. This date is kept apart from lastUpdateDate and decides only
     * whether the callback may fire.
     */
    private boolean isShownToday() {
        String cacheDate = storage.getString(dateKey, null);
        if (TextUtils.isEmpty(cacheDate)) {
            storage.putString(dateKey, dateFormat.format(System.currentTimeMillis()));
            return true;
        }
        return cacheDate.equals(dateFormat.format(System.currentTimeMillis()));
    }

    /**
     * Null or empty means nothing has been recorded yet, so recordRevenue starts from zero totals.
     */
    private boolean isDateToday(String last) {
        if (TextUtils.isEmpty(last)) {
            return false;
        }

        return last.equals(dateFormat.format(System.currentTimeMillis()));
    }


    /**
     * Callers must pass a non-null value; the new total is derived, compared against the previous
     * one, then saved with today's date before the lock is released.
     */
    private void recordRevenue(String adSource, AdTaskCallback callback, BigDecimal currentArpu) {
        lock.writeLock().lock();
        try {
            AdLogger4.d(logTag, StringDecoder.decode(new byte[]{},
                    new byte[]{}) + adSource);
            AdLogger4.d(logTag, StringDecoder.decode(new byte[]{},
                    new byte[]{}) + currentArpu);

            // A day change since the last record zeroes the count and both totals before this show
            // is added.
            if (!isDateToday(lastUpdateDate)) {
                showCount = 0;
                accumulativeArpu = new BigDecimal(0);
                accumulativeEcpm = new BigDecimal(0);
            }

            AdLogger4.d(logTag, StringDecoder.decode(new byte[]{},
                    new byte[]{}) + showCount);

            AdLogger4.d(logTag, StringDecoder.decode(new byte[]{},
                    new byte[]{}) + accumulativeArpu.toString());

            AdLogger4.d(logTag, StringDecoder.decode(new byte[]{},
                    new byte[]{}) + accumulativeEcpm.toString());

            showCount++;
            accumulativeArpu = accumulativeArpu.add(currentArpu);

            AdLogger4.d(logTag, StringDecoder.decode(new byte[]{},
                    new byte[]{}) + showCount);

            AdLogger4.d(logTag, StringDecoder.decode(new byte[]{},
                    new byte[]{}) + accumulativeArpu.toString());

            // The derived figure is total times 100 over 1000, at scale 3, rounded up: a total of
            // 1.7 gives 170.0/1000 = 0.170, and 0.00123 gives 0.000123, which rounds up to 0.001.
            BigDecimal newEcpm = accumulativeArpu.multiply(BigDecimal.valueOf(100))
                    .divide(BigDecimal.valueOf(1000), 3, RoundingMode.UP);

            AdLogger4.d(logTag, StringDecoder.decode(new byte[]{},
                    new byte[]{}) + newEcpm.toString());

            if (isShownToday()) {
                AdLogger4.d(logTag, StringDecoder.decode(new byte[]{},
                        new byte[]{}));

                if (0 != newEcpm.compareTo(accumulativeEcpm)) {
                    AdLogger4.d(logTag, StringDecoder.decode(new byte[]{},
                            new byte[]{}));

                    if (callback != null) {
                        callback.onResult(newEcpm.toString());
                    }
                }
            } else {
                AdLogger4.d(logTag, StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            AdLogger4.d(logTag, StringDecoder.decode(new byte[]{},
                    new byte[]{}));

            // Stored even when the callback was skipped, so the next comparison is against this
            // show's value.
            accumulativeEcpm = newEcpm;

            lastUpdateDate = dateFormat.format(System.currentTimeMillis());
            // toJson takes ecpm before arpu, so the arpu total lands in the accumulativeEcpm JSON
            // field and vice versa; the constructor swaps them back, so both sides must change
            // together.
            String state = RevenueState.toJson(showCount, accumulativeArpu.toString(), accumulativeEcpm.toString(), lastUpdateDate);
            storage.putString(stateKey, state);
        } finally {
            lock.writeLock().unlock();
        }
    }

    private void reportRevenue(String adSource, double revenueUsd, AdTaskCallback callback) {
        withDecimal(revenueUsd, arpuUsd -> recordRevenue(adSource, callback, arpuUsd));
    }

    /**
     * Reads saved state under a decoded key; if none is stored or parsing yields null, the fields
     * keep their defaults and the totals start at zero.
     */
    private AdRevenueTracker2() {
        this.storage = MmkvProvider.getMmkv(StringDecoder.decode(new byte[]{},
                new byte[]{}));

        String stateJson = storage.getString(StringDecoder.decode(new byte[]{},
                new byte[]{}), null);
        if (!TextUtils.isEmpty(stateJson)) {
            RevenueState state = JSON.parseObject(stateJson, RevenueState.class);
            if (null != state) {
                this.showCount = state.showCount;
                // These crossed assignments undo the crossed argument order in toJson, putting
                // each saved total back in its own field.
                this.accumulativeEcpm = new BigDecimal(state.accumulativeArpu);
                this.accumulativeArpu = new BigDecimal(state.accumulativeEcpm);
                this.lastUpdateDate = state.cacheDayArpu;
            }
        }

        if (null == accumulativeEcpm) {
            accumulativeEcpm = new BigDecimal(0);
        }

        if (null == accumulativeArpu) {
            accumulativeArpu = new BigDecimal(0);
        }

    }

    public static AdRevenueTracker2 getInstance() {
        return SingletonHolder.getInstance();
    }

    @Override
    public int getPriority() {
        return 10;
    }

    public BigDecimal getAccumulativeEcpm() {
        return accumulativeEcpm;
    }

    @Override
    public void preload(AdTaskCallback callback) {

    }

    /**
     * A null loader is ignored; otherwise its ecpm is recorded as this show's value, with the
     * source name used only in logs.
     */
    @Override
    public void load(AdLoader adLoader, AdTaskCallback callback) {
        if (null == adLoader) {
            return;
        }
        reportRevenue(adLoader.getSourceName(), adLoader.getEcpm(), callback);
    }

    public static class RevenueState {
        @JSONField(name = "currentAdShowCount")
        public int showCount;

        // 累积ecpm
        @JSONField(name = "accumulativeEcpm")
        public String accumulativeEcpm;

        // 累计arpu
        @JSONField(name = "accumulativeARPU")
        public String accumulativeArpu;

        @JSONField(name = "cacheDayARPU")
        public String cacheDayArpu;

        private RevenueState() {

        }

        public static String toJson(int showCount, String accumulativeEcpm, String accumulativeArpu, String cacheDayArpu) {
            RevenueState state = new RevenueState();
            state.showCount = showCount;
            state.accumulativeEcpm = accumulativeEcpm;
            state.accumulativeArpu = accumulativeArpu;
            state.cacheDayArpu = cacheDayArpu;
            return JSON.toJSONString(state);
        }
    }

    /**
     * BigDecimal.valueOf goes through Double.toString, so 1.2 becomes exactly 1.2 rather than its
     * binary expansion; the callback runs synchronously on the caller's thread.
     */
    public void withDecimal(double revenueUsd, RevenueCallback callback) {
        BigDecimal currentUsd = BigDecimal.valueOf(revenueUsd);
        callback.onRevenue(currentUsd);
    }


    public interface RevenueCallback {
        void onRevenue(BigDecimal revenueUsd);
    }
}
