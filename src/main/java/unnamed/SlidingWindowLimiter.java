/*
 * Limits requests of one category by counting those finished within a sliding time window plus
 * those still in flight. Callers report each start through recordAcquire, which stores a key for
 * the name and id. They report each end through recordRelease, which turns a matching key into a
 * timestamp. checkLimit drops timestamps older than the window and compares finished plus pending
 * against maxCount. Nothing is counted or limited until configure sets a positive window and
 * count.
 */
package unnamed;

import android.os.SystemClock;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;

public class SlidingWindowLimiter implements RequestLimiter {
    private int windowSeconds = 0;
    private int maxCount = 0;
    /**
     * Keys of started but unfinished requests; because this is a set, a repeated acquire for the
     * same name and id counts once.
     */
    private Set pendingKeys = new HashSet();
    /**
     * Release times from SystemClock.elapsedRealtime, which never goes backwards, so the list
     * stays in ascending order with the oldest entry at the head.
     */
    private LinkedList<Long> timestamps = new LinkedList();
    private boolean enabled = false;

    private String makeKey(String first, String second) {
        return first + StringDecoder.decode(new byte[] { }, new byte[] { }) + second;
    }

    private void evictExpired() {
        // Because the list is sorted, removal stops at the first entry younger than the window;
        // with windowSeconds 10, an entry 10000 ms old or more is dropped and one 9999 ms old is
        // kept.
        for (Long oldest = this.timestamps.peekFirst(); oldest != null && SystemClock.elapsedRealtime() - oldest >= (long)(this.windowSeconds * 1000); oldest = this.timestamps.peekFirst()) {
            this.timestamps.poll();
        }

    }

    // Returns 6 once finished and pending requests together reach maxCount, else 0.
    @Override
    public int checkLimit(String name, String category, String detail, boolean skip, boolean option) {
        if (!this.enabled) {
            return 0;
        } else if (!StringDecoder.decode(new byte[] { }, new byte[] { }).equals(category)) {
            return 0;
        } else if (skip) {
            return 0;
        } else {
            this.evictExpired();
            // For example, with maxCount 3, two releases inside the window and one request still
            // pending give a total of 3, so the call returns 6.
            int total = this.timestamps.size() + this.pendingKeys.size();
            StringBuffer message = new StringBuffer(StringDecoder.decode(new byte[] { }, new byte[] { }));
            message.append(name);
            message.append(StringDecoder.decode(new byte[] { }, new byte[] { }));
            message.append(this.timestamps.size());
            message.append(StringDecoder.decode(new byte[] { }, new byte[] { }));
            message.append(StringDecoder.decode(new byte[] { }, new byte[] { }));
            message.append(this.pendingKeys.size());
            message.append(StringDecoder.decode(new byte[] { }, new byte[] { }));
            if (total >= this.maxCount) {
                message.append(StringDecoder.decode(new byte[] { }, new byte[] { }));
                EventLogger.getInstance().log(StringDecoder.decode(new byte[] { }, new byte[] { }), message.toString());
                return 6;
            } else {
                EventLogger.getInstance().log(StringDecoder.decode(new byte[] { }, new byte[] { }), message.toString());
                return 0;
            }
        }
    }

    @Override
    public void recordAcquire(String name, String id, String category) {
        if (!this.enabled) {
        } else if (!StringDecoder.decode(new byte[] { }, new byte[] { }).equals(category)) {
        } else {
            this.pendingKeys.add(this.makeKey(name, id));
        }
    }

    @Override
    public void recordRelease(String name, String id, String category, int code, String message) {
        if (!this.enabled) {
        } else if (!StringDecoder.decode(new byte[] { }, new byte[] { }).equals(category)) {
        } else {
            String key = this.makeKey(name, id);
            // A release without a matching acquire, or a second release for the same key, adds no
            // timestamp.
            if (this.pendingKeys.remove(key)) {
                this.timestamps.offer(SystemClock.elapsedRealtime());
            }

        }
    }

    public void configure(int windowSeconds, int maxCount) {
        this.windowSeconds = windowSeconds;
        this.maxCount = maxCount;
        // A zero or negative value for either setting disables the limiter, but pending keys and
        // timestamps already recorded are kept.
        this.enabled = windowSeconds > 0 && maxCount > 0;
        EventLogger.getInstance().log(StringDecoder.decode(new byte[] { }, new byte[] { }), StringDecoder.decode(new byte[] { }, new byte[] { }) + windowSeconds + StringDecoder.decode(new byte[] { }, new byte[] { }) + maxCount + StringDecoder.decode(new byte[] { }, new byte[] { }) + (this.enabled ? StringDecoder.decode(new byte[] { -56, -118, -78, -36, -88, -98 }, new byte[] { }) : StringDecoder.decode(new byte[] { -56, -77, -127, -48, -81, -100 }, new byte[] { })) + StringDecoder.decode(new byte[] { }, new byte[] { }));
    }
}
