/*
 * Sets up the shared ImageLoader with a disk cache in the built-in cache directory, then creates a
 * .nomedia file there. It also installs a stream loader that turns IOExceptions into null. Cache
 * keys come from the base key generator plus a fixed suffix, with the URL's last path segment
 * appended when it has an extension. A shared default CacheOptions with memory and disk caching on
 * is also kept for callers.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * 图片加载器默认配置初始化类
 * 提供默认的本地缓存配置
 */
public class ImageLoaderInit {

    // 默认缓存配置
    private static final CacheOptions DEFAULT_OPTIONS = new CacheOptions.Builder()
        .setMemoryCacheEnabled(true)
        .setDiskCacheEnabled(true)
        .build();

    /**
     * 获取默认的缓存配置
     */
    public static CacheOptions getDefaultOptions() {
        // The same instance is returned on every call.
        return DEFAULT_OPTIONS;
    }

    /**
     * 初始化图片加载器默认配置
     */
    public static void initImageLoader(Context context) {
        ImageLoader.getInstance().init(new ImageLoaderConfigBuilder.Builder(context)
            .setDiskCache(new FileBackedStore(new File(CachePaths.Builtins.cacheDir), null,
                    new HashKeyGenerator() {
                        @Override
                        public String generate(String url) {
                            // Null and empty URLs both get the same fixed key, so they share one
                            // cache entry.
                            if (url == null || TextUtils.isEmpty(url)) {
                                return StringCipher.decode(new byte[]{}, new byte[]{});
                            }
                            Uri uri = Uri.parse(url);
                            String fileName = uri.getLastPathSegment();
                            // 获取文件后缀名
                            if (fileName != null) {

                                // The name is appended only when getExtensionSafe returns a
                                // non-null value that differs from the whole segment; otherwise
                                // control falls through to the plain key below.
                                String extension = FileUtils2.getExtensionSafe(fileName);

                                // 有后缀名时附加原文件名
                                if (extension != null && !extension.equals(fileName)) {
                                    return super.generate(url) + StringCipher.decode(new byte[]{}, new byte[]{}) + fileName;
                                }
                            }
                            return super.generate(url) + StringCipher.decode(new byte[]{}, new byte[]{});
                        }
                    }))
                .setStreamLoader(new ResilientStreamLoader(context){
                    @Override
                    public InputStream loadStream(String uri, Object extra) throws IOException {
                        try {
                            // A failed load returns null instead of throwing, so code that reads
                            // the stream must handle null.
                            return super.loadStream(uri, extra);
                        } catch (IOException e) {
                            return null;
                        }
                    }
                })
                .build());

        // 初始化完成后，尝试创建.nomedia文件
        FileUtils2.createNoMediaFile(CachePaths.Builtins.cacheDir);
    }

    /**
     * 检查两项权限是否都已授予
     * 
     * @return true 如果所有权限都已授予，否则返回 false
     */
    private static boolean hasRequiredPermissions() {
        // Both checks must return 0, which is PackageManager.PERMISSION_GRANTED; if either is
        // denied, the result is false.
        return ContextCompat.checkSelfPermission(AppContextHolder.getAppContext(),
                StringCipher.decode(new byte[]{}, new byte[]{})) == 0
                && ContextCompat.checkSelfPermission(AppContextHolder.getAppContext(),
                StringCipher.decode(new byte[]{}, new byte[]{})) == 0;
    }
}
