/*
 * Holds one session's mutable values (a source, text, a JavaScript string, a type code and a state
 * code) behind plain getters and setters, with no validation or synchronization.
 */
package unnamed;

public class AdSessionState {
    public static final int STATE_IDLE = 0;
    public static final int STATE_COMPLETE = 2;
    public static final int STATE_ACTIVE = 1;
    private String source;
    private int state;
    private int type;
    private String text;
    private String javascript;

    public String getText() {
        return text;
    }

    public void setState(int state) {
        this.state = state; // 设置状态
    }

    public void setSource(String source) {
        this.source = source; // 设置来源
    }

    public void setText(String text) {
        this.text = text; // 设置文本
    }

    /**
     * Returns the state to STATE_IDLE (0), discarding whatever value was last passed to setState.
     */
    public void resetState() {
        state = 0;
    }

    public void setJavascript(String javascript) {
        this.javascript = javascript; // 设置 JavaScript
    }

    public String getJavascript() {
        return javascript;
    }

    public int getState() {
        return state;
    }

    public String getSource() {
        return source;
    }

    public void setType(int type) {
        this.type = type; // 设置类型
    }

    public int getType() {
        return type;
    }

    /**
     * True only for STATE_ACTIVE (1); STATE_COMPLETE (2), idle, or any out-of-range value stored
     * through setState gives false.
     */
    public boolean isActive() {
        return state == 1; // 判断状态是否为活动状态
    }
}
