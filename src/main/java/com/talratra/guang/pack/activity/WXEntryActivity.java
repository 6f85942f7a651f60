package com.talratra.guang.pack.activity;

import android.app.Activity;
import android.os.Bundle;

/**
 * 微信回调页：微信客户端带着登录/支付结果打开它。
 * tempFrom 记录发起本次微信登录的入口；页面本身不显示内容，打开即关闭
 */
public class WXEntryActivity extends Activity {
    public static int tempFrom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
