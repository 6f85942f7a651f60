// Stand-in for the CSJ (Pangle) content SDK (news feed): no network; a news widget is one blank page whose feed refreshes empty.
package com.bytedance.sdk.dp;

/** One item of the news feed. */
public interface IDPNativeData {
}
