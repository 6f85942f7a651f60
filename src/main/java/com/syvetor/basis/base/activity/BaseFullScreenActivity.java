/*
 * Base activity whose pre-content setup, after the parent's own, also switches on NotchScreenUtils
 * immersive mode.
 */
package com.syvetor.basis.base.activity;

import unnamed.NotchScreenUtils;

public abstract class BaseFullScreenActivity extends BaseActivity {

    @Override
    public void initBeforeContentView() {
        super.initBeforeContentView();
        NotchScreenUtils.setupImmersive(this);
    }

}
