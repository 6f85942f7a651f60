/*
 * Collects an event name, JSON parameters and an extra string through chained setters. build()
 * packs them into a TrackingEvent tagged with the tracker's session id, and track() builds the
 * event, logs its name and hands it to the tracker's drain.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public class EventBuilder {
   public final DrainContext tracker;
   public String eventName;
   public JSONObject params;
   public String extra;

   public EventBuilder(@NonNull DrainContext tracker) {
      this.tracker = tracker;
   }

   @NonNull
   public EventBuilder put(@NonNull String key, @Nullable Object value) {
      // The params object is created lazily, so a builder with no put calls passes null params to
      // the event.
      if (this.params == null) {
         this.params = new JSONObject();
      }

      try {
         // If JSONObject rejects a key or value, the stack trace is printed, that entry is skipped
         // and chaining continues.
         this.params.put(key, value);
      } catch (JSONException e) {
         e.printStackTrace();
      }

      return this;
   }

   @NonNull
   public EventBuilder setExtra(@Nullable String extra) {
      this.extra = extra;
      return this;
   }

   @NonNull
   public EventBuilder setEventName(@NonNull String eventName) {
      this.eventName = eventName;
      return this;
   }

   public void track() {
      TrackingEvent event = this.build();
      DrainContext context = this.tracker;
      StringBuilder message = new StringBuilder();
      message.append("EventBuilder track: ");
      message.append(this.eventName);
      context.logger.log(4, message.toString());
      this.tracker.drain(event);
   }

   @NonNull
   public TrackingEvent build() {
      // The params are turned into a string at build time, so put calls made afterwards do not
      // change an event that was already built.
      TrackingEvent event = new TrackingEvent(this.tracker.sessionId, this.eventName, false, this.params != null ? this.params.toString() : null, 0);
      event.extra = this.extra;
      this.tracker.logger.log(4, "EventBuilder build: {}", event);
      return event;
   }
}
