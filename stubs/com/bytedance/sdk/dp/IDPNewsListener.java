// Stand-in for ByteDance's content (news feed) SDK, which no registry serves: news page events, each a no-op by default.
package com.bytedance.sdk.dp;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.Map;

public abstract class IDPNewsListener {
    public void onDPNewsItemClick(Map<String, Object> map) { }
    public void onDPRefreshStart() { }
    public void onDPRefreshFinish() { }
    public List<Long> onDPNewsFilter(List<Map<String, Object>> filterDataList) { return null; }
    public void onDPNewsDetailEnter(Map<String, Object> map) { }
    public void onDPNewsDetailExitOnce(Map<String, Object> map) { }
    public void onDPNewsDetailExit(Map<String, Object> map) { }
    public void onDPVideoPlay(Map<String, Object> map) { }
    public void onDPVideoPause(Map<String, Object> map) { }
    public void onDPVideoContinue(Map<String, Object> map) { }
    public void onDPVideoOver(Map<String, Object> map) { }
    public View onDPStickView(Context context, ViewGroup container) { return null; }
    public void onDPNewsVideoDetailOrientation(Map<String, Object> map) { }
    public void onDPNewsDetailLoad() { }
    public void onDPRelatedNewsClick(Map<String, Object> map) { }
    public void onDPNewsLike(Map<String, Object> map, IDPNativeData data) { }
    public void onDPNewsFavor(Map<String, Object> map, IDPNativeData data) { }
    public void onDPNewsScrollTop(Map<String, Object> map) { }
    public void onDPNewsOtherA(Map<String, Object> map) { }
    public void onDPNewsOtherB(Map<String, Object> map) { }
    public void onDPNewsOtherC(Map<String, Object> map) { }
    public void onDPNewsOtherD(Map<String, Object> map) { }
    public void onDPNewsOtherE(Map<String, Object> map) { }
}
