/*
 * Keeps splash ad configuration in one process-wide instance. Each setter ignores null or empty
 * input; otherwise it stores the string in memory and persists it to the default MMKV store.
 * Readers pick the entry for the current user group from PlacementValidator. getTimeout and
 * hasCsjAttribution reload their value from MMKV when memory is empty, while the splash id getters
 * first ask the ComponentManager providers and only then parse splashDH or splashD from memory.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.syvetor.basis.bean.FirstSplashTimeoutBean;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.tencent.mmkv.MMKV;

import java.util.List;

/**
 * 负责缓存开屏广告位配置并且提供相关接口
 */
public class SplashConfig2 {
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Both fields refer to the same holderInstance. The constructor therefore runs during static
     * initialization, and MMKV must already be initialized when this class is first used.
     */
    private static final SplashConfig2 INSTANCE = InstanceHolder.get();
    private String timeoutJson;
    private String hgConfig;
    private String csjAttribution;
    private String splashD;
    private String splashDH;
    public String splashKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * -1 means not yet resolved. Once set to a timeout or to defaultTimeout, the value is cached
     * for the life of the process.
     */
    private int timeoutSeconds = -1;
    /**
     * Sentinel for a resolved lookup in which no entry matched the user group; isTimeoutEnabled
     * compares against it.
     */
    private final int defaultTimeout = -2;

    private final MMKV mmkv;

    private SplashConfig2() {
        mmkv = MMKV.defaultMMKV();
    }

    public static SplashConfig2 getInstance() {
        return INSTANCE;
    }

    public static class InstanceHolder {
        private static final SplashConfig2 holderInstance = new SplashConfig2();

        private InstanceHolder() {}

        public static SplashConfig2 get() {
            return holderInstance;
        }
    }

    /**
     * Splits the selector and compares each token with the user group as a string, so selector
     * "2,5" matches group 5 if the separator is a comma. Any exception during the split is
     * swallowed and yields false.
     */
    private boolean containsGroup(String selector) {
        if (TextUtils.isEmpty(selector)) {
            return false;
        }

        String group = String.valueOf(PlacementValidator.getUserGroup());

        try {
            for (String s : selector.split(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                if (group.equals(s)) {
                    return true;
                }
            }
        } catch (Exception e) {
            //ignore
        }

        return false;
    }

    /**
     * 如果当前用户有对应的分组ID，就返回分组id对应的value
     */
    public String findMatchedGroupValue() {
        String selector = hgConfig;
        if (selector != null) {
            // Each entry must split into at least a group and a value. Entries with fewer parts
            // are skipped, and the first entry whose group matches wins.
            for (String s : selector.split(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                String[] split = s.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (split.length > 1) {
                    String group = split[0];
                    String value = split[1];
                    if (PlacementValidator.matchesUserGroup(group)) {
                        return value;
                    }
                }
            }
        }
        return null;
    }

    public void setSplashDH(String splashDH) {
        // Null or empty input is ignored, so a blank value cannot clear what was stored before.
        if (!TextUtils.isEmpty(splashDH)) {
            this.splashDH = splashDH;
            mmkv.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), splashDH);
        }
    }

