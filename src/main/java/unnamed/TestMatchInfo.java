/*
 * Holds one test-match result that fastjson fills from JSON. The int field matched reads the key
 * isMatch, alongside the test name and owner. toString joins the three values with decoded labels.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 测试实验匹配结果
 */
public class TestMatchInfo {

    @JSONField(name = "isMatch")
    public int matched;
    /**
     * 测试名称
     */
    @JSONField(name = "testName")
    public String testName;
    @JSONField(name = "owner")
    public String owner;

    @Override
    public String toString() {
        // Quote characters close the owner and test name values, and a brace ends the string.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + matched +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + owner + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + testName + '\'' +
                '}';
    }
}
