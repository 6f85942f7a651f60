/*
 * Loads the ad position strategies stored for the current environment and returns them as an
 * AdPositionConfig. loadStrategies builds the file name from the environment name plus
 * PRESET_FILE_SUFFIX. readAssetBytes reads that file from the app assets, and in debug config it
 * can fall back to the external cache directory. parseStrategies turns each protobuf entry into an
 * AdPositionItem, and logPresetState logs which of three outcomes happened. In debug config,
 * StrategyFileWriter then writes the parsed items as JSON to one cache file on a background
 * executor, or deletes that file when there are no items.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.Utils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.pb.AdPresetStrategyProto;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 加载 assets 资源目录内已经预存的广告策略组配置
 */
public class PresetStrategyLoader {

    public static final String PRESET_FILE_SUFFIX = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final boolean debugEnabled = false;
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Static helpers for a single JSON file in the app's external cache directory, named by the
     * environment name plus a fixed suffix; the private constructor keeps the class from being
     * instantiated.
     */
    public static final class StrategyFileWriter {

        private static final String cacheDirName = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String cacheFilePath = SdkFacade.getEnvName() + StringDecoder.decode(new byte[]{}, new byte[]{});

        private StrategyFileWriter() {
        }

        private static File childFile(File dir, String fileName) {
            return new File(dir, fileName);
        }

        public static void writeStrategies(List<AdPositionConfig.AdPositionItem> aps,
                                           FileCallback<File> callback) {
            writeCacheFile(aps, callback);
        }

        private static void deleteCacheFile() {
            File file = childFile(getCacheDir(), cacheFilePath);
            // The file is only removed when it exists and is writable, and the result of delete is
            // ignored, so a failed delete goes unreported.
            if (file.exists() && file.canWrite()) {
                file.delete();
            }
        }

        public static void clearCache() {
            deleteCacheFile();
        }

        private static File getCacheDir() {
            return SdkFacade.getAppContext().getExternalCacheDir();
        }

