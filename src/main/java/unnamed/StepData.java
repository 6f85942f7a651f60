/*
 * Plain holder for step-count values; fastjson maps each field to the JSON key of the same name.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class StepData {
    @JSONField(name = "totalStep")
    public long totalStep;
    @JSONField(name = "uploadStepTime")
    public long uploadStepTime;
    @JSONField(name = "currentStep")
    public long currentStep;

}
