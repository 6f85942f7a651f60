/*
 * Inflates its layout into itself, shows formatted HTML text, and drives a progress bar from 0
 * toward 1000 over 12 seconds with a decelerating animator. startProgressAnimation builds and
 * stores a fresh animator on each call, and cancelProgressAnimation stops the one stored last.
 */
package com.syvetor.main.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ProgressBar
import android.widget.TextView
import com.syvetor.main.R
import unnamed.StringDecoder

class RedPocketRewardLoadingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseAdShowingView(context, attrs, defStyleAttr) {

    private var animator: Animator? = null
    private val contentView: View = LayoutInflater.from(context).inflate(R.layout.red_pocket_reward_loading_view,this,true)
    private val progressBar: ProgressBar
    /**
     * Twelve seconds in milliseconds, matching the 12 that is formatted into the text.
     */
    private val animationDuration = 12 * 1000L
    private val textView: TextView

    init {
        // The !! makes construction throw if the inflated layout lacks either id.
        progressBar = contentView.findViewById<ProgressBar>(R.id.progress_bar)!!
        textView = contentView.findViewById<TextView>(R.id.text1_tv)!!

        // The decoded string is used as a format pattern with 12 as its argument, and the result
        // is parsed as HTML.
        textView.text = Html.fromHtml(
            String.format(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                12
            )
        )
    }


    private fun updateProgress(progressBar: ProgressBar,animator: ValueAnimator) {

        val value = animator.animatedValue as Int

        //动画停留在990点
        if(value < 990){
            // Values of 990 or more are skipped, so the bar stops at the last value below 990 out
            // of 1000 while the animator runs on to the end.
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

        animator?.run {
            interpolator = DecelerateInterpolator()
            start()
        }

    }

    override fun cancelProgressAnimation() {
        animator?.cancel()
    }

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    public override fun onFinishInflate() {
        super.onFinishInflate()
    }

}
