package unnamed;

import org.json.JSONObject;

public interface ShareItem {

    /**
     * 获取路径
     */
    String path();

    /**
     * 获取标题
     */
    String title();

    /**
     * 获取 JSON 数据
     */
    JSONObject toJson();

}
