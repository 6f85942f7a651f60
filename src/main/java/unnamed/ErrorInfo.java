package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * ErrorInfo 类用于存储错误信息。
 */
public class ErrorInfo extends AbstractPlaceholder {

    // 错误类型
    @JSONField(name = "error_type")
    public String errorType;

    // 错误来源
    @JSONField(name = "error_src")
    public String errorSource;

    // 请求结果的详细信息
    @JSONField(name = "result_info")
    public String resultInfo;

}
