/*
 * Mutable bean of twelve fields identifying an ad position, with value equality over all of them.
 * equals, hashCode and canEqual form one contract: two instances are equal only when every field
 * matches and each side accepts the other's type.
 */
package unnamed;

import java.util.Objects;

/**
 * 广告位的标识信息：公共广告位 ID、广告位 ID 与名称、虚拟广告位、广告位类型、代码位与广告源。
 */
public class BaseAdInfo {
    private String positionId;
    private String adPosId;
    private String posName;
    private String vAdPosId;
    private String vAdPosName;
    private String adPosName;
    private int adPositionType;
    private String adPositionTypeName;
    private String positionCode;
    private String cpAdPosId;
    private String sourceId;
    private String coverage;

    public String getPositionId() { return positionId; }
    public void setPositionId(String positionId) { this.positionId = positionId; }
    public String getAdPosId() { return adPosId; }
    public void setAdPosId(String adPosId) { this.adPosId = adPosId; }
    public String getPosName() { return posName; }
    public void setPosName(String posName) { this.posName = posName; }
    public String getVAdPosId() { return vAdPosId; }
    public void setVAdPosId(String vAdPosId) { this.vAdPosId = vAdPosId; }
    public String getVAdPosName() { return vAdPosName; }
    public void setVAdPosName(String vAdPosName) { this.vAdPosName = vAdPosName; }
    public String getAdPosName() { return adPosName; }
    public void setAdPosName(String adPosName) { this.adPosName = adPosName; }
    public int getAdPositionType() { return adPositionType; }
    public void setAdPositionType(int adPositionType) { this.adPositionType = adPositionType; }
    public String getAdPositionTypeName() { return adPositionTypeName; }
    public void setAdPositionTypeName(String adPositionTypeName) { this.adPositionTypeName = adPositionTypeName; }
    public String getPositionCode() { return positionCode; }
    public void setPositionCode(String positionCode) { this.positionCode = positionCode; }
    public String getCpAdPosId() { return cpAdPosId; }
    public void setCpAdPosId(String cpAdPosId) { this.cpAdPosId = cpAdPosId; }
    public String getSourceId() { return sourceId; }
    public void setSourceId(String sourceId) { this.sourceId = sourceId; }
    public String getCoverage() { return coverage; }
    public void setCoverage(String coverage) { this.coverage = coverage; }

    /**
     * Subclasses that add fields should override this to accept only their own type. equals calls
     * it on the other object, so a base instance and such a subclass instance then compare unequal
     * in both directions.
     */
    public boolean canEqual(Object o) {
        return o instanceof BaseAdInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof BaseAdInfo)) return false;
        BaseAdInfo other = (BaseAdInfo) o;
        // Asking the other object rather than this one keeps equals symmetric when exactly one
        // side is a subclass.
        if (!other.canEqual(this)) return false;
        // Objects.equals treats two null fields as equal, so two fresh instances with no fields
        // set are equal.
        return Objects.equals(positionId, other.positionId)
                && Objects.equals(adPosId, other.adPosId)
                && Objects.equals(posName, other.posName)
                && Objects.equals(vAdPosId, other.vAdPosId)
                && Objects.equals(vAdPosName, other.vAdPosName)
                && Objects.equals(adPosName, other.adPosName)
                && adPositionType == other.adPositionType
                && Objects.equals(adPositionTypeName, other.adPositionTypeName)
                && Objects.equals(positionCode, other.positionCode)
                && Objects.equals(cpAdPosId, other.cpAdPosId)
                && Objects.equals(sourceId, other.sourceId)
                && Objects.equals(coverage, other.coverage);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal objects share a hash. Every
        // field has a setter, so changing one while the object is a key in a hash set or map moves
        // it out of reach.
        return Objects.hash(positionId, adPosId, posName, vAdPosId, vAdPosName, adPosName, adPositionType, adPositionTypeName, positionCode, cpAdPosId, sourceId, coverage);
    }
}
