/*
 * Runs BannerAdTask's counting for the interstitial ad type, passing 7 as the second argument.
 */
package unnamed;

/**
 * 插屏广告的累计加载次数，按事件 7 上报（同 {@link BannerAdTask}）。
 */
public class InterstitialAdTask extends BannerAdTask {

    public InterstitialAdTask() {
        super(AdTypeCodes.INTERSTITIAL, 7);
    }
}
