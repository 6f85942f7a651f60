/*
 * Holds eCPM records that fastjson fills from the JSON keys adIdEcpmList and seriesEcpmList. Both
 * nested record types are Comparable, so a sorted list groups entries by their key fields and puts
 * the newest execTime first within each group.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class AdEcpmData {
    @JSONField(name = "adIdEcpmList")
    public List<AdEcpm> adEcpmList;
    @JSONField(name = "seriesEcpmList")
    public List<SeriesEcpm> seriesEcpmList;

    /**
     * Sorts by adPlatform, then by codeId, both as ascending string order, then by execTime.
     */
    public static class AdEcpm implements Comparable<AdEcpm> {
        @JSONField(name = "adPlatform")
        public String adPlatform;
        @JSONField(name = "codeId")
        public String codeId;
        @JSONField(name = "ecpm")
        public String ecpm;
        @JSONField(name = "execTime")
        public long execTime;

        @Override
        public int compareTo(AdEcpm adEcpm) {
            if (this == adEcpm) {
                return 0;
            }
            if (!this.adPlatform.equals(adEcpm.adPlatform)) {
                return this.adPlatform.compareTo(adEcpm.adPlatform);
            }
            if (!this.codeId.equals(adEcpm.codeId)) {
                return this.codeId.compareTo(adEcpm.codeId);
            }
            // The arguments are swapped so that larger times sort first: execTime 200 comes before
            // 100.
            return Long.compare(adEcpm.execTime, this.execTime);
        }
    }

    /**
     * Sorts by adType ascending, then by newest execTime first, in the same way as AdEcpm.
     */
    public static class SeriesEcpm implements Comparable<SeriesEcpm> {
        @JSONField(name = "adType")
        public int adType;
        @JSONField(name = "ecpm")
        public String ecpm;
        @JSONField(name = "execTime")
        public long execTime;

        @Override
        public int compareTo(SeriesEcpm seriesEcpm) {
            if (this == seriesEcpm) {
                return 0;
            }
            int ownAdType = this.adType;
            int otherAdType = seriesEcpm.adType;
            if (ownAdType != otherAdType) {
                return Integer.compare(ownAdType, otherAdType);
            }
            return Long.compare(seriesEcpm.execTime, this.execTime);
        }
    }
}
