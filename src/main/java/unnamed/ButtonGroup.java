package unnamed;

import java.util.List;

/**
 * 按钮组 - 保存按钮列表和按钮组类型
 */
public class ButtonGroup {
    /** 按钮列表 */
    private List<AdSessionState> buttons; // 按钮列表
    /** 按钮组类型 */
    private int type; // 按钮组类型

    /**
     * 设置按钮列表
     * @param buttons 按钮列表
     */
    public void setButtons(List<AdSessionState> buttons) {
        this.buttons = buttons;
    }

    /**
     * 获取按钮列表
     * @return 按钮列表
     */
    public List<AdSessionState> getButtons() {
        return this.buttons;
    }

    /**
     * 检查按钮组中是否有激活按钮
     * @return true: 有激活按钮, false: 无激活按钮
     */
    public boolean hasActiveButton() {
        for (AdSessionState button : this.buttons) {
            if (button.isActive()) {
                return true;
            }
        }

        return false;
    }

    /**
     * 获取按钮组类型
     * @return 按钮组类型
     */
    public int getType() {
        return this.type;
    }

    /**
     * 检查是否为类型1按钮组
     * @return true: 是类型1, false: 不是类型1
     */
    public boolean isTypeOne() {
        return this.type == 1;
    }

    /**
     * 设置按钮组类型
     * @param type 按钮组类型
     */
    public void setType(int type) {
        this.type = type;
    }
}
