/*
 * Acts as a RequestLimiter that randomly turns away repeat requests for keyword content. Filtering
 * stays off until configure gets a non-empty keyword list. recordRelease adds its eventKey to
 * seenKeys when the type code and label match, and removes it otherwise. checkLimit looks up its
 * eventId in that set and returns 5 with a probability of threshold percent, or 0 otherwise.
 * seenKeys is emptied lazily when the day of the month changes.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

public class KeywordEventFilter implements RequestLimiter {
    private final int typeCode;
    private final String typeLabel;
    /**
     * A percentage compared against a random 0 to 99: 0 never blocks, and 100 or more always
     * blocks a matching request.
     */
    private int threshold;
    /**
     * Written only by configure, so checkLimit and recordRelease do nothing before it is called.
     */
    private boolean enabled;
    private List<String> keywords;

    /**
     * -1 means no day has been recorded yet.
     */
    private int lastDay;
    private Set<String> seenKeys;

    public KeywordEventFilter() {
        this.typeCode = 20001;
        this.typeLabel = StringDecoder.decode(new byte[]{}, new byte[]{});
        this.lastDay = -1;
        this.seenKeys = new HashSet<>();
        this.enabled = false;
    }

    @Override
    public void recordAcquire(String sessionId, String storyId, String sceneId) {
    }

    // Forgets the seen keys once the day of the month changes.
    private void clearOnNewDay() {
        Calendar calendar = Calendar.getInstance();
        // Field 5 is Calendar.DAY_OF_MONTH, so only the day number is compared: a call on the 5th
        // of one month followed by the next call on the 5th of a later month does not clear the
        // set.
        int day = calendar.get(5);
        // The first call only records the day and keeps any keys that are already present.
        if(this.lastDay == -1) {
            this.lastDay = day;
            return;
        }
        if(this.lastDay != day) {
            this.seenKeys.clear();
            this.lastDay = day;
        }
    }

    private String normalizeKey(String eventKey) {
        return eventKey;
    }

    @Override
    public int checkLimit(String eventId, String eventKey, String content, boolean fromCache, boolean someFlag) {
        if(!this.enabled) {
            return 0;
        }
        if(!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(eventKey)) {
            return 0;
        }
        // Requests served from cache, or with someFlag set, are never limited.
        if(!fromCache && !someFlag) {
            if(!TextUtils.isEmpty(content)) {
                List<String> keywords = this.keywords;
                if(keywords != null) {
                    if(keywords.contains(content)) {
                        clearOnNewDay();
                        String normKey = normalizeKey(eventId);
                        if (seenKeys.contains(normKey)) {
                            // nextInt(100) gives 0 to 99. With threshold 30, rolls 0 to 29 block,
                            // which is about 30% of repeats.
                            int randVal = new Random().nextInt(0x64);
                            if (threshold > randVal) {
                                EventLogger.getInstance().log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + eventId);
                                return 5;
                            }
                            // When the roll does not block, the hit is only logged and the method
                            // falls through to return 0.
                            EventLogger.getInstance().log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + eventId);
                        }
                    }
                }
            }
        }
        return 0;
    }

    @Override
    public void recordRelease(String eventId, String eventKey, String content, int eventType, String eventTypeLabel) {
        if(!this.enabled) {
            return;
        }
        // Here the decoded constant is compared with content, whereas checkLimit compares it with
        // eventKey.
        if(!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(content)) {
            return;
        }
        clearOnNewDay();
        // A matching code and label marks the key. add returns false for a key that is already
        // present, so a duplicate logs nothing.
        if (typeCode == eventType && typeLabel.equals(eventTypeLabel)) {
            String normKey = normalizeKey(eventKey);
            if (seenKeys.add(normKey)) {
                EventLogger.getInstance().log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + eventKey + "   " + eventId);
                return;
            }
            return;
        }
        // Any other type or label unmarks the key, and it logs only if the key was actually
        // present.
        String normKey = normalizeKey(eventKey);
        if (seenKeys.remove(normKey)) {
            EventLogger.getInstance().log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + eventKey + "   " + eventId + eventType + "  " + eventTypeLabel);
        }
    }

    /**
     * The list reference is stored as given. A null or empty list disables filtering, and the
     * threshold is still stored either way.
     */
    public void configure(int thresholdPercent, List<String> keywords) {
        this.threshold = thresholdPercent;
        this.keywords = keywords;
        boolean hasKeywords = keywords != null && keywords.size() > 0;
        this.enabled = hasKeywords;
        String keywordsStr = keywords != null ? keywords.toString() : StringDecoder.decode(new byte[]{}, new byte[]{});

        EventLogger.getInstance().log(StringDecoder.decode(new byte[]{}, new byte[]{}), new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(thresholdPercent).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(keywordsStr).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.enabled ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})).append(StringDecoder.decode(new byte[]{}, new byte[]{})).toString());
    }
}
