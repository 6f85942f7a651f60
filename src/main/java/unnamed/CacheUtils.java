/*
 * Static helpers for string-keyed BitmapCache entries. Keys are built as prefix, underscore, name
 * and value, and are then found, read or removed by matching their leading prefix.
 * keyPrefixComparator sorts keys by the text before their last underscore.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * 缓存工具类
 * 提供缓存键的构建和过滤操作
 *
 */
public final class CacheUtils {

    private CacheUtils() {
        // 工具类禁止实例化
    }

    /** 缓存键部分之间的空字符串分隔符 */
    private static final String EMPTY = "";

    /** 缓存键前缀和后续内容之间的分隔符 */
    private static final String KEY_SEPARATOR = "_";

    /**
     * 按前缀过滤并移除缓存键
     *
     * @param prefix 要过滤的键前缀
     * @param cache  要操作的缓存实例
     */
    public static void removeKeysWithPrefix(String prefix, BitmapCache cache) {
        List<String> matchedKeys = new ArrayList<>();

        // Matching keys are gathered first and removed in a second loop, so no removal happens
        // while cache.keys() is being iterated.
        for (String key : cache.keys()) {
            if (key.startsWith(prefix)) {
                matchedKeys.add(key);
            }
        }

        for (String key : matchedKeys) {
            cache.remove(key);
        }
    }

    /**
     * 创建比较前缀部分的比较器（按前缀字典序升序排序）
     *
     * @return 用于按前缀排序缓存键的比较器
     */
    public static Comparator<String> keyPrefixComparator() {
        return new Comparator<String>() {
            @Override
            public int compare(String key1, String key2) {
                // 提取前缀（最后一个下划线之前的部分）
                String prefix1 = key1.substring(0, key1.lastIndexOf(KEY_SEPARATOR));
                // A key with no underscore makes lastIndexOf return -1, and substring then throws
                // StringIndexOutOfBoundsException. For "img_w100" the compared part is "img"; for
                // "a_b_c" it is "a_b".
                String prefix2 = key2.substring(0, key2.lastIndexOf(KEY_SEPARATOR));
                return prefix1.compareTo(prefix2);
            }
        };
    }

    /**
     * 从缓存中获取所有以指定前缀开头的键
     *
     * @param prefix 要过滤的键前缀
     * @param cache  要操作的缓存实例
     * @return 匹配前缀的缓存键组成的列表
     */
    public static List<String> getKeysWithPrefix(String prefix, BitmapCache cache) {
        List<String> matchedKeys = new ArrayList<>();

        for (String key : cache.keys()) {
            if (key.startsWith(prefix)) {
                matchedKeys.add(key);
            }
        }

        return matchedKeys;
    }

    /**
     * 从缓存中获取所有具有指定前缀的位图
     *
     * @param prefix 要过滤的键前缀
     * @param cache  要操作的缓存实例
     * @return 匹配前缀的键对应的位图列表
     */
    public static List<Bitmap> getBitmapsWithPrefix(String prefix, BitmapCache cache) {
        List<Bitmap> matchedBitmaps = new ArrayList<>();

        for (String key : cache.keys()) {
            if (key.startsWith(prefix)) {
                // Each matching key adds whatever cache.get returns for it, so the list has one
                // entry per matching key, in the order keys() yields them.
                matchedBitmaps.add(cache.get(key));
            }
        }

        return matchedBitmaps;
    }

    /**
     * 使用提供的前缀和部分生成缓存键
     *
     * @param prefix 缓存键前缀
     * @param parts  要添加的键组合组件
     * @return 组合后的缓存键
     */
    public static String buildKey(String prefix, CacheKeyParts parts) {
        // For prefix "img", name "w" and value 100 the key is "img_w100", because EMPTY adds
        // nothing between name and value.
        return new StringBuilder(prefix)
                .append(KEY_SEPARATOR)
                .append(parts.getName())
                .append(EMPTY)
                .append(parts.getValue())
                .toString();
    }
}
