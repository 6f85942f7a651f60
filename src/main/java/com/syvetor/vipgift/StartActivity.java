/*
 * Acts as a pass-through screen: once its view is initialized it opens another route through
 * ARouter and closes itself.
 */
package com.syvetor.vipgift;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syvetor.basis.base.activity.BaseTitleBarActivity;

import unnamed.StringDecoder;
import unnamed.TitleBarOptions;

public class StartActivity extends BaseTitleBarActivity {

    @Nullable
    @Override
    public TitleBarOptions titleBarOptions() {
        return null;
    }

    @Override
    public int layoutResID() {
        return 0;
    }

    @Override
    public void initView() {
        ARouter.getInstance().build(StringDecoder.decode(new byte[]{}, new byte[]{})).navigation();
        // Finishing right after navigation keeps this screen off the back stack, so pressing back
        // from the routed screen does not return here.
        finish();
    }
}
