/*
 * Carries pop tracking values; AutoSensorsField gives each field its key, such as popId to pop_id
 * and popButtonElement to pop_button_element.
 */
package unnamed;

import com.syvetor.basis.statistics.AutoSensorsField;

public class PopTrackBean extends PopBaseBean {

    /**
     * pop标题
     */
    @AutoSensorsField("pop_title")
    public String popTitle;

    /**
     * pop行为
     */
    @AutoSensorsField("action")
    public String action;

    /**
     * pop的标识
     */
    @AutoSensorsField("pop_id")
    public String popId;

    /**
     * pop按钮元素
     */
    @AutoSensorsField("pop_button_element")
    public String popButtonElement;
}
