// Stand-in for the CSJ (Pangle) content SDK (news feed): no network; a news widget is one blank page whose feed refreshes empty.
package com.bytedance.sdk.dp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class DPSdk {
    private static final Factory FACTORY = new Factory();

    public static Factory factory() {
        return FACTORY;
    }

    public static class Factory {
        public Widget createNewsOneTab(DPWidgetNewsParams params) {
            return new Widget(params);
        }

        public Widget createNewsTabs(DPWidgetNewsParams params) {
            return new Widget(params);
        }
    }

    public static class Widget {
        private final NewsFragment fragment = new NewsFragment();

        Widget(DPWidgetNewsParams params) {
            fragment.params = params;
        }

        public Fragment getFragment() {
            return fragment;
        }
    }

    /** A blank news page: its feed refreshes with no items. */
    public static class NewsFragment extends Fragment {
        DPWidgetNewsParams params;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new View(inflater.getContext());
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            if (params == null || params.listener == null) return;
            params.listener.onDPRefreshStart();
            params.listener.onDPRefreshFinish();
        }
    }
}
