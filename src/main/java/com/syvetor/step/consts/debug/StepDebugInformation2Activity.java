/*
 * Debug screen that fills a plain TextView once, in onCreate, with the built-in counter's current
 * step and its total since the start of today. The text does not refresh while the page stays
 * open.
 */
package com.syvetor.step.consts.debug;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.syvetor.step.step.inner.InnerAutoLeanStepCounter;

import java.util.Date;

import unnamed.ArrayUtils;

/**
 * Debug page: the built-in sensor counter's current step and its steps since midnight.
 */
public class StepDebugInformation2Activity extends Activity {

    public static void start(Context context) {
        Intent intent = new Intent(context, StepDebugInformation2Activity.class);
        // NEW_TASK lets start be called from a non-Activity context such as a service or the
        // application.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView textView = new TextView(this);
        setContentView(textView);
        InnerAutoLeanStepCounter counter = InnerAutoLeanStepCounter.Companion.getInstance();
        // Rendered as current / since start of day, e.g. "5230 / 1800".
        textView.setText(counter.getStepCurrent() + " / " + counter.getTotalStepSince(ArrayUtils.startOfDay(new Date())));
    }
}
