/*
 * Data holder whose three nullable fields fastjson binds to the JSON keys named in @JSONField.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class LetterStats {

    @JSONField(name = "firstTime")
    public Integer firstTime;
    @JSONField(name = "firstDay")
    public Integer firstDay;
    @JSONField(name = "lastLetter")
    public String lastLetter;
}
