// Stand-in for the GDT (Tencent) ad SDK: no network; a load answers one blank placeholder ad through the success callbacks.
package com.qq.e.ads.nativ;

public class ADSize {
    public final int width;
    public final int height;

    public ADSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
