/*
 * Writes diagnostic ad-SDK log lines through Logger, and every public method returns at once
 * unless SdkFacade.isDebugConfig() is true. Tags and message fragments come from
 * StringDecoder.decode calls and are joined with caller values. Each method picks info or error
 * level from its flags, from codes, or from state read from SdkFacade, ApkChannelReader,
 * AdConfigStore, AppConfig and LoaderStatsRegistry. reportState also schedules two delayed checks
 * on BackgroundExecutor. The only shared state is reportedKeys, which logOnce creates lazily and
 * uses so that each ad position is reported at most once while the set is kept.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;

/**
 * [CLASS] AdStatusReporter - 日志输出
 *
 * 广告相关状态的日志输出，仅在 SdkFacade.isDebugConfig() 为真时生效。
 */
public class AdStatusReporter {

    /**
     * [METHOD] logInfo - 输出信息日志
     */
    public static void logInfo(String message) {
        // The debug gate comes before any decoding or string building, so with debugging off the
        // call costs only this check.
        if (!SdkFacade.isDebugConfig()) return;
        // Always info level: the caller's message sits between a decoded prefix and a decoded
        // suffix under a decoded tag.
        Logger.info(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + message + StringDecoder.decode(new byte[]{}, new byte[]{})
        );
    }

