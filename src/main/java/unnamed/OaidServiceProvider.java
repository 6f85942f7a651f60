/*
 * Thin adapter that exposes the AdRequestManager singleton through AdRequestHandler2. Each method
 * forwards to the matching manager call, except that getAdUnitId returns the manager's user ID. It
 * keeps no state of its own, so its results always reflect the manager's current state.
 */
package unnamed;

public class OaidServiceProvider extends BaseAdLauncher implements AdRequestHandler2 {
    @Override
    public String getAdUnitId() {
        return AdRequestManager.getInstance().getUserId();
    }

    @Override
    public long getExpireTime() {
        return AdRequestManager.getInstance().getExpireTime();
    }

    @Override
    public void requestAd(String adActionJson, String url, AdRequestHandler2.ResultCallback handler2) {
        AdRequestManager.getInstance().requestAd(adActionJson, url, handler2);
    }

    @Override
    public boolean isReady() {
        return AdRequestManager.getInstance().isReady();
    }

    @Override
    public void queryAd(String url, AdRequestHandler2.ResultCallback handler2) {
        AdRequestManager.getInstance().queryAd(url, handler2);
    }
}
