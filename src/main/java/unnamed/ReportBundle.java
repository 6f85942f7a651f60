/*
 * Mutable data holders in four levels. A bundle holds lists of Report, each Report holds a list of
 * Summary, and each Summary holds a list of Bar. Every level has value-based, null-safe equals and
 * hashCode over all of its fields, so two trees compare equal when their contents match at every
 * depth. Setters store the caller's list reference directly, and getters return that same
 * reference.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ReportBundle {
    public static final int MODE_HALF = 2;
    public static final int MODE_FULL = 5;

    /**
     * Holds the caller's list itself, so later changes to that list show up here and affect equals
     * and hashCode.
     */
    private ArrayList<Report> sections;

    public void setHeaders(ArrayList<Report> headers) {
        // Writes the headers field that is declared further down in the class.
        this.headers = headers;
    }

    /**
     * Used by equals on both sides, so a subclass that narrows canEqual is never equal to a plain
     * ReportBundle in either direction.
     */
    public boolean canEqual(Object other) {
        return other instanceof ReportBundle;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ReportBundle)) return false;
        ReportBundle other = (ReportBundle) o;
        // Asking the other object, not this one, keeps equals symmetric when one side is a
        // subclass.
        if (!other.canEqual(this)) return false;
        ArrayList<Report> this$sections = this.getSections();
        ArrayList<Report> other$sections = other.getSections();
        // Two null lists count as equal. A non-null list compares element by element through
        // Report.equals.
        if (this$sections == null ? other$sections != null : !this$sections.equals(other$sections)) return false;
        ArrayList<Report> this$headers = this.getHeaders();
        ArrayList<Report> other$headers = other.getHeaders();
        if (this$headers == null ? other$headers != null : !this$headers.equals(other$headers)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal bundles hash the same. For example, with both
        // lists null the result is (1*59+43)*59+43 = 6061. Overflow wraps silently.
        int PRIME = 59;
        int result = 1;
        ArrayList<Report> $sections = this.getSections();
        result = result * PRIME + ($sections == null ? 43 : $sections.hashCode());
        ArrayList<Report> $headers = this.getHeaders();
        result = result * PRIME + ($headers == null ? 43 : $headers.hashCode());
        return result;
    }

    private ArrayList<Report> headers;

    public ArrayList<Report> getHeaders() {
        return this.headers;
    }

    public ArrayList<Report> getSections() {
        return this.sections;
    }

    public void setSections(ArrayList<Report> sections) {
        this.sections = sections;
    }

    @Override
    public String toString() {
        // Each list prints through its own toString, so nested Reports, Summaries and Bars appear
        // recursively.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + getSections() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getHeaders() + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Final and without canEqual, so equals only needs the instanceof check.
     */
    public static final class Report {
        private String title;
        private String subtitle;
        private int revision;
        private ArrayList<Summary> summaries;

        public void setSummaries(ArrayList<Summary> summaries) {
            this.summaries = summaries;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public ArrayList<Summary> getSummaries() {
            return this.summaries;
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof Report)) return false;
            final Report other = (Report) o;
            // The int revision is compared first, before the lists and strings.
            if (this.getRevision() != other.getRevision()) return false;
            final Object this$summaries = this.getSummaries();
            final Object other$summaries = other.getSummaries();
            if (this$summaries == null) {
                if (other$summaries != null) return false;
            } else if (!this$summaries.equals(other$summaries)) return false;
            final Object this$title = this.getTitle();
            final Object other$title = other.getTitle();
            if (this$title == null) {
                if (other$title != null) return false;
            } else if (!this$title.equals(other$title)) return false;
            final Object this$subtitle = this.getSubtitle();
            final Object other$subtitle = other.getSubtitle();
            if (this$subtitle == null) {
                if (other$subtitle != null) return false;
            } else if (!this$subtitle.equals(other$subtitle)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            int PRIME = 59;
            int result = 1;
            // The revision is added to the hash as is, while null references add 43.
            result = result * PRIME + this.getRevision();
            final Object $summaries = this.getSummaries();
            result = result * PRIME + ($summaries == null ? 43 : $summaries.hashCode());
            final Object $title = this.getTitle();
            result = result * PRIME + ($title == null ? 43 : $title.hashCode());
            final Object $subtitle = this.getSubtitle();
            result = result * PRIME + ($subtitle == null ? 43 : $subtitle.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + getSummaries() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getTitle() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getRevision() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getSubtitle() + StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        public String getTitle() {
            return this.title;
        }

        public int getRevision() {
            return this.revision;
        }

        public String getSubtitle() {
            return this.subtitle;
        }

        public void setRevision(int revision) {
            this.revision = revision;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Final class whose equals compares count, limit and offset before measures and labels.
     */
    public static final class Summary {
        private ArrayList<Bar> measures;
        /**
         * Declared as List, not ArrayList, so any implementation may be stored. List.equals
         * compares contents across implementations.
         */
        private List<String> labels;
        private int count;
        private int limit;
        private int offset;

        public int getOffset() {
            return this.offset;
        }

        public void setMeasures(ArrayList<Bar> measures) {
            this.measures = measures;
        }

        public void setOffset(int offset) {
            this.offset = offset;
        }

        public int getCount() {
            return this.count;
        }

        public void setLimit(int limit) {
            this.limit = limit;
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof Summary)) return false;
            final Summary other = (Summary) o;
            // Checking the three ints first rejects most unequal pairs without walking the lists.
            if (this.getCount() != other.getCount()) return false;
            if (this.getLimit() != other.getLimit()) return false;
            if (this.getOffset() != other.getOffset()) return false;
            final Object this$measures = this.getMeasures();
            final Object other$measures = other.getMeasures();
            if (this$measures == null) {
                if (other$measures != null) return false;
            } else if (!this$measures.equals(other$measures)) return false;
            final Object this$labels = this.getLabels();
            final Object other$labels = other.getLabels();
            if (this$labels == null) {
                if (other$labels != null) return false;
            } else if (!this$labels.equals(other$labels)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            int PRIME = 59;
            int result = 1;
            result = result * PRIME + this.getCount();
            result = result * PRIME + this.getLimit();
            result = result * PRIME + this.getOffset();
            final Object $measures = this.getMeasures();
            result = result * PRIME + ($measures == null ? 43 : $measures.hashCode());
            final Object $labels = this.getLabels();
            result = result * PRIME + ($labels == null ? 43 : $labels.hashCode());
            return result;
        }

        public ArrayList<Bar> getMeasures() {
            return this.measures;
        }

        public List<String> getLabels() {
            return this.labels;
        }

        public int getLimit() {
            return this.limit;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setLabels(List<String> labels) {
            this.labels = labels;
        }

        @Override
        public String toString() {
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + getCount() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getLimit() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getOffset() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getMeasures() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getLabels() + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Not final, so it has its own canEqual to keep equals symmetric with subclasses.
     */
    public static class Bar {
        private int width;
        private int height;
        private double ratio;
        private int count;

        public double getRatio() {
            return this.ratio;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public boolean canEqual(final Object other) {
            return other instanceof Bar;
        }

        public void setRatio(double ratio) {
            this.ratio = ratio;
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof Bar)) return false;
            final Bar other = (Bar) o;
            // A subclass that overrides canEqual to require its own type makes this check fail for
            // a plain Bar.
            if (!other.canEqual(this)) return false;
            if (this.getWidth() != other.getWidth()) return false;
            if (this.getHeight() != other.getHeight()) return false;
            // Double.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0.
            // This matches the bit-based hashCode below.
            if (Double.compare(this.getRatio(), other.getRatio()) != 0) return false;
            if (this.getCount() != other.getCount()) return false;
            return true;
        }

        @Override
        public int hashCode() {
            int PRIME = 59;
            int result = 1;
            result = result * PRIME + this.getWidth();
            result = result * PRIME + this.getHeight();
            final long $ratio = Double.doubleToLongBits(this.getRatio());
            // The 64-bit pattern is folded into an int by XOR of its high and low halves. For
            // ratio 1.0 the bits are 0x3FF0000000000000, which gives 0x3FF00000.
            result = result * PRIME + (int) ($ratio >>> 32 ^ $ratio);
            result = result * PRIME + this.getCount();
            return result;
        }

        public int getHeight() {
            return this.height;
        }

        public int getWidth() {
            return this.width;
        }

        public int getCount() {
            return this.count;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        @Override
        public String toString() {
            // Prints width, height, ratio and count in that order, the same order in which equals
            // compares them.
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getWidth() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getHeight() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getRatio() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getCount() + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }
}
