// Stand-in for the CSJ (Pangle) content SDK (news feed): no network; a news widget is one blank page whose feed refreshes empty.
package com.bytedance.sdk.dp.core.act;

import android.app.Activity;

/** The news detail page. */
public class DPNewsDetailActivity extends Activity {
}
