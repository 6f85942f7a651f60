/*
 * Finds a Report in the bundle from AdConfigStore.getListener, by revision when rev is 5 and by
 * exact title otherwise. It then picks the first Summary whose labels hold the alias key and whose
 * offset-to-limit range holds a size value, and wraps it in a MatchResult. If no summary carries
 * that key at all, a second pass tries the fallback key. Found reports that have no summaries get
 * their title and subtitle written to a lazily created LongKeyValueStore. findKeyframeAt later
 * treats a MatchResult's score as a time origin and returns the Bar whose shifted range covers a
 * given time.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Iterator;

import unnamed.ReportBundle.Bar;
import unnamed.ReportBundle.Report;
import unnamed.ReportBundle.Summary;

public class ResourceMatcher {
    /**
     * Returned by validateRevision for any region outside the accepted set.
     */
    private static final int NONE = -1;

    /**
     * Created on the first getInstance call and reused after that.
     */
    private static LongKeyValueStore instance;
    /**
     * The label searched in resolve's second pass, and the key used when alias equals the decoded
     * comparison string.
     */
    private static final String fallbackKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static boolean hasResults(Report report) {
        return report != null && report.getSummaries() != null && report.getSummaries().size() > 0;
    }

    @Nullable
    private static Report findItem(int rev, ReportBundle reportBundle, @Nullable String title, int region) {
        // Only the rev 5 branch uses this value: region 7 becomes NONE, so only a report whose
        // revision is -1 could match.
        int prepare = validateRevision(region);
        Report report = null;
        // rev 5 selects by revision and ignores title; any other rev selects by title and ignores
        // region.
        if (rev == 5) {
            if (reportBundle == null || reportBundle.getSections() == null || reportBundle.getSections().size() <= 0) {
                return report;
            }
            AdLogger4.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

            for (Report next : reportBundle.getSections()) {
                // The first report in section order with that revision wins.
                if (prepare == next.getRevision()) {
                    report = next;
                    break;
                }
            }
        } else {
            // Unlike the revision branch, this check does not reject an empty section list; the
            // loop simply finds nothing and null is returned.
            if (TextUtils.isEmpty(title) || reportBundle == null || reportBundle.getSections() == null) {
                return report;
            }

            Iterator<Report> sections = reportBundle.getSections().iterator();

            while (sections.hasNext()) {
                Report next = sections.next();
                // Exact, case-sensitive title comparison; the first equal title wins.
                if (title.equals(next.getTitle())) {
                    report = next;
                    break;
                }
            }
        }

        return report;
    }

    private static MatchResult createMatch(String name, String dimension, Summary source, double credit) {
        MatchResult result = new MatchResult();
        result.name = name;
        // A dimension equal to the first decoded string is stored as the second decoded string;
        // any other dimension, including null, is stored unchanged.
        result.alias = StringDecoder.decode(new byte[]{}, new byte[]{}).equals(dimension) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : dimension;
        result.source = source;
        result.score = credit;
        return result;
    }

    public static final class MatchResult {

        public String category;
        public String name;
        public ReportBundle.Summary source;
        public String label;
        public String alias;
        public double score;
        public double scale;
        public double startTime;

        /**
         * One score fills both scale and score, and scene fills label, category and alias. source
         * stays null, and describe reads source's offset and limit, so describe needs a result
         * built with a non-null source.
         */
        public static MatchResult create(String scriptName, double score, double elapsed, String scene) {
            MatchResult result = new MatchResult();
            result.name = scriptName;
            result.scale = score;
            result.startTime = elapsed;
            result.label = scene;
            result.category = scene;
            result.alias = scene;
            result.score = score;
            return result;
        }

        public String describe() {
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + this.score + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.source.getOffset() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.source.getLimit() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.source;
        }
    }

    @NonNull
    public static ResourceMatcher.MatchResult resolveOrDefault(int rev, @Nullable String title, int region, double size, String alias) {
        ResourceMatcher.MatchResult result = resolve(rev, title, region, size, alias);
        // Never returns null: when nothing matches, it builds a result with the given title and
        // alias, a null source and size as the score.
        return result == null ? createMatch(title, alias, null, size) : result;
    }

    private static void cacheItem(Report report) {
        // Only reports with null or empty summaries are recorded, keyed by title with the subtitle
        // as the value; reports that have summaries are not stored.
        if (report != null && (report.getSummaries() == null || report.getSummaries().size() == 0)) {
            AdLogger4.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + report.getTitle() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            getInstance().put(report.getTitle(), report.getSubtitle());
        }

    }

    @Nullable
    public static Bar findKeyframeAt(double currentTime, MatchResult matchResult) {
        // A null result, source or measures list, or a negative time, all yield null.
        if (matchResult != null && matchResult.source != null && matchResult.source.getMeasures() != null && currentTime >= 0.0D) {
            // score serves as the time origin: with score 2.0, a bar of height 1 and width 3
            // covers times from 3 up to but not including 5.
            double frameStart = matchResult.score;

            for (Bar measure : matchResult.source.getMeasures()) {
                // The first bar in measure order whose range covers the time wins; height and
                // width may come in either order because isInRange sorts them.
                if (isInRange(currentTime, measure.getHeight() + frameStart, measure.getWidth() + frameStart)) {
                    return measure;
                }
            }
        }

        return null;
    }

    /**
     * Synchronized so that simultaneous first calls create a single store.
     */
    private static synchronized LongKeyValueStore getInstance() {
        if (instance == null) {
            instance = new LongKeyValueStore(SdkFacade.getAppContext(), ResourceMatcher.class.getSimpleName());
        }

        return instance;
    }

    public static boolean resolveAndCache(int rev, String title, int region) {
        Report report = findItem(rev, AdConfigStore.getListener(), title, region);
        if (report != null) {
            cacheItem(report);
        }

        // True only when a report was found and it has at least one summary; an empty report found
        // here is still cached as a side effect.
        return hasResults(report);
    }

    private static boolean isInRange(double value, double start, double end) {
        double t0 = Math.min(start, end);
        double t1 = Math.max(start, end);
        // Half-open interval, and swapped bounds are allowed: isInRange(5, 10, 0) is true, while
        // the value 10 falls outside.
        return value >= t0 && value < t1;
    }

    public static MatchResult resolve(int rev, @Nullable String title, int region, double size, String alias) {
        Report section = findItem(rev, AdConfigStore.getListener(), title, region);
        if (section != null) {
            cacheItem(section);
        }

        // An alias equal to the decoded comparison string is searched as fallbackKey instead.
        String validationKey = StringDecoder.decode(new byte[]{}, new byte[]{}).equals(alias) ? fallbackKey : alias;
        boolean found = false;
        if (hasResults(section)) {
            MatchResult result = null;

            for (Summary summary : section.getSummaries()) {
                if (summary.getLabels() != null && summary.getLabels().size() > 0 && summary.getLabels().contains(validationKey)) {
                    // found is set for any summary that carries the key, even when size is out of
                    // its range. A keyed summary covering 0 to 10 with size 15 leaves result null
                    // and also skips the fallback pass, so null is returned.
                    found = true;
                    if (isInRange(size, summary.getOffset(), summary.getLimit())) {
                        // The match keeps the caller's alias, not validationKey, and takes size as
                        // its score.
                        result = createMatch(section.getTitle(), alias, summary, size);
                        break;
                    }
                }
            }

            // The fallback pass runs only when no summary at all carries the key.
            if (!found) {
                for (Summary summary : section.getSummaries()) {
                    if (summary.getLabels() != null && summary.getLabels().size() > 0 && summary.getLabels().contains(fallbackKey) && isInRange(size, summary.getOffset(), summary.getLimit())) {
                        result = createMatch(section.getTitle(), alias, summary, size);
                        break;
                    }
                }
            }

            return result;
        }
        return null;
    }

    private static int validateRevision(int rev) {
        // Accepts 1 through 6 and 8; 7, 0, negatives and anything above 8 become NONE.
        return rev != 1 && rev != 2 && rev != 3 && rev != 4 && rev != 5 && rev != 6 && rev != 8 ? NONE : rev;
    }
}