    public void setHgConfig(String hgConfig) {
        if (!TextUtils.isEmpty(hgConfig)) {
            this.hgConfig = hgConfig;
            mmkv.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), hgConfig);
        }
    }

    /**
             * 是否开启了超时控制
             */
            public boolean isTimeoutEnabled() {
                // Calling this triggers the lazy timeout resolution in getTimeout.
                return getTimeout() != defaultTimeout;
            }

    public void setCsjAttribution(String csjAttribution) {
        if (!TextUtils.isEmpty(csjAttribution)) {
            this.csjAttribution = csjAttribution;
            mmkv.encode(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    csjAttribution);
        }
    }

    public void setTimeoutJson(String jsonStr) {
        if (!TextUtils.isEmpty(jsonStr)) {
            this.timeoutJson = jsonStr;
            mmkv.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonStr);
        }
    }

    public int getTimeout() {
        // Resolution runs only while the cache holds -1, so a setTimeoutJson after the first call
        // does not change the result.
        if (timeoutSeconds == -1) {
            if (TextUtils.isEmpty(timeoutJson)) {
                // Falls back to the JSON persisted by an earlier setTimeoutJson, for example from
                // a previous run.
                timeoutJson = mmkv.decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            if (!TextUtils.isEmpty(timeoutJson)) {
                List<FirstSplashTimeoutBean> firstSplashTimeoutBeans = null;
                try {
                    // Malformed JSON leaves the list null, which is treated the same as no
                    // matching group.
                    firstSplashTimeoutBeans = JSON.parseArray(timeoutJson, FirstSplashTimeoutBean.class);
                } catch (Exception ignore) {}

                if (firstSplashTimeoutBeans != null) {
                    int group = PlacementValidator.getUserGroup();
                    for (FirstSplashTimeoutBean bean : firstSplashTimeoutBeans) {
                        Integer userGroup = bean.userGroup;
                        // Entries with a null userGroup are skipped. For user group 3, an entry
                        // with userGroup 3 and a null timeout resolves to 5 seconds, and later
                        // entries are not examined.
                        if (userGroup != null && userGroup == group) {
                            timeoutSeconds = bean.timeout == null ? 5 : bean.timeout;
                            break;
                        }
                    }
                }
            }
        }

        // With no match, the cache holds -2 instead of -1, so later calls skip the lookup.
        if (timeoutSeconds == -1) {
            timeoutSeconds = defaultTimeout;
        }

        return timeoutSeconds;
    }

    public boolean hasCsjAttribution() {
        if (TextUtils.isEmpty(csjAttribution)) {
                                    // Reloads from MMKV only while the in-memory value is empty.
                                    csjAttribution = mmkv.decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The whole stored string is passed as the group expression.
        return PlacementValidator.matchesUserGroup(csjAttribution);
    }

    /**
     * 获取开屏广告源id
     * 获取顺序：先取组件提供的配置，没有的话再按分组解析 splashDH
     */
    public String getSplashId() {
        ComponentManager.Companion manager = ComponentManager.Companion;
        // The secondary provider is asked only when the primary returns null.
        String s = manager.getInstance().getPrimaryProvider().getSplashId();
        if (s == null) {
            s = manager.getInstance().getSecondaryProvider().getSplashId();
        }
        if (s != null) {
            // A value equal to the decoded marker explicitly disables the splash id. Any other
            // non-empty provider value is returned as is.
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(s)) {
                return null;
            }
            if (!s.isEmpty()) {
                return s;
            }
        }
        // splashDH is set only through setSplashDH; it is not reloaded from MMKV here.
        return parseSplashId(splashDH);
    }

    /**
     * 获取备用开屏广告源id
     * 获取顺序：先取组件提供的配置，没有的话再按分组解析 splashD
     */
    public String getFallbackSplashId() {
        ComponentManager.Companion manager = ComponentManager.Companion;
        // Either provider can disable the fallback, and this check runs before any id lookup.
        if (manager.getInstance().getPrimaryProvider().isFallbackSplashDisabled()) {
            return null;
        }
        if (manager.getInstance().getSecondaryProvider().isFallbackSplashDisabled()) {
            return null;
        }

        String iconUrl0 = manager.getInstance().getPrimaryProvider().getFallbackSplashId();
        if (iconUrl0 == null) {
            iconUrl0 = manager.getInstance().getSecondaryProvider().getFallbackSplashId();
        }
        if (iconUrl0 != null) {
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(iconUrl0)) {
                return null;
            }
            if (!iconUrl0.isEmpty()) {
                return iconUrl0;
            }
        }
        return parseSplashId(splashD);
    }

    public void setSplashD(String splashD) {
        if (!TextUtils.isEmpty(splashD)) {
            this.splashD = splashD;
            mmkv.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), splashD);
        }
    }

    /**
     * Walks the entries in order and uses the first one whose group matches. Each entry holds a
     * group and an id, plus an optional daily limit. If the matching entry has a limit, the id is
     * returned only while today's show count is below it. For example, with limit 3, a count of 2
     * returns the id and a count of 3 returns null.
     */
    public String parseSplashId(String str) {
        if (str != null) {
            String[] split = str.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            for (String s : split) {
                String[] split1 = s.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (split1.length > 1) {
                    String group = split1[0];
                    String splashId = split1[1];
                    if (PlacementValidator.matchesUserGroup(group)) {
                        if (split1.length > 2) {
                            // A non-numeric limit throws NumberFormatException, and the exception
                            // propagates to the caller.
                            int limit = Integer.parseInt(split1[2]);
                            StringBuilder builder = new StringBuilder();
                            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            builder.append(splashId);
                            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            builder.append(limit);
                            // The count is kept per id by PositionShowCounter.
                            int retryTimes = PositionShowCounter.getInstance().getTodayShowCount(splashId);
                            builder = new StringBuilder();
                            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            builder.append(splashId);
                            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            builder.append(retryTimes);
                            if (retryTimes < limit) {
                                return splashId;
                            }
                            builder = new StringBuilder();
                            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            builder.append(splashId);
                            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // A matched entry that has reached its limit ends the search; later
                            // entries are not tried.
                            return null;
                        }
                        StringBuilder builder = new StringBuilder();
                        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        builder.append(splashId);
                        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return splashId;
                    }
                }
            }
        }
        return null;
    }
}
