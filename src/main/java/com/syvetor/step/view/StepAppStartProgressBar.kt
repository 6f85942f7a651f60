/*
 * Fills a progress bar from 20 to 1000 over a duration supplied by the base class, slowing as it
 * nears the end. The layout is inflated and the bar looked up at construction. The animation
 * starts in onFinishInflate, which Android calls only when the view comes from XML. release
 * cancels the animation.
 */
package com.syvetor.step.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ProgressBar
import com.syvetor.basis.widget.BaseGameLoadingProgressBar
import com.syvetor.step.R
import unnamed.StringDecoder

class StepAppStartProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseGameLoadingProgressBar(context, attrs, defStyleAttr) {

    private val contentView: View
    private var progressBar: ProgressBar? = null
    private var animator: Animator? = null

    init {
        contentView =
            LayoutInflater.from(context).inflate(R.layout.step_app_start_progress_bar, this, true)
        progressBar = findViewById(R.id.progress_bar)
    }

    private fun startAnimation() {
        val duration = getDuration()
        // message is built but not output
        val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + duration
        progressBar?.let { bar ->
            bar.max = 1000
            val animator = ValueAnimator.ofInt(20, 1000)
            animator.duration = duration
            animator.addUpdateListener { animator ->
                val progress = animator.animatedValue as Int
                // Skips setting the bar when the interpolated value repeats across frames, which
                // DecelerateInterpolator makes common near the end.
                if (progress != bar.progress) {
                    bar.progress = progress
                    val targetProgress: String = statusText
                    // message is built but not output
                    val progressMessage =
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (animator.animatedValue as Int)
                }
            }
            // Stored in the field so that release can cancel it later.
            this.animator = animator
            animator.interpolator = DecelerateInterpolator()
            this.animator?.start()
        }
    }

    override fun release() {
        super.release()
        // Stops further progress updates; if startAnimation never ran, animator is null and this
        // does nothing.
        animator?.cancel()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        startAnimation()
    }
}
