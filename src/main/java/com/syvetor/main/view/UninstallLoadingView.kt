/*
 * Inflates its layout and, on start, animates its progress bar from 0 toward 1000 over 12 seconds
 * with deceleration, holding it below 990. Cancel stops the animator created by the latest start.
 */
package com.syvetor.main.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ProgressBar
import com.syvetor.main.R

class UninstallLoadingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseAdShowingView(context, attrs, defStyleAttr) {

    private var animator: Animator? = null
    private var contentView: View = LayoutInflater.from(context).inflate(R.layout.uninstall_loading_view,this,true)
    /**
     * Nullable because the lookup may find no view; then the first start creates no animator and
     * nothing runs.
     */
    private var progressBar: ProgressBar? = null
    private val animationDuration = 12 * 1000L

    init {
        progressBar = findViewById(R.id.progress_bar)
    }

    private fun updateProgress(progressBar: ProgressBar, animator: ValueAnimator) {

        val value = animator.animatedValue as Int

        //动画停留在990点
        if(value < 990){
            // Updates of 990 or more are ignored, so the bar never reaches its max of 1000 while
            // animating.
            progressBar.progress = value
        }
    }

    override fun startProgressAnimation() {
        //开启进度条动画
        progressBar?.run {
            max = 1000 //默认1000
            animator = ValueAnimator.ofInt(0,1000).apply {
                duration = animationDuration
                addUpdateListener { updateProgress(this@run,it) }
            }
        }

        // Runs only if an animator exists; the decelerator moves progress quickly at first and
        // slowly near the end.
        animator?.run {
            //设置初始插值器
            interpolator = DecelerateInterpolator()
            start()
        }

    }

    override fun cancelProgressAnimation() {
        animator?.cancel()
    }

    public override fun onFinishInflate() {
        super.onFinishInflate()
    }

}
