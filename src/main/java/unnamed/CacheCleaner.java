/*
 * Measures and clears an app's on-disk cache folder and Glide's memory and disk caches.
 * getCacheSize sums the bytes in a folder under the app cache directory with getFolderSize and
 * turns the total into a two-decimal string with formatSize. clearCacheDir deletes that same
 * folder through deleteRecursively. The Glide calls depend on the thread: memory is cleared only
 * on the main thread, and disk clearing is moved off it.
 */
package unnamed;

import android.app.Application;
import android.os.Looper;

import com.bumptech.glide.Glide;

import java.io.File;
import java.math.BigDecimal;

/**
 * 缓存清理类
 * 提供以下功能：
 * - 获取缓存大小
 * - 清理缓存文件夹
 * - 清理内存缓存
 * - 清理磁盘缓存
 */
public class CacheCleaner {

    /**
     * 递归删除指定路径的文件或文件夹
     *
     * @param dirPath        要删除的文件或文件夹路径
     * @param deleteThisPath true表示删除当前路径，false表示仅删除子文件和子文件夹
     * @return true表示删除成功，false表示删除失败
     */
    private boolean deleteRecursively(String dirPath, boolean deleteThisPath) {
        // Each call catches its own exceptions, and this loop ignores the results of the child
        // calls. So a failure inside a child does not change this result; only an exception at
        // this level makes it false.
        try {
            File file = new File(dirPath);
            if (file.isDirectory()) {
                // Children are always deleted with deleteThisPath true, so the flag only decides
                // whether the top path itself is kept.
                for (File childFile : file.listFiles()) {
                    // 递归删除子文件和子文件夹
                    deleteRecursively(childFile.getAbsolutePath(), true);
                }
            }
            // A folder is deleted only when it is already empty, which is the case after the loop
            // above once all its children are gone.
            if (deleteThisPath) {
                if (!file.isDirectory()) {
                    file.delete();  // 删除文件
                } else if (file.listFiles().length == 0) {
                    file.delete();  // 删除空文件夹
                }
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 计算文件夹大小
     *
     * @param file 要统计的文件夹
     * @return 文件夹占用的大小（字节）
     */
    private long getFolderSize(File file) throws Exception {
        long size = 0;
        try {
            File[] fileList = file.listFiles();
            if (fileList != null) {
                for (File fileItem : fileList) {
                    // A file adds its length and a folder adds the sum of its contents, found
                    // recursively. Folders add no size of their own, and a folder whose listing is
                    // null adds 0.
                    size += fileItem.isDirectory() ? getFolderSize(fileItem) : fileItem.length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * 格式化单位，保留两位小数
     *
     * @param size 文件大小（字节）
     * @return 格式化后的大小字符串
     */
    private static String formatSize(double size) {
        // Each step divides by 1024, and the first value below 1 picks the unit. For example, 1536
        // bytes gives kiloByte 1.5 and megaByte about 0.0015, so the second branch returns "1.50"
        // followed by its StringDecoder suffix.
        double kiloByte = size / 1024.0;
        if (kiloByte < 1) {
            // Below 1024 bytes the raw double is printed without rounding, so 512 becomes "512.0"
            // before the suffix.
            return size + StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        double megaByte = kiloByte / 1024.0;
        if (megaByte < 1) {
            // Going through Double.toString gives BigDecimal the short decimal form, so HALF_UP
            // rounding works on the printed digits rather than on the exact binary value.
            BigDecimal result = new BigDecimal(Double.toString(kiloByte));
            return result.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        double gigaByte = megaByte / 1024.0;
        if (gigaByte < 1) {
            BigDecimal result = new BigDecimal(Double.toString(megaByte));
            return result.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        double teraBytes = gigaByte / 1024.0;
        if (teraBytes < 1) {
            BigDecimal result = new BigDecimal(Double.toString(gigaByte));
            return result.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        BigDecimal result = new BigDecimal(teraBytes);
        return result.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 获取缓存大小
     *
     * @param application Glide使用的应用实例
     * @return 格式化后的缓存大小
     */
    public String getCacheSize(Application application) {
        try {
            // The folder path is the cache directory followed by two StringDecoder strings. If any
            // exception occurs, a StringDecoder fallback string is returned instead of a size.
            return formatSize(getFolderSize(new File(application.getCacheDir() + StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{}))));
        } catch (Exception e) {
            e.printStackTrace();
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * 清理应用缓存目录
     *
     * @param application Glide使用的应用实例
     * @return true表示清理成功，false表示清理失败
     */
    public boolean clearCacheDir(Application application) {
        // Uses the same path as getCacheSize, so the reported size covers what this call removes.
        // Passing true also removes the folder itself once it is empty.
        return deleteRecursively(application.getCacheDir() + StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{}), true);
    }

    /**
     * 清理内存缓存（需在主线程中调用），清理Glide内存占用资源
     *
     * @param application Glide使用的应用实例
     * @return true表示清理成功，false表示清理失败或不在主线程
     */
    public boolean clearMemoryCache(Application application) {
        try {
            // Glide requires clearMemory to run on the main thread. On any other thread nothing is
            // cleared and false is returned.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Glide.get(application).clearMemory();
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 清理磁盘缓存
     * 在主线程调用时会在新线程中执行清理
     *
     * @param application Glide使用的应用实例
     * @return true表示清理成功，false表示清理失败
     */
    public boolean clearDiskCache2(final Application application) {
        try {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                // Glide's clearDiskCache must not run on the main thread, so from there it runs on
                // a new thread. In that case true only means the thread was started, not that
                // clearing finished.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Glide.get(application).clearDiskCache();
                    }
                }).start();
            } else {
                Glide.get(application).clearDiskCache();
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
