/*
 * Holds two strings set once in the constructor. Neither is checked, so either may be null.
 */
package unnamed;

/**
 * 设备标识 SDK 的结果：OAID 和附带的标识
 */
public class ResultInfo {

    private final String oaidInfo;
    private final String extraValue;

    public ResultInfo(String oaidInfo, String extraValue) {
        this.oaidInfo = oaidInfo;
        this.extraValue = extraValue;
    }

    public String getOaidInfo() {
        return oaidInfo;
    }

    public String getExtraValue() {
        return extraValue;
    }
}
