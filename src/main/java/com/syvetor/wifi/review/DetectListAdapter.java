/*
 * Shows a list of detection steps and animates them one after another. Binding attaches to each
 * enabled TaskHolder a job that spins its status icon, and the job for position 0 starts on bind.
 * When a spin ends, it runs the next item's job or, after the last item, notifies
 * OnDetectListener. destroy() sets a flag that stops this chain at the next step boundary.
 */
package com.syvetor.wifi.review;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvetor.step.R;

import java.util.List;

import unnamed.StringDecoder;
import unnamed.TaskHolder;

public class DetectListAdapter extends RecyclerView.Adapter<DetectListAdapter.MyHolder> {
    private List<TaskHolder> mDetectList;
    private Context mContext;
    private boolean needDestroy;
    private boolean mIsSignalPlusDetect;
    private OnDetectListener mOnDetectListener;

    public DetectListAdapter(Context context, boolean isSignalPlusDetect, OnDetectListener onDetectListener) {
        mContext = context;
        mIsSignalPlusDetect = isSignalPlusDetect;
        mOnDetectListener = onDetectListener;
    }

    /**
     * The runnable captures the holder's icon and position at bind time. The spin takes 500 ms per
     * turn with a repeat count of 2, so three full turns last 1500 ms before the item is marked
     * done.
     */
    private Runnable getProcessAnimTask(ImageView statusView, int position) {
        return () -> {
            final TaskHolder task = mDetectList.get(position);

            ObjectAnimator objectAnim = ObjectAnimator.ofFloat(statusView,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    0, 360);

            objectAnim.setRepeatMode(ValueAnimator.RESTART);
            objectAnim.setDuration(500);
            objectAnim.setRepeatCount(2);
            objectAnim.start();
            objectAnim.setInterpolator(new LinearInterpolator());

            objectAnim.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // 1: running
                    task.setStatus(1);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    statusView.setImageResource(R.drawable.hh_step_wifi_icon_detect_item_done);
                    // 2: finished
                    task.setStatus(2);
                    // A position equal to the list size minus one is the last step. In a five-item
                    // list, step 4 ends the chain and fires onDetectFinished instead of running
                    // another job.
                    if ((mDetectList.size() - 1) != position) {
                        if (!needDestroy) {
                            mDetectList.get(position + 1).getJob().run();
                        }
                    } else {
                        if (!needDestroy) {
                            mOnDetectListener.onDetectFinished();
                        }
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        };
    }

    public void destroy() {
        needDestroy = true;
    }


    @Override
    public int getItemCount() {
        // Returns zero until setData receives a non-empty list.
        return mDetectList != null ? mDetectList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Only in signal-plus mode does the fifth row (position 4) use view type 1, which
        // onCreateViewHolder maps to the layout with a divider.
        return (mIsSignalPlusDetect && position == 4) ? 1 : 0;
    }

    public List<TaskHolder> getmDetectList() {
        return mDetectList;
    }

    public void setData(List<TaskHolder> detectList) {
        // Null or empty input is ignored, so the previous list and any chain already running stay
        // in place.
        if (detectList == null || detectList.size() <= 0) {
            return;
        }
        mDetectList = detectList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        TaskHolder detectItem = mDetectList.get(position);

        holder.tvDetectContent.setText(detectItem.getContent());
        // The icon is reset to the processing image on every bind, so a done image set by an
        // earlier animation does not carry over to a recycled holder.
        holder.ivDetectStatus.setImageResource(R.drawable.hh_step_wifi_icon_detect_item_processing);
        if (detectItem.enabled) {
            holder.ivDetectStatus.setVisibility(View.VISIBLE);
            // Binding replaces the item's job. Only position 0 starts itself; later items wait to
            // be triggered by the end of the previous item's animation. Disabled items get no job
            // and keep an invisible icon.
            detectItem.setJob(getProcessAnimTask(holder.ivDetectStatus, position));
            if (position == 0) {
                detectItem.getJob().run();
            }
        } else {
            holder.ivDetectStatus.setVisibility(View.INVISIBLE);
        }
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = (viewType == 0) ?
                LayoutInflater.from(mContext).inflate(R.layout.hh_step_wifi_item_detect, parent, false) :
                LayoutInflater.from(mContext).inflate(R.layout.hh_step_wifi_item_detect_with_divider, parent, false);
        return new MyHolder(view);
    }

    public interface OnDetectListener {
        void onDetectFinished();
    }

    public static class MyHolder extends RecyclerView.ViewHolder {
        public TextView tvDetectContent;
        public ImageView ivDetectStatus;
        public TextView tvNetOptTitle;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            tvDetectContent = itemView.findViewById(R.id.tv_detect_content);
            ivDetectStatus = itemView.findViewById(R.id.iv_detect_status);
            tvNetOptTitle = itemView.findViewById(R.id.tv_net_opt_title);
            // findViewById returns null when the inflated layout lacks this view, so the title is
            // filled in only for layouts that contain it.
            if (tvNetOptTitle != null) {
                tvNetOptTitle.setText(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }
    }
}
