/*
 * Hosts a fragment resolved through ARouter from a decoded route path. It passes the injected
 * Wi-Fi name and a true flag as arguments, then adds the fragment to the base content container.
 */
package com.syvetor.wifi.review;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syvetor.basis.base.activity.BaseTransparentActivity;

import unnamed.StringDecoder;

@Route(path = "/step/wifi/WiFiReviewSignalPlusActivity")
public class WiFiReviewSignalPlusActivity extends BaseTransparentActivity {
    /**
     * ARouter fills this from the extra named wifiName when its injection runs; otherwise it is
     * null and null is passed on.
     */
    @Autowired(name = "wifiName")
    public String mCurWiFiName;

    @Override
    public void initView() {
        WiFiReviewSignalPlusFragment wiFiReviewSignalPlusFragment= (WiFiReviewSignalPlusFragment) ARouter.getInstance().build(StringDecoder.decode(new byte[]{}, new byte[]{})).withString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                mCurWiFiName).withBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true).navigation();

        // commitAllowingStateLoss lets the add go through even after the activity's state has been
        // saved, but then the add may not survive a state restore.
        getSupportFragmentManager().beginTransaction().add(baseContentMain.getId(), wiFiReviewSignalPlusFragment).commitAllowingStateLoss();
    }

    @Override
    public int layoutResID() {
        return 0;
    }
}
