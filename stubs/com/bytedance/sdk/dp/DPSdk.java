// Stand-in for ByteDance's content (news feed) SDK, which no registry serves. There is no content server here: a news
// page is an empty page that, once shown, reports a refresh that started and finished with no items and no ads.
package com.bytedance.sdk.dp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public class DPSdk {
    public interface IDPWidget {
        Fragment getFragment();
    }

    public static class Factory {
        public IDPWidget createNewsOneTab(DPWidgetNewsParams params) {
            return () -> new NewsFragment(params);
        }

        public IDPWidget createNewsTabs(DPWidgetNewsParams params) {
            return () -> new NewsFragment(params);
        }
    }

    public static class NewsFragment extends Fragment {
        private final DPWidgetNewsParams params;

        public NewsFragment(DPWidgetNewsParams params) {
            this.params = params;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new FrameLayout(inflater.getContext());
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            if (params.listener != null) {
                params.listener.onDPRefreshStart();
                params.listener.onDPRefreshFinish();
            }
        }
    }

    public static Factory factory() {
        return new Factory();
    }
}
