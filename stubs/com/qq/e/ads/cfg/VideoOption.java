// Stand-in for the GDT (Tencent) ad SDK: no network; a load answers one blank placeholder ad through the success callbacks.
package com.qq.e.ads.cfg;

public class VideoOption {
    public static class Builder {
        public Builder setAutoPlayMuted(boolean muted) {
            return this;
        }

        public Builder setDetailPageMuted(boolean muted) {
            return this;
        }

        public Builder setAutoPlayPolicy(int policy) {
            return this;
        }

        /**
         * All options set are dropped.
         */
        public VideoOption build() {
            return new VideoOption();
        }
    }
}