        private static void writeCacheFile(List<AdPositionConfig.AdPositionItem> apcList,
                                           FileCallback<File> callback) {
            File cacheDir = getCacheDir();
            // The directory is created first so the write below has a parent directory to go into.
            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }
            File file = childFile(cacheDir, cacheFilePath);
            // The whole list is serialized with fastjson, replacing any earlier content. The
            // write's boolean result is not checked: the callback runs either way and has to check
            // file.exists itself.
            FileIOUtils.writeFileFromString(file, JSON.toJSONString(apcList));
            callback.onResult(file);
        }

    }

    /**
     * 对 assets 内置策略配置日志进行记录
     *
     * @param configLoaded 是否已经读取到策略配置数据
     * @param hasLoaded    是否已经解析成功
     */
    public static void logPresetState(boolean configLoaded, boolean hasLoaded) {
        String stateLabel;
        int level;
        String extraLog = null;
        // hasLoaded is checked before configLoaded, so a successful parse always logs at info
        // level whatever configLoaded says. For example, (true, false) takes the middle branch:
        // level 0, a warning, and an extra message.
        if (hasLoaded) {
            stateLabel = StringDecoder.decode(new byte[]{}, new byte[]{});
            level = 1;
        } else if (configLoaded) {
            stateLabel = StringDecoder.decode(new byte[]{}, new byte[]{});
            extraLog = StringDecoder.decode(new byte[]{}, new byte[]{});
            level = 0;
        } else {
            stateLabel = StringDecoder.decode(new byte[]{}, new byte[]{});
            extraLog = StringDecoder.decode(new byte[]{}, new byte[]{});
            level = 0;
        }
        String filename = StringDecoder.decode(new byte[]{}, new byte[]{}) + stateLabel;
        if (level != 0) {
            AdLogger4.logInfo(TAG, filename);
        } else {
            AdLogger4.logWarn(TAG, filename);
        }
        // The extra message from the two failure branches is only logged, as an error, when the
        // SDK runs in debug config.
        if (SdkFacade.isDebugConfig() && !TextUtils.isEmpty(extraLog)) {
            AdLogger4.logError(null, extraLog);
        }
    }

    /**
     * 将字节数组转换为 AD 配置对象（解码结果为空或长度为 0 返回空结果）
     *
     * @param bytes 字节数组
     * @return AD 配置对象
     */
    private List<AdPositionConfig.AdPositionItem> parseStrategies(byte[] bytes) {
        List<AdPositionConfig.AdPositionItem> apis = new ArrayList<>();
        AdPresetStrategyProto.PresetStrategyData data = null;
        // A parse exception is only printed, which leaves data null and ends in the null return
        // below.
        try {
            data = AdPresetStrategyProto.PresetStrategyData.parseFrom(bytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Both unparsable bytes and a message with zero entries give null rather than an empty
        // list, so callers can treat null as "nothing usable".
        if (data == null || data.getDataCount() == 0) {
            return null;
        }

        // 转换
        for (int i = 0; i < data.getDataCount(); i++) {
            AdPositionConfig.AdPositionItem api = new AdPositionConfig.AdPositionItem();
            AdPresetStrategyProto.PersetStrategy strategy = data.getData(i);
            api.positionConfig = ConfigMapper.toPositionConfig(strategy.getAdConfig());
            api.adIds = strategy.getAdPositionIdListList();
            api.adPositionType = strategy.getAdPositionType();
            PositionConfigBean pc = api.positionConfig;
            // The mapper's result can be null, and the type name is only copied onto a non-null
            // config.
            if (pc != null) {
                pc.setAdPositionTypeName(strategy.getAdPositionTypeName());
            }
            apis.add(api);
        }

        return apis;
    }

    /**
     * 读取 assets 文件的数据为字节数组，调试环境下可改从外部缓存目录读取
     */
    private byte[] readAssetBytes(String apReq) {
        // A failed asset open is silently ignored and leaves the stream null.
        InputStream is = null;
        try {
            is = Utils.getApp().getAssets().open(apReq);
        } catch (IOException e) {
        }

        // The external cache fallback is only tried in debug config and only when the asset could
        // not be opened. Its path is the external cache directory, then a fixed segment, then the
        // requested name.
        if (SdkFacade.isDebugConfig()) {
            if (is == null) {
                String extCacheProjDir = SdkFacade.getAppContext().getExternalCacheDir() + StringDecoder.decode(new byte[]{}, new byte[]{});
                String ap = extCacheProjDir + apReq;
                AdLogger4.logInfo(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + ap);
                try {
                    is = new FileInputStream(ap);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }

        // Null means neither source could be opened; otherwise the whole stream is read into
        // memory.
        return is != null ? ConvertUtils.input2OutputStream(is).toByteArray() : null;
    }

    /**
     * 记录广告策略组到缓存文件
     */
    private void logStrategies(AdPositionConfig apc) {
        logCachedFiles(apc.items);
    }

    /**
     * 将广告策略组内容记录到外部缓存目录
     */
    @WorkerThread
    private void logCachedFiles(List<AdPositionConfig.AdPositionItem> items) {
        // A null or empty list deletes the cache file, so the file does not keep a dump from an
        // earlier load.
        if (items != null && items.size() > 0) {
            StrategyFileWriter.writeStrategies(items, new FileCallback<File>() {
                @WorkerThread
                public void onResult(File file) {
                    if (!file.exists()) {
                        AdLogger4.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        AdLogger4.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + file.getAbsoluteFile());
                    }
                }
            });
        } else { // 没有广告位配置，删除缓存文件
            StrategyFileWriter.clearCache();
        }
    }

    /**
     * 将单个广告策略的内容记录到日志
     */
    private static void logStrategyItem(AdPositionConfig.AdPositionItem item) {
        AdLogger4.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + item);
    }

    /**
     * 加载广告策略组内容到内存
     */
    @NonNull
    public AdPositionConfig loadStrategies(Context context) {
        // The result is never null. Example: bytes are read but the message has no entries, so
        // opLoad is true, items is null, loop is true, random is false, and logPresetState(true,
        // false) is called.
        AdPositionConfig apc = new AdPositionConfig();
        String fileName = SdkFacade.getEnvName() + PRESET_FILE_SUFFIX;
        byte[] bytes = readAssetBytes(fileName);
        boolean opLoad = bytes != null && bytes.length > 0;
        List<AdPositionConfig.AdPositionItem> items = opLoad ? parseStrategies(bytes) : null;
        apc.items = items;
        apc.loop = opLoad;
        apc.random = items != null;

        if (items == null) {
            if (!opLoad) {
                logPresetState(false, false);
            } else {
                logPresetState(true, false);
            }
        } else {
            logPresetState(true, true);
        }

        // Writing the file is debug-only and runs on BackgroundExecutor, because logCachedFiles
        // does file IO and is marked @WorkerThread.
        if (SdkFacade.isDebugConfig()) {
            BackgroundExecutor.execute(() -> logStrategies(apc));
        }
        return apc;
    }
}
