/*
 * Buffers stat events in a StatUploadWorker and flushes them on a handler 15 seconds after a state
 * change, with at most one flush pending at a time. The scheduled flag is set when a flush is
 * posted and cleared in run before the flush, so the first report after a flush starts a new
 * timer.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class DelayedEventSender implements BatchFlushable, Runnable, StateListener {
   private static final long FLUSH_DELAY_MILLIS;
   private static final int BATCH_SIZE = 20;
   private final StatUploadWorker statCache;
   private Handler handler;
   private volatile boolean scheduled;

   public DelayedEventSender(ReportConfig reportConfig) {
      this.statCache = new StatUploadWorker(reportConfig, this);
      this.handler = LogHelper.createHandler(StringDecoder.decode(new byte[]{}, new byte[]{}));
      this.statCache.resetStats();
      this.statCache.scheduleUpload(1);
      this.onStateChanged(1);
   }

   @Override
   public void report(String statName, JSONObject statData) {
      this.statCache.enqueueStat(statName, statData);
      this.statCache.scheduleUpload(BATCH_SIZE);
      this.onStateChanged(3);
   }

   @Override
   public void flush() {
      this.statCache.flush();
   }

   public void cancelPendingFlush() {
      if (this.scheduled && this.handler != null){
         this.handler.removeCallbacks(this);
         // scheduled is left true, so later onStateChanged calls never post again and never touch
         // the null handler.
         this.handler = null;
      }
   }

   @Override
   public void onStateChanged(int state) {
      LogHelper.log(StringDecoder.decode(new byte[]{}, new byte[]{}) + state);
      // Repeated state changes while a flush is pending only log; they do not push the timer back.
      if (!this.scheduled) {
         this.scheduled = true;
         LogHelper.log(StringDecoder.decode(new byte[]{}, new byte[]{}) + state);
         this.handler.postDelayed(this, FLUSH_DELAY_MILLIS);
      }

   }

   public void addEvent(JSONObject statData) {
      this.statCache.enqueueJson(statData);
   }

   @Override
   public void run() {
      this.scheduled = false;
      this.statCache.flush();
   }

   static {
      // 15 seconds converted to 15000 milliseconds.
      FLUSH_DELAY_MILLIS = TimeUnit.MILLISECONDS.convert(15L, TimeUnit.SECONDS);
   }
}
