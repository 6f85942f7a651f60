/*
 * Shows the current step count together with total steps and total days, all taken from the
 * StepCounterService singleton. When the view is created it registers a live listener that
 * rewrites the step label on each change, and asks once for the totals. The same listener instance
 * is removed in onDestroyView, so the service stops calling into the views after they are gone.
 */
package com.syvetor.step.main;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syvetor.basis.base.fragment.LayoutBaseFragment;
import com.syvetor.step.R;
import com.syvetor.step.step.StepCounterService;
import com.syvetor.step.step.StepServiceData;

import unnamed.StringDecoder;

@Route(path = "/step/main/StepMainFragment")
public class StepMainFragment extends LayoutBaseFragment {
    /**
     * Bound in onViewCreated and written only from the service callbacks.
     */
    private TextView tvStep,tvTotalStep,tvTotalDay;

    /**
     * Returns a fragment carrying an empty argument Bundle, so getArguments() is non-null from the
     * start.
     */
    public static StepMainFragment newInstance() {
        Bundle args = new Bundle();
        StepMainFragment fragment = new StepMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 返回布局的layout资源文件ID
     */
    @Override
    public int layoutResID() {
        return R.layout.fragment_step_main;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removal needs the same object that was registered, which is why the listener is kept in
        // a field rather than built inline.
        StepCounterService.Companion.getInstance().removeStepListener(onStepCounterListener);
    }

    /**
     * Created fresh on every onViewCreated, so each new view gets its own listener.
     */
    private StepCounterService.StepCounterListener onStepCounterListener;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvStep = (TextView) view.findViewById(R.id.tv_step);
        tvTotalStep = (TextView) view.findViewById(R.id.total_step);
        tvTotalDay = (TextView) view.findViewById(R.id.total_day);
        onStepCounterListener = new StepCounterService.StepCounterListener() {
            @Override
            public void onStepChanged(int step) {
                // The label is a decoded prefix followed by the raw step count.
                tvStep.setText(StringDecoder.decode(new byte[]{}, new byte[]{})+step);
            }
        };
        //添加监听步数变化
        StepCounterService.Companion.getInstance().addStepListener(onStepCounterListener);
        //获取步数等信息
        StepCounterService.Companion.getInstance().requestStepData(new StepCounterService.StepDataListener() {
            @Override
            public void onStepDataLoaded(StepServiceData stepServiceData) {
               // Total steps and the user interval-day count come from one StepServiceData
               // snapshot and are shown as plain numbers.
               tvTotalStep.setText(String.valueOf(stepServiceData.getTotalStep()));
                tvTotalDay.setText(String.valueOf(stepServiceData.getUserIntervalDay()));
            }
        });
    }
}
