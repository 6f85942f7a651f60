/*
 * Plain data holder whose public fields other code sets and reads directly; only hasError derives
 * anything.
 */
package unnamed;

import java.util.List;

/**
 * 条目基础数据：配置条目的公共字段，以及登录/会话结果的状态字段。
 */
public class BasicItemData {
    public String name;
    public boolean enabled;
    public int position;
    public int type;
    public StateHolder video;
    public boolean hidden;
    public String label;
    public boolean checked;
    public List<String> tags;
    public long timestamp;

    public int statusCode;
    public boolean loggedIn;
    public String token;
    public int sequence;
    public boolean hasMore;
    public StateHolder state;
    public boolean prejudged;

    /** 会话结果带回的统计附加参数 */
    public String extras;

    /** 服务端把会话状态置为停用 */
    public boolean hasError() {
        // A null state means no error; only a present state whose enabled is false reports one.
        return state != null && !state.enabled;
    }
}
