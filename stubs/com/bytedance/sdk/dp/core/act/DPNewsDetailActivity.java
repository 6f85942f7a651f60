// Stand-in for ByteDance's content (news feed) SDK, which no registry serves: one of its pages, known by its class only.
package com.bytedance.sdk.dp.core.act;

import android.app.Activity;

public class DPNewsDetailActivity extends Activity {
}
