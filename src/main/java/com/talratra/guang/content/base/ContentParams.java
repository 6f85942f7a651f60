/*
 * Immutable initialization settings for the content SDK, made through Builder. debug defaults to
 * false. The stat URL cannot be set through the builder: it is read from a system property when
 * the Builder is constructed, with a built-in fallback, and ContentSdk.report skips reporting when
 * it is empty.
 */
package com.talratra.guang.content.base;

/**
 * 内容 SDK 初始化参数
 */
public class ContentParams {
    private final boolean debug;
    private final String statUrl;

    private ContentParams(Builder builder) {
        debug = builder.debug;
        statUrl = builder.statUrl;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public boolean isDebug() {
        return debug;
    }

    public String getStatUrl() {
        return statUrl;
    }

    /**
     * newBuilder is the only way to get an instance, because the ContentParams constructor is
     * private.
     */
    public static class Builder {
        private boolean debug;
        // 内容统计上报地址：系统属性 content.stat.url，默认指向本机
        private final String statUrl = System.getProperty("content.stat.url", "http://127.0.0.1:8080/content/stat");

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public ContentParams build() {
            return new ContentParams(this);
        }
    }
}
