/*
 * A single shared instance passes every ad-request check and every record call through the same
 * two limiters in a fixed order: the time window first, then the keyword filter. reportBatch
 * configures both limiters from one call. queryFlag asks each limiter in turn and returns the
 * first nonzero code, so 0 means the request may go ahead. removeEntry and reportEvent forward
 * every acquire and release record to both limiters, so each limiter sees every request it
 * checked.
 */
package unnamed;

import java.util.List;

/**
 * 广告请求限流：持有按配置开启的限流器（时间窗口内的请求数、按人群关键词跳过），请求前逐个检查，请求发出和结束时逐个记录
 */
public final class EventLogger {
    private static final EventLogger instance = new EventLogger();
    private final SlidingWindowLimiter windowLimiter = new SlidingWindowLimiter();
    private final KeywordEventFilter keywordFilter = new KeywordEventFilter();
    /**
     * The array order is the check order, so a refusal from the window limiter is returned before
     * the keyword filter is asked.
     */
    private final RequestLimiter[] limiters = {windowLimiter, keywordFilter};

    public static EventLogger getInstance() {
        return instance;
    }

    public void log(String tag, String message) {
        AdLogger4.debug(tag, message);
    }

    public void reportBatch(int windowSeconds, int maxCount, int skipRate, List<String> keywords) {
        windowLimiter.configure(windowSeconds, maxCount);
        keywordFilter.configure(skipRate, keywords);
    }

    public int queryFlag(String name, String category, String detail, boolean skip, boolean option) {
        for (RequestLimiter limiter : limiters) {
            int code = limiter.checkLimit(name, category, detail, skip, option);
            // The first nonzero code ends the loop. If the window limiter returns nonzero, the
            // keyword filter is never consulted for that request.
            if (code != 0) {
                return code;
            }
        }
        return 0;
    }

    public void removeEntry(String name, String id, String category) {
        for (RequestLimiter limiter : limiters) {
            limiter.recordAcquire(name, id, category);
        }
    }

    public void reportEvent(String name, String id, String category, int code, String message) {
        for (RequestLimiter limiter : limiters) {
            limiter.recordRelease(name, id, category, code, message);
        }
    }
}
