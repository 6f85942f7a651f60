/*
 * Process-wide singleton that sets the app font scale to one of two values, chosen once from the
 * system font scale of the first Resources it sees. getScaledResources and getCachedScale trigger
 * that one-time computation. applyFontScale then writes the value into the Resources
 * configuration, and resetFontScale writes 1. The result stays cached, so later changes to the
 * system setting are not picked up.
 */
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.webkit.WebView;

import java.math.BigDecimal;

/**
 * 字体缩放帮助类
 */
public class FontScaleHelper {

    private float targetScale = -1;
    private float systemFontScale = -1;
    private Double cachedScale;

    /**
     * Lazy holder idiom: INSTANCE is created when this nested class is first loaded, and the JVM
     * makes that class initialisation thread-safe.
     */
    public static class InstanceHolder {
        private static final FontScaleHelper INSTANCE = new FontScaleHelper();

        private InstanceHolder() {
        }

        public static FontScaleHelper getInstance() {
            return INSTANCE;
        }
    }

    public static FontScaleHelper getInstance() {
        return FontScaleHelper.InstanceHolder.getInstance();
    }

    private FontScaleHelper() {
    }

    /**
     * 设置WebView的缩放
     */
    public void applyWebViewZoom(WebView webView, String adSourceType){
        webView.getSettings().setTextZoom(100);
    }

    /**
     * Mutates the Configuration object in place and pushes it back only when the scale differs, so
     * repeated calls with the same value change nothing.
     */
    public Resources applyFontScale(Resources resources, float fontScaleValue) {
        if (resources.getConfiguration().fontScale != fontScaleValue) {
            Configuration configuration = resources.getConfiguration();
            configuration.fontScale = fontScaleValue;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    /**
     * 强制系统字体缩放大小
     */
    public Resources getScaledResources(Resources resources) {
        computeScale(resources);
        return applyFontScale(resources, targetScale);
    }

    private void computeScale(Resources resources) {
        if (cachedScale != null) {
            return;
        }
        if (systemFontScale == -1) {
            systemFontScale = resources.getConfiguration().fontScale;
            if (targetScale == -1) {
                // Example: a system scale of 1.15 maps to 1.0 and 1.5 maps to 1.3. cachedScale
                // rounds the float 1.3f, which is not exact in binary, to two decimals, giving
                // 1.3.
                if (systemFontScale <= 1.29) {
                    targetScale = 1f;
                } else {
                    targetScale = 1.3f;
                }
                cachedScale = new BigDecimal(targetScale).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            }
        }
    }

    /**
     * 不缩放字体
     */
    public Resources resetFontScale(Resources resources) {
        return applyFontScale(resources, 1f);
    }

    public double getCachedScale(Resources resources) {
        computeScale(resources);
        return cachedScale;
    }

}
