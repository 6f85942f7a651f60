/*
 * Wraps one ad, identified either by its bid information or by a named source, and built only
 * through the two static factories because the constructor is private. Equality uses bid info when
 * both sides have it, then matching source names, and only then compares both fields. The shown
 * and closed flags are plain mutable state for callers to set.
 */
package unnamed;

import java.util.Objects;

public class AdInfo4 {
    public Source source;
    public AdInfo3 bidInfo;

    public String id;
    /**
     * Both flags start false, and no method here changes them.
     */
    public boolean isShown = false;
    public boolean isClosed = false;

    private AdInfo4() {
    }
    
    public static AdInfo4 fromBidInfo(AdInfo3 adInfo) {
        AdInfo4 adInfo2= new AdInfo4();
        adInfo2.bidInfo = adInfo;
        return adInfo2;
    }

    public static AdInfo4 fromSource(Source source) {
        AdInfo4 adInfo2= new AdInfo4();
        adInfo2.source = source;
        return adInfo2;
    }

    public boolean hasBidInfo() {
        return bidInfo != null;
    }

    public boolean hasSource() {
        return source != null;
    }

    @Override
    public String toString() {
        // Bid info takes precedence, so an object holding both fields prints only the bid's ad id
        // and source type.
        if (hasBidInfo()) {
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + bidInfo.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bidInfo.getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (hasSource()) {
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + source.name + StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + source + StringDecoder.decode(new byte[]{}, new byte[]{}) + bidInfo + "}";
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AdInfo4 that = (AdInfo4) o;
        // When both sides carry bid info, the result rests on bid info alone, so two objects with
        // equal bids are equal even when their sources differ.
        if (hasBidInfo() && that.hasBidInfo()) {
            return Objects.equals(bidInfo, that.bidInfo);
        } else if (hasSource() && that.hasSource() && Objects.equals(this.source.name, that.source.name)) {
            return true;
        }
            
        if (o == null || getClass() != o.getClass()) return false;
        // Reached when neither shortcut applies, for example one side has only a source and the
        // other only bid info.
        return Objects.equals(source, that.source) && Objects.equals(bidInfo, that.bidInfo);
    }

    @Override
    public int hashCode() {
        return Objects.hash(source, bidInfo);
    }

    public static class Source {
        public String name;
    }
}