    /**
     * [METHOD] logStatus - 按状态码输出日志
     */
    public static void logStatus(int beanCode, String message, boolean useInitModuleTag, boolean useServerTag) {
        if (!SdkFacade.isDebugConfig()) return;
        // beanSuffix stays empty for any code other than the six listed. For example, beanCode 5
        // appends a decoded suffix, while beanCode 8 appends nothing and the line still carries
        // the raw number.
        String beanSuffix = "";
        if (5 == beanCode) {
            beanSuffix = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (6 == beanCode) {
            beanSuffix = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (7 == beanCode) {
            beanSuffix = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (10 == beanCode) {
            beanSuffix = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (10029 == beanCode) {
            beanSuffix = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (10030 == beanCode) {
            beanSuffix = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        // The flags are checked in order. useInitModuleTag wins even when useServerTag is also
        // true and logs at error. useServerTag alone logs at info. Neither flag falls through to
        // error, and each branch passes its own decoded tag and text.
        if (useInitModuleTag) {
            Logger.error(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + beanCode + beanSuffix + StringDecoder.decode(new byte[]{}, new byte[]{}) + message + StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        } else if (useServerTag) {
            Logger.info(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + beanCode + beanSuffix + StringDecoder.decode(new byte[]{}, new byte[]{}) + message + StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        } else {
            Logger.error(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + beanCode + beanSuffix + StringDecoder.decode(new byte[]{}, new byte[]{}) + message + StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
    }

    /**
     * Holds the adPositionID values that logOnce has already reported. It stays null until the
     * first logOnce call made with debugging on.
     */
    public static HashSet<String> reportedKeys;

    /**
     * [METHOD] reportState - 输出启动参数日志，并延时检查初始化与配置请求
     */
    public static void reportState(final LaunchParams params) {
        if (!SdkFacade.isDebugConfig()) return;
        // A null params returns here, so nothing is logged and neither delayed check is scheduled.
        if (params == null) return;

        Logger.info(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{})
        );

        StringBuilder modeLine = new StringBuilder();
        modeLine.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Mode 1 selects one decoded label and any other mode selects the other; the debug flag
        // then adds a second label the same way.
        modeLine.append(params.getMode() == 1 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
        modeLine.append(params.isDebug() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Only mode 1 with debug off logs at info. Every other combination, such as mode 0, or
        // mode 1 with debug on, logs at error with an extra decoded trailer.
        if (params.getMode() == 1 && !params.isDebug()) {
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), modeLine.toString());
        } else {
            Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), modeLine.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        String manifestSourceId = SdkFacade.getSourceIdDefault();
        // The source ID is compared with a decoded constant. When they are equal nothing more is
        // appended, and any other value gets an extra decoded note after it.
        Logger.info(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + params.getEnvironment() + StringDecoder.decode(new byte[]{}, new byte[]{}) + manifestSourceId + (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(manifestSourceId) ? "" : StringDecoder.decode(new byte[]{}, new byte[]{}))
        );

        Logger.info(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + (params.isEnabled() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}))
        );

        // 比较配置中的渠道与安装包中读出的渠道是否一致
        String actualChannel = SdkFacade.resolveChannel(SdkFacade.getAppContext());
        String expectedChannel = ApkChannelReader.getChannel(SdkFacade.getAppContext());
        // TextUtils.equals treats two null channels as equal and a null against a non-null value
        // as unequal. A mismatch logs both values at error, while a match logs only the actual
        // channel at info.
        boolean channelMatches = TextUtils.equals(actualChannel, expectedChannel);
        if (!channelMatches) {
            Logger.error(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + actualChannel + StringDecoder.decode(new byte[]{}, new byte[]{}) + expectedChannel + StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        } else {
            Logger.info(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + actualChannel
            );
        }

        // 5秒后检查
        BackgroundExecutor.schedule(() -> {
            // Runs later on the executor and logs an error only if check item 0 in
            // StandardCheckManager is still unchecked; success logs nothing. Each reportState call
            // schedules its own pair of checks, so repeated calls repeat the reports.
            if (!StandardCheckManager.isItemChecked(0)) {
                Logger.error(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                );
            }
        }, 5000L);

        // 60秒后检查
        BackgroundExecutor.schedule(() -> {
            // Reads the AdPreloader singleton when the check fires, not when reportState runs, and
            // logs an error only if no config request has happened by then.
            if (!AdPreloader.getInstance().isConfigRequested()) {
                Logger.error(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                );
            }
        }, 60000L);

    }

    /**
     * [METHOD] logCodedEvent - 按事件码输出日志
     */
    public static void logCodedEvent(int eventCode, String eventId) {
        if (!SdkFacade.isDebugConfig()) return;

        String suffix;
        // Code 183002 builds its suffix from three decoded parts, and the middle part depends on
        // SdkFacade.getEnvironment() at logging time: 1 gives one variant and anything else the
        // other. Code 183004 uses a fixed decoded suffix, and all other codes add nothing.
        switch (eventCode) {
            case 183002:
                suffix = StringDecoder.decode(new byte[]{}, new byte[]{})
                        + (SdkFacade.getEnvironment() == 1
                        ? StringDecoder.decode(new byte[]{}, new byte[]{})
                        : StringDecoder.decode(new byte[]{}, new byte[]{}))
                            + StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 183004:
                suffix = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            default:
                suffix = "";
        }

        // The line is laid out as prefix, code, separator, eventId, then the suffix chosen above.
        Logger.info(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + eventCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + eventId + suffix
        );
    }

    /**
     * [METHOD] logAdRequest - 广告位请求日志
     */
    public static void logAdRequest(String eventId, String eventName) {
        if (!SdkFacade.isDebugConfig()) return;

        // The buffer starts with a decoded header, and the eventId and a separator follow it.
        String methodName = StringDecoder.decode(new byte[]{}, new byte[]{});
        StringBuilder logBuilder = new StringBuilder(methodName);
        logBuilder.append(eventId);
        logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // The strategy ID is appended only when AdConfigStore holds a position config for this
        // eventId; otherwise that segment is skipped.
        PositionConfigBean bean = AdConfigStore.getPositionConfig(eventId);
        if (bean != null) {
            logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            logBuilder.append(bean.getStgId());
        }

        logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        logBuilder.append(eventName);

        // The first matching marker wins, so an eventName that contains markers from several
        // branches gets only the first branch's annotation, and one that contains none gets
        // nothing. eventName must be non-null because contains is called on it.
        if (eventName.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (eventName.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) ||
                eventName.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) ||
                eventName.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (eventName.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) ||
                eventName.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (eventName.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // Everything is emitted as a single info line.
        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), logBuilder.toString());
    }

    /**
     * [METHOD] logDebugMode - 按标志输出版本信息或错误
     */
    public static void logDebugMode(boolean isDebug) {
        if (!SdkFacade.isDebugConfig()) return;

        // The version is read from SdkFacade.getBuilder() only on the info path; the error path
        // logs fixed decoded text.
        if (isDebug) {
            Logger.info(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + SdkFacade.getBuilder().getVersion()
            );
        } else {
            Logger.error(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
    }

    /**
     * [METHOD] logWithFlag - 按标志输出信息或错误日志
     */
    public static void logWithFlag(String message, boolean grantValue) {
        if (!SdkFacade.isDebugConfig()) return;

        // The same message is wrapped either way, and grantValue only switches between info and
        // error level.
        if (grantValue) {
            Logger.info(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + message + StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        } else {
            Logger.error(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + message + StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
    }

    /**
     * [METHOD] logNetworkState - 标志与配置均为假时输出错误，否则输出信息
     */
    public static void logNetworkState(boolean isNetworkAvailable) {
        if (!SdkFacade.isDebugConfig()) return;

        // Error is logged only when the network flag is false and AppConfig reports disabled. For
        // example, false with config enabled logs at info, and so does true with config disabled.
        if (!isNetworkAvailable && !AppConfig.getConfig().isEnabled()) {
            Logger.error(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        } else {
            Logger.info(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
    }

    /**
     * [METHOD] logInit - 初始化日志
     */
    public static void logInit() {
        if (!SdkFacade.isDebugConfig()) return;

        // Fixed decoded text at info level, with no inputs.
        Logger.info(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{})
        );
    }

    /**
     * [METHOD] logLoaderInfo - 加载器信息日志
     */
    public static void logLoaderInfo(String eventId, AdLoader loader) {
        if (!SdkFacade.isDebugConfig()) return;

        StringBuilder logBuilder = new StringBuilder();
        logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        logBuilder.append(eventId);
        logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // The source type is appended only when both the loader and its source are non-null. A
        // null loader still logs the eventId part.
        if (loader != null && loader.getSource() != null) {
            logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            logBuilder.append(loader.getSource().getSourceType());
        }

        Logger.info(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                logBuilder.toString()
        );
    }

    /**
     * [METHOD] logAdInfo - 广告位附加信息日志
     */
    public static void logAdInfo(String eventId, IdMessagePair pair) {
        if (!SdkFacade.isDebugConfig()) return;

        StringBuilder logBuilder = new StringBuilder();
        logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        logBuilder.append(eventId);
        logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // A null pair leaves only the eventId part. Otherwise the code and message follow, each
        // after its own decoded separator.
        if (pair != null) {
            logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            logBuilder.append(pair.getCode());
            logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            logBuilder.append(pair.getMessage());
        }

        Logger.info(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                logBuilder.toString()
        );
    }

    /**
     * [METHOD] logRaw - 原始消息日志
     */
    public static void logRaw(String content) {
        if (!SdkFacade.isDebugConfig()) return;
        // String concatenation turns a null content into the text "null" rather than failing.
        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + content + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * [METHOD] logOnce - 每个广告位只输出一次
     */
    public static void logOnce(AdSlot2 slot2) {
        if (!SdkFacade.isDebugConfig()) return;

        // The set is created lazily here, so the first debug-mode call allocates it.
        if (reportedKeys == null) {
            reportedKeys = new HashSet<>();
        }
        // A null slot2 logs nothing, though the set has still been created above.
        if (slot2 != null) {
            // The ID is recorded before the log line is built, so only the first call per
            // adPositionID logs and every later call returns here.
            if (reportedKeys.contains(slot2.positionConfig.adPositionID)) return;
            reportedKeys.add(slot2.positionConfig.adPositionID);

            // The name shown comes from LoaderStatsRegistry when stats exist for the position;
            // otherwise it falls back to the loader's source ID.
            LoaderStatsRegistry.Stats stats = LoaderStatsRegistry.getStats(slot2.positionConfig.adPositionID);
            Logger.info(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + slot2.positionConfig.adPositionID + StringDecoder.decode(new byte[]{}, new byte[]{}) + (stats != null ? stats.getName() : slot2.adLoader.getSourceId())
            );
        }
    }

    /**
     * [METHOD] logError - 错误信息与配置字段日志
     */
    public static void logError(AdConfigBean config, String errorMsg) {
        if (!SdkFacade.isDebugConfig()) return;

        // TextUtils.isEmpty skips both null and empty messages. The config line below is
        // independent, so either line, both, or neither may appear.
        if (!TextUtils.isEmpty(errorMsg)) {
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
        }

        if (config != null) {
            // The id, name, type and title fields are joined in that order, each after its own
            // decoded separator.
            Logger.info(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + config.id + StringDecoder.decode(new byte[]{}, new byte[]{}) + config.name + StringDecoder.decode(new byte[]{}, new byte[]{}) + config.type + StringDecoder.decode(new byte[]{}, new byte[]{}) + config.title
            );
        }
    }
}
