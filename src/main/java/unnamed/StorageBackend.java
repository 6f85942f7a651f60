package unnamed;

import java.util.Set;

/**
 * 存储后端接口。
 *
 */
public interface StorageBackend {

    String CONFIG_KEY_1 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String CONFIG_KEY_2 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String CONFIG_KEY_3 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String CONFIG_KEY_4 = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 检查是否已启用。
     *
     * @return 如果启用返回 true，否则返回 false
     */
    boolean isEnabled();

    /**
     * 清除所有存储的内容。
     */
    void clearAll();

    /**
     * 检查包名是否被允许。
     *
     * @param packageName 目标包名
     * @return 如果允许返回 true，否则返回 false
     */
    boolean isAllowed(String packageName);

    /**
     * 批量添加。
     *
     * @param keys 键集合
     */
    void addAll(Set<String> keys);

    /**
     * 统计匹配的数量。
     *
     * @param keys 键集合
     * @return 匹配数量
     */
    int countMatching(Set<String> keys);

    /**
     * 删除指定键。
     *
     * @param key 要删除的键
     */
    void remove(String key);

    /**
     * 获取字符串值。
     *
     * @return 字符串值
     */
    String getValue();


    /**
     * 设置布尔值。
     *
     * @param flag 布尔值
     */
    void setFlag(boolean flag);
}
