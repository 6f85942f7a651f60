/*
 * Shows a signal-boost screen with a score that climbs from a random starting value to a random
 * final value. It also shows a list of detect items and a label for either the WiFi name or the
 * mobile network type. onViewCreated finds the views, picks both scores and registers a network
 * listener. That listener and onResume call wifiStatus, which switches between the WiFi and
 * no-WiFi layouts. A tap on the action label starts startIncreasingAnim, which runs three
 * 10-second animations and enables the list items. The adapter reports completion through
 * onDetectFinished, which shows the score gained.
 */
package com.syvetor.wifi.review;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.NetworkUtils;
import com.syvetor.basis.base.fragment.LazyFetchDataBaseFragment;
import com.syvetor.basis.widget.SuperCommonActionbar;
import com.syvetor.step.R;

import java.util.Random;

import unnamed.AdvanceNumDialog;
import unnamed.AppContextProvider;
import unnamed.DimenUtils;
import unnamed.ItemListFactory;
import unnamed.NetworkHelper;
import unnamed.StringDecoder;
import unnamed.TaskHolder;

/**
 * WiFi 信号增强页面
 */
@Route(path = "/step/wifi/WiFiReviewSignalPlusFragment")
public class WiFiReviewSignalPlusFragment extends LazyFetchDataBaseFragment implements DetectListAdapter.OnDetectListener {
    private static final int DETECT_DURATION = 1000;
    private static final int DETECT_TIMES = 10;
    @Autowired(name = "wifiName")
    public String mCurWiFiName;
    @Autowired(name = "showBackBtn")
    public boolean showBackBtn;

    private View signalPlusNoWifi;
    private View rlTop;
    private RecyclerView mDetectListView;
    private TextView tvScore;
    private TextView tvScoreTip;
    private TextView tvWarningTip;
    private TextView tvScoreUnit;
    private TextView enhancedSignal;
    private TextView tvWifiDetectItemTitle;
    private TextView tvWifiDetectNum;
    private TextView tvWifiName;
    private ImageView ivRoundLine;
    private ImageView ivScoreBg;
    private View ivTopBg;
    private SuperCommonActionbar titleBar;
    private DetectListAdapter mDetectAdapter;

    /**
     * Both scores are picked once per onViewCreated, so the animation and the final dialog use the
     * same pair.
     */
    private int mDefaultScore; // 扫描前默认分数
    private int mFinalScore; // 完成时分数

    private Drawable iconSignalPlusWifi;
    private Drawable iconSignalPlusNoWifi;
    private ValueAnimator bgColorAnimator;
    private ObjectAnimator ringAnimator;

    private NetworkUtils.OnNetworkStatusChangedListener networkStatusChangedListener;

    // 随机生成一个分数，范围在30 ~ 49
    private int getDefaultScore(){
        return new Random().nextInt(20)+30;
    }

    // 加速完成之后生成一个随机分数，最大97，最小90
    private int getFinalScore(){
        return new Random().nextInt(8)+90;
    }

