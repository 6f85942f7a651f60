/*
 * Immutable content-loading parameters made through Builder, which requires posId up front. Values
 * are copied when build is called, so later builder changes do not affect an InfoParams already
 * built. ContentSdk.load reads only baiduSubChannelId and listener; requestTimeout and pageSize
 * stay 0 if never set.
 */
package com.talratra.guang.content.base.info;

/**
 * 资讯加载参数
 */
public class InfoParams {
    private final String posId;
    private final String baiduSubChannelId;
    private final int requestTimeout;
    private final int pageSize;
    private final InfoListener listener;

    private InfoParams(Builder builder) {
        posId = builder.posId;
        baiduSubChannelId = builder.baiduSubChannelId;
        requestTimeout = builder.requestTimeout;
        pageSize = builder.pageSize;
        listener = builder.listener;
    }

    /**
     * The only entry point, because the Builder constructor is private; it makes posId mandatory.
     */
    public static Builder newBuilder(String posId) {
        return new Builder(posId);
    }

    public String getBaiduSubChannelId() {
        return baiduSubChannelId;
    }

    /**
     * May be null, in which case ContentSdk.load neither reports success nor failure.
     */
    public InfoListener getListener() {
        return listener;
    }

    public static class Builder {
        private final String posId;
        private String baiduSubChannelId;
        private int requestTimeout;
        private int pageSize;
        private InfoListener listener;

        private Builder(String posId) {
            this.posId = posId;
        }

        public Builder baiduSubChannelId(String baiduSubChannelId) {
            this.baiduSubChannelId = baiduSubChannelId;
            return this;
        }

        public Builder requestTimeout(int requestTimeout) {
            this.requestTimeout = requestTimeout;
            return this;
        }

        public Builder pageSize(int pageSize) {
            this.pageSize = pageSize;
            return this;
        }

        public Builder listener(InfoListener listener) {
            this.listener = listener;
            return this;
        }

        public InfoParams build() {
            return new InfoParams(this);
        }
    }
}
