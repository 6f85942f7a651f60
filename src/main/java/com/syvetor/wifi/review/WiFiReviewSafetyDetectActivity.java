/*
 * Runs a Wi-Fi safety check screen: setup fills the text labels from decoded strings, wires the
 * back button and a detection list, loads that list's items, then starts a repeating ring
 * animation. When the animation ends, its listener hides the top section and shows the
 * safety-result panel. If the launching Intent carries a Wi-Fi name, that name is shown. On
 * destroy, the list adapter is released.
 */
package com.syvetor.wifi.review;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syvetor.basis.base.activity.BaseTransparentActivity;
import com.syvetor.basis.widget.SuperCommonActionbar;
import com.syvetor.step.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import unnamed.DimenUtils;
import unnamed.ItemListFactory;
import unnamed.StringDecoder;

@Route(path = "/step/wifi/WiFiReviewSafetyDetectActivity")
public class WiFiReviewSafetyDetectActivity extends BaseTransparentActivity implements DetectListAdapter.OnDetectListener {
    private TextView tvWifiName;
    private ImageView ivRoundLine;
    private RelativeLayout rlTop;
    private ImageView ivScoreBg;
    private TextView tvDetectStatus;
    private LinearLayout llSafeResult;
    private TextView tvSafeResult1;
    private TextView tvSafeResult2;
    private TextView tvWifiDetectItemTitle;
    private TextView tvWifiDetectItemNum;
    private TextView tvVideoFinish,tvVideoTipMsg;
    private TextView tvVideoShow;
    private TextView tvResultTitle,tvResultDesc;
    private ObjectAnimator ringAnimator;
    private RecyclerView mDetectListView;
    private DetectListAdapter mDetectAdapter;

    private SuperCommonActionbar titleBar;

    private int mDefaultScore;
    private int mFinalScore;
    private String mCurWiFiName;
    @Override
    public int layoutResID() {
        return R.layout.hh_step_wifi_activity_safety_detect;
    }

    @Override
    public void onDetectFinished() {
    }
    //开始加载wifi动画
    private void startIncreasingAnim() {
        // Animates a float property of the ring image, named by a decoded string, from 0 to 360.
        ringAnimator = ObjectAnimator.ofFloat(ivRoundLine, StringDecoder.decode(new byte[]{}, new byte[]{}), 0, 360);
        ringAnimator.setDuration(1500);
        // Nine repeats give ten passes, so the animation ends after 10 × 1500 ms = 15000 ms.
        ringAnimator.setRepeatCount(9);
        // Linear timing keeps the speed constant, so the restart between passes shows no easing.
        ringAnimator.setInterpolator(new LinearInterpolator());
        // RESTART sends each pass back to 0 instead of reversing from 360.
        ringAnimator.setRepeatMode(ValueAnimator.RESTART);
        ringAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            // INVISIBLE hides the top section but keeps its layout space, so the views around it
            // do not shift when the result panel appears.
            @Override
            public void onAnimationEnd(Animator animation) {
                //设置圆动画结束后的icon效果
                rlTop.setVisibility(View.INVISIBLE);
                llSafeResult.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        ringAnimator.start();
    }

    @Override
    public void initView() {
        llSafeResult = (LinearLayout) findViewById(R.id.ll_safe_result);
        mDetectListView = findViewById(R.id.rv_detect_list);
        tvWifiName = (TextView) findViewById(R.id.tv_wifi_name);
        ivRoundLine = findViewById(R.id.iv_decor_line);
        rlTop = (RelativeLayout) findViewById(R.id.rl_top);
        ivScoreBg = (ImageView) findViewById(R.id.iv_score_bg);
        tvDetectStatus = (TextView) findViewById(R.id.tv_detect_status);
        // These labels take their text at runtime from decoded strings rather than from the
        // layout.
        tvDetectStatus.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        tvSafeResult1 = (TextView) findViewById(R.id.tv_safe_result_1);
        tvSafeResult1.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        tvSafeResult2 = (TextView) findViewById(R.id.tv_safe_result_2);
        tvSafeResult2.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        tvWifiDetectItemTitle = (TextView) findViewById(R.id.tv_wifi_detect_item_title);
        tvWifiDetectItemTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        tvWifiDetectItemNum = (TextView) findViewById(R.id.tv_wifi_detect_item_num);
        tvWifiDetectItemNum.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        tvVideoFinish = (TextView) findViewById(R.id.tv_video_finish);
        tvVideoFinish.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        tvVideoTipMsg = (TextView) findViewById(R.id.tv_video_tip_msg);
        tvVideoTipMsg.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        tvVideoShow= (TextView) findViewById(R.id.tv_video_show);
        tvVideoShow.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        tvResultTitle=(TextView) findViewById(R.id.tv_result_title);
        tvResultTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        tvResultDesc=(TextView)findViewById(R.id.tv_result_desc);
        tvResultDesc.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        titleBar = (SuperCommonActionbar) findViewById(R.id.title_bar);
        titleBar.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The click goes through onBackPressed first and is then reported to the analytics
        // tracker.
        titleBar.setBackButtonOnClickListener(view -> {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // The activity is both the context and the listener the adapter calls back through
        // onDetectFinished.
        mDetectAdapter = new DetectListAdapter(this, false, this);
        mDetectListView.setLayoutManager(new LinearLayoutManager(this));
        mDetectListView.setAdapter(mDetectAdapter);
        mDetectListView.setNestedScrollingEnabled(false);
        mDetectListView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // The same dimension goes above and below every item, so the gap between two
                // neighbouring items is twice that size.
                outRect.top = DimenUtils.getPixelSize(R.dimen.gz_dp_4);
                outRect.bottom = DimenUtils.getPixelSize(R.dimen.gz_dp_4);
            }
        });
        // The items are loaded before the animation starts, so the list is filled while the ring
        // is still turning.
        mDetectAdapter.setData(ItemListFactory.getPrimaryItems());

        // The animation starts during setup, so the result panel shows about 15 seconds after the
        // view is built.
        startIncreasingAnim();
        // The extra is read twice with the same decoded key. When it is absent, mCurWiFiName stays
        // null and the name view keeps the visibility set in its layout.
        if (getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})) != null) {
            mCurWiFiName = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (mCurWiFiName != null) {
            tvWifiName.setText(mCurWiFiName);
            tvWifiName.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The adapter is created only in initView, so it is null if setup never ran.
        if (mDetectAdapter != null) {
            mDetectAdapter.destroy();
        }
    }
}
