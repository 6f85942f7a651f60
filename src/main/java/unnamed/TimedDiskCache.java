package unnamed;

import android.graphics.Bitmap;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 按最大存活时间淘汰文件的磁盘缓存实现。
 *
 * 读取缓存时检查文件的修改时间，
 * 文件超过最大存活时间（maxAgeMillis）后自动删除。
 *
 */
public class TimedDiskCache extends BaseDiskCache {

    /** 缓存最大年龄（毫秒），由 maxAgeSeconds 转换而来 */
    private final long maxAgeMillis;

    /** 文件修改时间的内存映射表，使用同步包装保证线程安全 */
    private final Map<File, Long> modifiedTimes = Collections.synchronizedMap(new HashMap<File, Long>());

    /**
     * 构造函数
     *
     * @param cacheDir          缓存主目录
     * @param maxAgeSeconds     缓存文件最大存活时间，单位秒
     */
    public TimedDiskCache(File cacheDir, long maxAgeSeconds) {
        this(cacheDir, null, CacheKeyFactory.defaultFactory(), maxAgeSeconds);
    }

    /**
     * 构造函数
     *
     * @param cacheDir          缓存主目录
     * @param reserveCacheDir   保留缓存目录，可为 null
     * @param maxAgeSeconds     缓存文件最大存活时间，单位秒
     */
    public TimedDiskCache(File cacheDir, File reserveCacheDir, long maxAgeSeconds) {
        this(cacheDir, reserveCacheDir, CacheKeyFactory.defaultFactory(), maxAgeSeconds);
    }

    /**
     * 构造函数
     *
     * @param cacheDir          缓存主目录
     * @param reserveCacheDir   保留缓存目录，可为 null
     * @param keyGenerator      缓存键生成器
     * @param maxAgeSeconds     缓存文件最大存活时间，单位秒
     */
    public TimedDiskCache(File cacheDir, File reserveCacheDir, KeyGenerator keyGenerator, long maxAgeSeconds) {
        super(cacheDir, reserveCacheDir, keyGenerator);
        this.maxAgeMillis = maxAgeSeconds * 1000; // 转换为毫秒
    }

    /**
     * 写入缓存数据后，更新文件的最后修改时间
     *
     * @param key       缓存键
     * @param imageStream 图片输入流
     * @param listener  进度监听器，可为 null
     * @return          写入成功返回 true，否则 false
     * @throws IOException 写入异常
     */
    @Override
    public boolean put(String key, InputStream imageStream, StreamUtils.ProgressListener listener) throws IOException {
        boolean written = super.put(key, imageStream, listener);
        updateModifiedTime(key);
        return written;
    }

    /**
     * 清空所有缓存，并清空修改时间记录
     */
    @Override
    public void clear() {
        super.clear();
        modifiedTimes.clear();
    }

    /**
     * 获取缓存文件，并检查是否超过最大存活时间
     * 若超过最大存活时间则删除文件并移除修改时间记录
     *
     * @param key 缓存键
     * @return 父类返回的缓存文件，可能为 null
     */
    @Override
    public File get(String key) {
        File file = super.get(key);

        if (file != null && file.exists()) {
            boolean cached;
            Long modifiedTime = modifiedTimes.get(file);

            if (modifiedTime == null) {
                cached = false;
                modifiedTime = file.lastModified();
            } else {
                cached = true;
            }

            long currentTime = System.currentTimeMillis();
            if (currentTime - modifiedTime > maxAgeMillis) {
                // 超过最大存活时间，删除文件
                file.delete();
                modifiedTimes.remove(file);
            } else if (!cached) {
                // 文件存在且未缓存修改时间，保存当前修改时间
                modifiedTimes.put(file, modifiedTime);
            }
        }

        return file;
    }

    /**
     * 删除指定缓存，同时删除修改时间记录
     *
     * @param key 缓存键
     * @return 删除成功返回 true，否则 false
     */
    @Override
    public boolean remove(String key) {
        File file = getFile(key);
        modifiedTimes.remove(file);
        return super.remove(key);
    }

    /**
     * 保存 Bitmap 缓存，并更新文件的最后修改时间
     *
     * @param key   缓存键
     * @param bitmap 待保存的 Bitmap
     * @return 保存成功返回 true，否则 false
     * @throws IOException 写入异常
     */
    @Override
    public boolean save(String key, Bitmap bitmap) throws IOException {
        boolean saved = super.save(key, bitmap);
        updateModifiedTime(key);
        return saved;
    }

    /**
     * 更新指定缓存文件的最后修改时间
     *
     * @param key 缓存键
     */
    private void updateModifiedTime(String key) {
        File file = getFile(key);
        long currentTime = System.currentTimeMillis();
        file.setLastModified(currentTime);
        modifiedTimes.put(file, currentTime);
    }
}
