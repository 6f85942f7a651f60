/*
 * Carries the settings one ad chain needs, as plain fields whose getters and setters do no checks.
 * Several getter names differ from what their comments say the field holds, so read the comment
 * before using one. RetryState keeps counts that only add up when the same instance is set on
 * every chain.
 */
package unnamed;

import android.content.Context;

/**
 * 一条广告链的设置：广告位加载器、广告位、请求、监听、展示参数、优先级与策略，由 AdLoadManager 填好后交给 AdLoaderChain。
 */
public class ClientSettings {
    /**
     * Numbers default to 0, booleans to false and references to null until set.
     */
    private AdPositionLoader2 layout;
    private int height;
    private String positionId;
    private String caption;
    private AdListener binding;
    private Context ownerContext;
    private ListItemState theme;
    private String title;
    private int priority;
    private String summary;
    private int width;
    private RetryState stats;
    private boolean visible;
    private int retryCount;
    private String footer;
    private boolean enabled;

    /** 广告位加载器 */
    public AdPositionLoader2 getLayout() { return layout; }
    public void setLayout(AdPositionLoader2 layout) { this.layout = layout; }
    /** 链的优先级 */
    public int getHeight() { return height; }
    public void setHeight(int height) { this.height = height; }
    public String getPositionId() { return positionId; }
    public void setPositionId(String positionId) { this.positionId = positionId; }
    /** 请求 ID */
    public String getCaption() { return caption; }
    public void setCaption(String caption) { this.caption = caption; }
    public AdListener getBinding() { return binding; }
    public void setBinding(AdListener binding) { this.binding = binding; }
    public Context getOwnerContext() { return ownerContext; }
    public void setOwnerContext(Context ownerContext) { this.ownerContext = ownerContext; }
    /** 展示参数 */
    public ListItemState getTheme() { return theme; }
    public void setTheme(ListItemState theme) { this.theme = theme; }
    /** 策略 ID */
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    /** 广告位类型 */
    public int getPriority() { return priority; }
    public void setPriority(int priority) { this.priority = priority; }
    /** 公共广告位 ID */
    public String getSummary() { return summary; }
    public void setSummary(String summary) { this.summary = summary; }
    /** 要填充的广告数 */
    public int getWidth() { return width; }
    public void setWidth(int width) { this.width = width; }
    /** 同一次请求的各条链共用的计数 */
    public RetryState getStats() { return stats; }
    public void setStats(RetryState stats) { this.stats = stats; }
    /** 自动策略 */
    public boolean isVisible() { return visible; }
    public void setVisible(boolean visible) { this.visible = visible; }
    /** 自动策略类型 */
    public int getRetryCount() { return retryCount; }
    public void setRetryCount(int retryCount) { this.retryCount = retryCount; }
    /** 自动策略 ID */
    public String getFooter() { return footer; }
    public void setFooter(String footer) { this.footer = footer; }
    /** 竞价策略 */
    public boolean isEnabled() { return enabled; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }

    /** 一次广告位请求里各条链共用的状态：已加载数、竞价数、请求参数与开始时间 */
    public static class RetryState {
        /**
         * Only grows through incrementLoad, and RetryState has no reset, so one instance serves
         * one request.
         */
        private int loadCount;
        /**
         * Replaced as a whole by setBidCount rather than incremented.
         */
        private int bidCount;
        private TextValue config;
        private long elapsedMillis;

        public int getLoadCount() { return loadCount; }
        /**
         * loadCount++ is not atomic, so chains sharing this object must update it on one thread.
         */
        public void incrementLoad() { loadCount++; }
        public int getBidCount() { return bidCount; }
        public void setBidCount(int bidCount) { this.bidCount = bidCount; }
        public TextValue getConfig() { return config; }
        public void setConfig(TextValue config) { this.config = config; }
        public long getElapsedMillis() { return elapsedMillis; }
        /**
         * Stored exactly as given; no clock is read here.
         */
        public void setElapsedMillis(long elapsedMillis) { this.elapsedMillis = elapsedMillis; }
    }
}
