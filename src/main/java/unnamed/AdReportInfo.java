/*
 * Carries one ad report's position id, error type and result info, which fastjson maps to and from
 * snake_case JSON keys.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * <p>
 * 广告报告信息
 */
public class AdReportInfo extends AbstractPlaceholder {
    @JSONField(name = "adpos_id")
    public String adposId;

    @JSONField(name = "error_type")
    public String errorType;

    @JSONField(name = "result_info")
    public String resultInfo;
}
