// Stand-in for ByteDance's content (news feed) SDK, which no registry serves: a news item's data, only handed on.
package com.bytedance.sdk.dp;

public interface IDPNativeData {
}
