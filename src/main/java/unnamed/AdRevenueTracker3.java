/*
 * Keeps a running revenue total across ad shows and saves it in MMKV, so the total survives
 * restarts. The constructor restores the count and sums from the stored JSON. Each load passes the
 * ad's position id and eCPM to requestEcpm, which hands a decimal form of the eCPM to
 * recordRevenue. All updates to the shared counters and the store happen under one write lock.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class AdRevenueTracker3 implements AdTask {
    private static final String logTag =
            StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String storageKey =
            StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * JSON shape of the saved state; the annotations fix the key names, so renaming the Java
     * fields leaves stored data readable.
     */
    public static class RevenueRecord {
        @JSONField(name = "currentAdShowCount")
        public int showCount;
        @JSONField(name = "accumulativeARPU")
        public String arpu;
        @JSONField(name = "accumulativeEcpm")
        public String ecpm;

        private RevenueRecord() {}

        /**
         * Note the parameter order: callers pass the running sum as the ecpm argument, so it lands
         * under the accumulativeEcpm key.
         */
        public static String serialize(int showCount, String ecpm, String arpu) {
            RevenueRecord record = new RevenueRecord();
            record.showCount = showCount;
            record.ecpm = ecpm;
            record.arpu = arpu;
            return JSON.toJSONString(record);
        }
    }

    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    private final MMKV store = MmkvHelper.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
    private int showCount = 0;
    private BigDecimal accumulativeArpu;
    private BigDecimal accumulativeEcpm;

    /**
     * The stored ecpm field is read back into accumulativeArpu, which matches how recordRevenue
     * writes it. Missing or empty data leaves both sums at zero.
     */
    public AdRevenueTracker3() {
        String s = store.decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        if (!TextUtils.isEmpty(s)) {
            RevenueRecord record = JSON.parseObject(s, RevenueRecord.class);
            if (record != null) {
                showCount = record.showCount;
                accumulativeArpu = new BigDecimal(record.ecpm);
                accumulativeEcpm = new BigDecimal(record.arpu);
            }
        }
        if (accumulativeArpu == null) {
            accumulativeArpu = new BigDecimal(0);
        }
        if (accumulativeEcpm == null) {
            accumulativeEcpm = new BigDecimal(0);
        }
    }

    /**
     * Runs whole under the write lock so that the count, the sums and the stored record change
     * together. Example: a sum of 1.2345 becomes 123.45, then 0.12345, then rounds up at three
     * places to 0.124.
     */
    private void recordRevenue(String str, UserService userService, AdTaskCallback callback, BigDecimal ecpm) {
        lock.writeLock().lock();
        try {
            AdLogger4.d(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
            AdLogger4.d(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpm);
            AdLogger4.d(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + showCount);
            AdLogger4.d(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + accumulativeArpu.toString());
            AdLogger4.d(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + accumulativeEcpm.toString());
            // Increment before the sum is saved, so the stored count includes this show.
            showCount += 1;
            accumulativeArpu = accumulativeArpu.add(ecpm);
            AdLogger4.d(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + showCount);
            AdLogger4.d(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + accumulativeArpu.toString());
            BigDecimal cpm = accumulativeArpu.multiply(BigDecimal.valueOf(100)).divide(BigDecimal.valueOf(1000), 3, RoundingMode.UP);
            AdLogger4.d(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + cpm.toString());
            // Without a UserService no result is reported, but the new totals are still saved
            // below.
            if (userService != null) {
                long time = userService.getServerTime();
                long now = System.currentTimeMillis();
                // only report a changed value while the server time is less than a day old
                if (now - time > 24L * 60 * 60 * 1000) {
                    AdLogger4.d(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (cpm.compareTo(accumulativeEcpm) != 0) {
                    AdLogger4.d(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (callback != null) {
                        callback.onResult(cpm.toString());
                    }
                }
            }

            AdLogger4.d(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Saved even when reporting was skipped, so the next call compares against this value.
            accumulativeEcpm = cpm;
            String data = RevenueRecord.serialize(showCount, accumulativeArpu.toString(), accumulativeEcpm.toString());
            store.encode(storageKey, data);
        } finally {
            lock.writeLock().unlock();
        }
    }

    /**
     * A server time more than 24 hours behind the device clock drops the call before anything is
     * counted. A null UserService skips that check.
     */
    private void requestEcpm(String str, double ecpm, AdTaskCallback callback) {
        UserService userService = ServiceLocator.get(UserService.class);
        if (userService != null) {
            long serverTime = userService.getServerTime();
            long nowTime = System.currentTimeMillis();
            if (nowTime - serverTime > 24L * 60 * 60 * 1000) {
                AdLogger4.d(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
        }

        // recordRevenue runs inside this callback with the converted value, not directly from
        // here.
        AdRevenueTracker2.getInstance().withDecimal(ecpm, ecpm1 -> {
            recordRevenue(str, userService, callback, ecpm1);
        });
    }

    @Override
    public void load(AdLoader loader, AdTaskCallback callback) {
        // Uses the loader's position id and eCPM; the callback is passed through for the report.
        requestEcpm(loader.getPosId(), loader.getEcpm(), callback);
    }

    @Override
    public int getPriority() {
        return 10029;
    }

    @Override
    public void preload(AdTaskCallback callback) {}
}