    // 打开wifi加速开始动画
    private void startIncreasingAnim(){
        // Rotates the ring from 0 to 360 degrees once per cycle.
        ringAnimator = ObjectAnimator.ofFloat(ivRoundLine, StringDecoder.decode(new byte[] {}, new byte[] {}), 0, 360);
        ringAnimator.setDuration(DETECT_DURATION);
        // The ring runs 10 cycles of 1000 ms each (the first run plus 9 repeats), which is 10000
        // ms. That matches the color and score animators, so all three end together.
        ringAnimator.setRepeatCount(DETECT_TIMES - 1);
        ringAnimator.setInterpolator(new LinearInterpolator());
        ringAnimator.setRepeatMode(ObjectAnimator.RESTART);
        // On start the ring and warning are shown. On end the score background switches to the
        // finish image and both are hidden again.
        ringAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                ivRoundLine.setVisibility(View.VISIBLE);
                tvWarningTip.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                tvScoreTip.setText(StringDecoder.decode(new byte[] {}, new byte[] {}));
                ivScoreBg.setImageResource(R.drawable.drawable_signal_plus_top_finish);
                ivRoundLine.setVisibility(View.INVISIBLE);
                tvWarningTip.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        // The two ints are ARGB colors. The ArgbEvaluator set next blends them channel by channel
        // instead of counting between them as plain numbers.
        bgColorAnimator = ObjectAnimator.ofInt(ivTopBg, StringDecoder.decode(new byte[] {}, new byte[] {}), 0xFFFF5F33, 0xFF007CFE);
        bgColorAnimator.setEvaluator(new ArgbEvaluator());
        bgColorAnimator.setDuration(10000);
        bgColorAnimator.setInterpolator(new LinearInterpolator());
        bgColorAnimator.addListener(new AnimatorListenerAdapter(){
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // The orange gradient is set on start and the blue gradient on end, so the view
                // shows the finished look after the 10 seconds.
                ivTopBg.setBackgroundResource(R.drawable.common_gradient_top_ff5f33_bottom_ff795b);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                ivTopBg.setBackgroundResource(R.drawable.common_gradient_top_007cfe_bottom_00ceff);
            }
        });
        bgColorAnimator.addUpdateListener(valueAnimator -> {
        });
        // Counts the shown score up over 10 s. For example, 42 to 95 passes through each integer
        // in between.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(mDefaultScore, mFinalScore);
        valueAnimator.setDuration(10000);
        valueAnimator.addUpdateListener(animation -> {
            tvScore.setText(String.valueOf(animation.getAnimatedValue()));
        });
        // All three animators start in the same call, so they share the same 10-second window.
        bgColorAnimator.start();
        ringAnimator.start();
        valueAnimator.start();
        // Marks every detect item as enabled, then notifies the adapter so the rows are rebound
        // with the new state.
        for (TaskHolder m : mDetectAdapter.getmDetectList()) {
            m.enabled = true;
        }
        mDetectAdapter.notifyDataSetChanged();
    }

    /*
    * 判断是否有wifi显示上部分图标和文字
    * */
    private void wifiStatus(){
        // The WiFi look is applied first on every call, so a change from no network back to WiFi
        // restores it. The else branch below overrides it when there is no WiFi.
        enhancedSignal.setText(StringDecoder.decode(new byte[] {}, new byte[] {}));
        enhancedSignal.setTextColor(0xFFFF6136);
        signalPlusNoWifi.setVisibility(View.INVISIBLE);
        rlTop.setVisibility(View.VISIBLE);
        ivTopBg.setBackgroundResource(R.drawable.common_gradient_top_ff5f33_bottom_ff795b);
        // A name passed in the arguments takes priority over the live connection.
        if (mCurWiFiName != null) {
            tvWifiName.setText(mCurWiFiName);
            tvWifiName.setCompoundDrawables(iconSignalPlusWifi, null, null, null);
        }else if (NetworkUtils.isWifiConnected()) {
            WifiManager wifiManager = (WifiManager) AppContextProvider.getContext().getSystemService(StringDecoder.decode(new byte[] {}, new byte[] {}));
            // After mCurWiFiName is filled here, later calls take the first branch.
            mCurWiFiName = NetworkUtils.getSSID();
            tvWifiName.setText(mCurWiFiName);
            tvWifiName.setCompoundDrawables(iconSignalPlusWifi, null, null, null);
        } else { // 未连接wifi，改为网络加速
            // No WiFi: the label shows a text for the network code. A code outside 0 to 7 leaves
            // the empty text set just below.
            int networkType = NetworkHelper.getNetworkCode(NetworkUtils.getNetworkType());
            tvWifiName.setText("");
            switch (networkType) {
                case 0:
                    tvWifiName.setText(StringDecoder.decode(new byte[] {}, new byte[] {}));
                    break;
                case 1:
                    tvWifiName.setText(StringDecoder.decode(new byte[] {}, new byte[] {}));
                    break;
                case 2:
                    tvWifiName.setText(StringDecoder.decode(new byte[] {}, new byte[] {}));
                    break;
                case 3:
                    tvWifiName.setText(StringDecoder.decode(new byte[] {}, new byte[] {}));
                    break;
                case 4:
                    tvWifiName.setText(StringDecoder.decode(new byte[] {}, new byte[] {}));
                    break;
                case 5:
                    tvWifiName.setText(StringDecoder.decode(new byte[] {}, new byte[] {}));
                    break;
                case 6:
                    tvWifiName.setText(StringDecoder.decode(new byte[] {}, new byte[] {}));
                    break;
                case 7:
                    tvWifiName.setText(StringDecoder.decode(new byte[] {}, new byte[] {}));
                    break;
                default:
                    break;
            }
            tvWifiName.setCompoundDrawables(iconSignalPlusNoWifi, null, null, null);
            // Switches to the no-WiFi layout: a blue label, the no-WiFi panel shown and the score
            // area hidden. The space the score area took is kept.
            enhancedSignal.setText(StringDecoder.decode(new byte[] {}, new byte[] {}));
            enhancedSignal.setTextColor(0xFF0090FF);
            signalPlusNoWifi.setVisibility(View.VISIBLE);
            rlTop.setVisibility(View.INVISIBLE);
            ivTopBg.setBackgroundResource(R.drawable.common_gradient_top_007cfe_bottom_00ceff);
        }
        // The label is shown in both branches.
        tvWifiName.setVisibility(View.VISIBLE);
    }

    /**
     * 返回布局 id
     *
     * @return
     */
    @Override
    public int layoutResID() {
        return R.layout.hh_step_wifi_fragment_review_signal_plus;
    }

    @Override
    public void lazyFetchData() {

    }

    @Override
    public void onViewCreated(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        // Views are looked up before any code that uses them. ivTopBg and the list views are found
        // further down, but startIncreasingAnim and wifiStatus only run once this method has
        // finished.
        super.onViewCreated(rootView, savedInstanceState);

        tvScore = rootView.findViewById(R.id.tv_score);
        tvScoreUnit = rootView.findViewById(R.id.tv_score_unit);
        tvScoreUnit.setText(StringDecoder.decode(new byte[] {}, new byte[] {}));
        tvScoreTip = rootView.findViewById(R.id.tv_score_tip);
        tvScoreTip.setText(StringDecoder.decode(new byte[] {}, new byte[] {}));
        enhancedSignal = rootView.findViewById(R.id.enhanced_signal);
        enhancedSignal.setText(StringDecoder.decode(new byte[] {}, new byte[] {}));
        ivRoundLine = rootView.findViewById(R.id.iv_decor_line);
        // The button text decides the action. One label starts the boost and hides the button so
        // it cannot be started twice. Any other label, such as the one wifiStatus sets without
        // WiFi, leaves the page.
        enhancedSignal.setOnClickListener(v -> {
            if (StringDecoder.decode(new byte[] {}, new byte[] {}).equals(enhancedSignal.getText().toString())) {
                startIncreasingAnim();
                enhancedSignal.setVisibility(View.INVISIBLE);
            }else {
                if (getActivity() != null) {
                    getActivity().onBackPressed();
                }
            }
        });
        tvWarningTip = rootView.findViewById(R.id.tv_warning_tip);
        tvWarningTip.setText(StringDecoder.decode(new byte[] {}, new byte[] {}));
        tvWifiDetectItemTitle = rootView.findViewById(R.id.tv_wifi_detect_item_title);
        tvWifiDetectItemTitle.setText(StringDecoder.decode(new byte[] {}, new byte[] {}));
        tvWifiDetectNum = rootView.findViewById(R.id.tv_wifi_detect_item_num);
        tvWifiDetectNum.setText(StringDecoder.decode(new byte[] {}, new byte[] {}));
        ivScoreBg = rootView.findViewById(R.id.iv_score_bg);
        titleBar = rootView.findViewById(R.id.title_bar);
        titleBar.setTitle(StringDecoder.decode(new byte[] {}, new byte[] {}));
        titleBar.setOnBackClickListener(v -> {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        });
        // INVISIBLE keeps the back button's space in the title bar, so the title stays in place
        // whether or not the button is shown.
        if (showBackBtn){
            titleBar.getBackView().setVisibility(View.VISIBLE);
        } else {
            titleBar.getBackView().setVisibility(View.INVISIBLE);
        }
        ivTopBg = rootView.findViewById(R.id.bg_top);
        mDetectListView = rootView.findViewById(R.id.rv_detect_list);
        tvWifiName = rootView.findViewById(R.id.tv_wifi_name);
        signalPlusNoWifi = rootView.findViewById(R.id.signal_plus_no_wifi);
        rlTop = rootView.findViewById(R.id.rl_top);
        // Passing this registers the fragment as the OnDetectListener, so the adapter can call
        // onDetectFinished.
        mDetectAdapter = new DetectListAdapter(getContext() , true, this);
        mDetectListView.setLayoutManager(new LinearLayoutManager(getContext()));
        mDetectListView.setAdapter(mDetectAdapter);
        mDetectListView.setNestedScrollingEnabled(false);
        // Adds the gz_dp_4 size above and below each row, so two neighboring rows are separated by
        // twice that size.
        mDetectListView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.top = DimenUtils.getDimensionPixel(R.dimen.gz_dp_4);
                outRect.bottom = DimenUtils.getDimensionPixel(R.dimen.gz_dp_4);
            }
        });
        mDetectListView.setFocusable(false);
        // The list is filled here, before startIncreasingAnim can enable its items.
        mDetectAdapter.setData(ItemListFactory.getSecondaryItems());
        // For example, a default of 40 and a final of 95 show 40 now, count to 95 during the boost
        // and report a gain of 55.
        mDefaultScore = getDefaultScore();
        mFinalScore = getFinalScore();
        tvScore.setText(String.valueOf(mDefaultScore));

        // setCompoundDrawables draws with the drawable's own bounds, so the bounds are set to the
        // minimum size. Without them the icon would have zero size and not appear.
        iconSignalPlusWifi = getResources().getDrawable(R.drawable.hh_step_icon_signal_plus_wifi);
        iconSignalPlusWifi.setBounds(0, 0, iconSignalPlusWifi.getMinimumWidth(), iconSignalPlusWifi.getMinimumHeight());
        iconSignalPlusNoWifi = getResources().getDrawable(R.drawable.hh_step_icon_signal_plus_wifi);
        iconSignalPlusNoWifi.setBounds(0, 0, iconSignalPlusNoWifi.getMinimumWidth(), iconSignalPlusNoWifi.getMinimumHeight());
        // Both connect and disconnect events rebuild the label, so the screen follows network
        // changes while it is open.
        networkStatusChangedListener = new NetworkUtils.OnNetworkStatusChangedListener(){

            @Override
            public void onConnected(NetworkUtils.NetworkType networkType) {
                wifiStatus();
            }

            @Override
            public void onDisconnected() {
                wifiStatus();
            }
        };
        NetworkUtils.registerNetworkStatusChangedListener(networkStatusChangedListener);
    }

    @Override
    public void onDetectFinished() {
        // Reports the gain between the two scores. With a default of 30 to 49 and a final of 90 to
        // 97, the gain is from 41 to 67.
        AdvanceNumDialog.show(getActivity(), mFinalScore - mDefaultScore);
    }

    @Override
    public void onDestroyView() {
        // Unregistering first stops network callbacks from reaching wifiStatus once the views are
        // being torn down.
        NetworkUtils.unregisterNetworkStatusChangedListener(networkStatusChangedListener);
        super.onDestroyView();
        // The adapter is null if onViewCreated never ran.
        if (mDetectAdapter != null) {
            mDetectAdapter.destroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the label on each return to the screen, since the network may have changed
        // while the page was paused.
        wifiStatus();
    }
}
