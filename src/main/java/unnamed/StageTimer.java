/*
 * Records SystemClock.elapsedRealtime timestamps for request stages, one field per mark method,
 * and derives spans by subtracting pairs of fields. Duration getters clamp a negative difference
 * to 0, so an end that is unset or earlier than its start yields 0. Fields start at 0, so marking
 * only the end of a span makes its getter return that raw timestamp.
 */
package unnamed;

import android.os.SystemClock;

public class StageTimer {
    private long bodyStart;
    private long connectStart;
    private long connectEnd;
    private long dnsStart;
    /**
     * Not a timestamp: set directly through setExplicitDuration and returned unchanged by
     * getResponseStart.
     */
    private long explicitDuration;
    private long headersStart;
    private long headersEnd;
    private long sendStart;
    private long sendEnd;
    private long responseStart;
    private long readEnd;
    private long sslStart;
    private long sslEnd;
    private long totalStart;
    private long totalEnd;
    private long bodyEnd;
    private long responseEnd;
    private long requestEnd;
    private long receiveEnd;

    public long getSendDuration() {
        long endMinusStart = this.sendEnd - this.sendStart;
        if (endMinusStart < 0) {
            return 0L;
        }
        return endMinusStart;
    }

    public long getHeadersDuration() {
        // Runs from headersStart, written by markSendStart, to totalEnd; if totalEnd is unset or
        // not after headersStart, responseEnd from markSslEnd is used instead. Example:
        // headersStart 100, totalEnd 0, responseEnd 160 gives -100, then 60.
        long endMinusStart = this.totalEnd - this.headersStart;
        if (endMinusStart <= 0) {
            endMinusStart = this.responseEnd - this.headersStart;
        }
        if (endMinusStart < 0) {
            return 0L;
        }
        return endMinusStart;
    }

    public long getConnectDuration() {
        long endMinusStart = this.connectEnd - this.connectStart;
        if (endMinusStart < 0) {
            return 0L;
        }
        return endMinusStart;
    }

    public long getSslDuration() {
        long endMinusStart = this.sslEnd - this.sslStart;
        if (endMinusStart < 0) {
            return 0L;
        }
        return endMinusStart;
    }

    public long getReceiveDuration() {
        // Spans the time from markDnsStart to markResponseStart.
        long endMinusStart = this.responseStart - this.dnsStart;
        if (endMinusStart < 0) {
            return 0L;
        }
        return endMinusStart;
    }

    public long getResponseStart() {
        return this.explicitDuration;
    }

    public long getDnsDuration() {
        // totalStart is written by markRequestEnd and receiveEnd by markReceiveEnd, so this is the
        // time between those two calls.
        long receiveEndMinusStart = this.receiveEnd - this.totalStart;
        if (receiveEndMinusStart < 0) {
            return 0L;
        }
        return receiveEndMinusStart;
    }

    public long getHeadersStart() {
        return this.headersStart;
    }

    public long getBodyDuration() {
        long endMinusStart = this.bodyEnd - this.bodyStart;
        if (endMinusStart < 0) {
            return 0L;
        }
        return endMinusStart;
    }

    public void markSendStartTime() {
        this.sendStart = SystemClock.elapsedRealtime();
    }

    public void markDnsStart() {
        this.dnsStart = SystemClock.elapsedRealtime();
    }

    public void markBodyStart() {
        this.bodyStart = SystemClock.elapsedRealtime();
    }

    public void setExplicitDuration(long duration) {
        this.explicitDuration = duration;
    }

    public void markTotalEnd() {
        this.totalEnd = SystemClock.elapsedRealtime();
    }

    public void markSslEnd() {
        // Writes responseEnd, the fallback end used by getHeadersDuration and getTotalDuration,
        // and leaves sslEnd untouched.
        this.responseEnd = SystemClock.elapsedRealtime();
    }

    public long getReadDuration() {
        // Starts at headersEnd from markHeadersEnd and ends at readEnd from markReadEnd.
        long endMinusStart = this.readEnd - this.headersEnd;
        if (endMinusStart < 0) {
            return 0L;
        }
        return endMinusStart;
    }

    public void markSslEndTime() {
        this.sslEnd = SystemClock.elapsedRealtime();
    }

    public long getTotalDuration() {
        // Returns a raw timestamp, not a difference: totalEnd when marked, otherwise responseEnd,
        // which is 0 if neither was marked.
        long duration = this.totalEnd;
        if (duration != 0) {
            return duration;
        }
        return this.responseEnd;
    }

    public void markReceiveEnd() {
        this.receiveEnd = SystemClock.elapsedRealtime();
    }

    public void markConnectStart() {
        // Writes connectEnd, the end of the getConnectDuration span; markConnectStartTime writes
        // its start.
        this.connectEnd = SystemClock.elapsedRealtime();
    }

    public void markReadEnd() {
        this.readEnd = SystemClock.elapsedRealtime();
    }

    public void markSendEnd() {
        this.sendEnd = SystemClock.elapsedRealtime();
    }

    public void markConnectStartTime() {
        this.connectStart = SystemClock.elapsedRealtime();
    }

    public void markRequestEnd() {
        this.totalStart = SystemClock.elapsedRealtime();
    }

    public void markResponseStart() {
        this.responseStart = SystemClock.elapsedRealtime();
    }

    public void markHeadersEnd() {
        this.headersEnd = SystemClock.elapsedRealtime();
    }

    public void markBodyEnd() {
        this.bodyEnd = SystemClock.elapsedRealtime();
    }

    public void markSslStart() {
        this.sslStart = SystemClock.elapsedRealtime();
    }

    public void markSendStart() {
        // Writes headersStart, the start read by getHeadersDuration and returned by
        // getHeadersStart.
        this.headersStart = SystemClock.elapsedRealtime();
    }
}
