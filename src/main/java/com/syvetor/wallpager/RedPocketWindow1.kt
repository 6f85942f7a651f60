/*
 * Draws a red pocket banner near the bottom of the screen as a custom View, with images decoded or
 * downloaded on a background pool when it is constructed. The constructor fixes every rectangle
 * and text position from the screen size, then loadBitmaps either decodes local drawables and
 * picks one through updateState, or fetches a remote image with Glide and falls back to a local
 * drawable on failure. The bitmaps live in the companion object, so all instances read and
 * overwrite the same images. onDraw draws nothing of its own until currentBitmap is set, and
 * isTouchInside returns false until updateHitRect has run after loading.
 */
package com.syvetor.wallpager

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.blankj.utilcode.util.SizeUtils
import com.syvetor.step.utils.UserGroupTestManager

import kotlin.jvm.JvmOverloads

import unnamed.AnalyticsReporter
import unnamed.AppContextProvider
import unnamed.Callback2
import unnamed.DimenUtils
import unnamed.EventTracker
import unnamed.LoopInterpolator
import unnamed.MainThreadUtils
import unnamed.StringDecoder

/**
 * screenWidth and screenHeight set the layout once in init and it is never recomputed, so a
 * different screen size needs a new instance.
 */
class RedPocketWindow1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val screenWidth: Int,
    val screenHeight: Int
) : View(context, attrs, defStyleAttr) {
    private var fingerOffset = 0
    /**
     * Zero on the first frame, otherwise the gap since the previous onDraw; it is what the finger
     * animator advances by.
     */
    private var elapsedMillis = 0L // 距离上次绘制时间

    /**
     * Set on the first frame that has a bitmap, so the show event is tracked once per instance.
     */
    private var hintLogged = false  // 是否已打点

    /**
     * Gets true when the remote image loads and false when it fails; the compatibility-mode path
     * never calls it.
     */
    var loadListener: Callback2<Boolean>? = null

    private var lastDrawTime = 0L // 上次绘制时间
    private var spareCounterA = 0
    private var fingerY = 0
    private var spareCounterB = 0
    private var fingerX = 0
    /**
     * Gap between the window's bottom edge and the screen's bottom edge.
     */
    private var bottomMargin = DimenUtils.toPixels(com.syvetor.step.R.dimen.gz_dp_120)

    private val windowRect = Rect()
    private val fingerRect = Rect()
    /**
     * Touch region for isTouchInside; it stays empty, so it matches no point, until updateHitRect
     * runs.
     */
    private val hitRect = RectF()

    /**
     * Its output is the finger's offset, added equally to x and y in onDraw, so the finger moves
     * diagonally.
     */
    private val animator = LoopInterpolator(500, 0, DimenUtils.toPixels(com.syvetor.step.R.dimen.gz_dp_20))

    /**
     * Read at load time to decide whether the finger image is decoded at all, and again in onDraw.
     */
    var fingerVisible = true


    /**
     * Only wallpaperState draws the finger and only blankState draws the title and amount text.
     */
    private val wallpaperState = 1
    private val blankState = 2 // 空白
    private val tomorrowState = 3 // 明日可领

    /**
     * Only updateState changes this, so on the remote-image path it stays wallpaperState.
     */
    private var currentState = wallpaperState

    // 指标文本画笔
    private val smallTextPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = SizeUtils.dp2px(22f).toFloat()
            color = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            textAlign = Paint.Align.LEFT
            style = Paint.Style.FILL_AND_STROKE
        }
    }

    // 指标文本画笔
    private val largeTextPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = SizeUtils.dp2px(25f).toFloat()
            color = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            textAlign = Paint.Align.LEFT
            style = Paint.Style.FILL_AND_STROKE
        }
    }

    /**
     * Amount shown under the title in blankState; it is copied once in updateState, so later
     * amount changes need another updateState call.
     */
    private var amountText = ""
    private var fingerBaseX = 0
    private var fingerBaseY = 0
    private var titleX = 0f
    private var amountX = 0f
    private var titleY = 0f
    private var amountY = 0f

    init {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())

        val windowHeight = smallMargin
        val windowWidth = RedPocketWindow1.windowWidth

        // The window is centred horizontally and sits bottomMargin above the screen's bottom; e.g.
        // a 900 px wide window on a 1080 px screen gives left = 90 and right = 990.
        windowRect.set(
            (screenWidth - windowWidth) / 2,  // (屏幕宽度 - 本组件宽度) / 2
            (screenHeight - bottomMargin) - windowHeight,
            (screenWidth - windowWidth) / 2 + windowWidth,
            screenHeight - bottomMargin
        )
        // Resting position of the finger near the window's bottom-right; the animated offset is
        // added to it each frame.
        fingerBaseX = windowRect.right - DimenUtils.toPixels(com.syvetor.step.R.dimen.gz_dp_48)
        fingerBaseY = windowRect.bottom - DimenUtils.toPixels(com.syvetor.step.R.dimen.gz_dp_35)

        titleX = (windowRect.left + DimenUtils.toPixels(com.syvetor.step.R.dimen.gz_dp_100)).toFloat()
        amountX = (windowRect.left + DimenUtils.toPixels(com.syvetor.step.R.dimen.gz_dp_100)).toFloat()

        titleY = (windowRect.top + DimenUtils.toPixels(com.syvetor.step.R.dimen.gz_dp_42)).toFloat()
        // The amount line sits a fixed distance below the title, and both start at the same x.
        amountY = titleY + DimenUtils.toPixels(com.syvetor.step.R.dimen.gz_dp_28)

        // Decoding runs off the main thread, so the first frames may find no bitmap and draw
        // nothing.
        MainThreadUtils.executeOnPool(Runnable {
            loadBitmaps(context, this@RedPocketWindow1)
        })
    }

    /**
     * In the wide layout the hit area covers the whole window; otherwise it is smallMargin wide,
     * anchored at the right edge, e.g. right = 990 and smallMargin = 350 give left = 640.
     */
    private fun updateHitRect() {
        val right = windowRect.right
        val width =
            if (UserGroupTestManager.getInstance().isWideLayout) windowWidth else smallMargin
        val left = right - width
        hitRect.set(
            left.toFloat(),
            windowRect.top.toFloat(),
            right.toFloat(),
            windowRect.bottom.toFloat()
        )
    }

    /**
     * Acts only in compatibility mode and checks tomorrow before blank, so a report that is both
     * shows the tomorrow image; outside that mode nothing changes. It does not invalidate, so the
     * change appears on the next draw.
     */
    fun updateState() {
        if (UserGroupTestManager.getInstance().isCompatibilityMode()) {
            if (AnalyticsReporter.getReporter().isTomorrow) {
                currentState = tomorrowState
                currentBitmap = tomorrowBitmap
            } else if (AnalyticsReporter.getReporter().isBlank) {
                currentState = blankState
                amountText = AnalyticsReporter.getReporter().amount.toString() + ""
                currentBitmap = blankBitmap
            } else {
                currentState = wallpaperState
                currentBitmap = wallpaperBitmap
            }
        }
    }

    fun isTouchInside(x: Float, y: Float): Boolean {
        return hitRect.contains(x, y)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The first draw, with lastDrawTime still 0, uses 0 so the animation does not jump by the
        // whole clock value.
        elapsedMillis = if (lastDrawTime != 0L) System.currentTimeMillis() - lastDrawTime else 0
        currentBitmap?.let {
            if (!hintLogged) {
                EventTracker.trackEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                hintLogged = true
            }
            // The bitmap is scaled into windowRect whatever its own size; the null source rect
            // means the whole bitmap is used.
            canvas.drawBitmap(it, null, windowRect, null)

            if (currentState == blankState) {
                canvas.drawText(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()), titleX,
                    titleY, smallTextPaint
                )
                canvas.drawText(amountText, amountX, amountY, largeTextPaint)
            }

            if (fingerVisible && currentState == wallpaperState) {
                fingerBitmap?.let {
                    // If the animator returns 12, the finger is drawn 12 px right and 12 px down
                    // from its base, as a fingerSize square.
                    fingerOffset = animator.advanceAndReverse(elapsedMillis)
                    fingerX = fingerBaseX + fingerOffset
                    fingerY = fingerBaseY + fingerOffset
                    fingerRect.set(fingerX, fingerY, fingerX + fingerSize, fingerY + fingerSize)
                    canvas.drawBitmap(it, null, fingerRect, null)
                }
            }
        }
        // Stamped even when nothing was drawn, so the next elapsed time counts from this frame.
        lastDrawTime = System.currentTimeMillis()
    }

    fun reset() {

    }

    /**
     * Shared by every instance: a later load replaces the images that all instances draw.
     */
    companion object {
        private var currentBitmap: Bitmap? = null
        private var blankBitmap: Bitmap? = null
        private var tomorrowBitmap: Bitmap? = null
        private var wallpaperBitmap: Bitmap? = null
        private var fingerBitmap: Bitmap? = null

        private var smallMargin = DimenUtils.toPixels(com.syvetor.step.R.dimen.gz_dp_116)
        private var windowWidth = DimenUtils.toPixels(com.syvetor.step.R.dimen.gz_dp_312)
        private var fingerSize = DimenUtils.toPixels(com.syvetor.step.R.dimen.gz_dp_56)

        /**
         * Runs on the pool thread from init. With an empty remote URL nothing is loaded, so
         * currentBitmap keeps its earlier value and loadListener is not called.
         */
        private fun loadBitmaps(context: Context, windowController: RedPocketWindow1) {
            if (UserGroupTestManager.getInstance().isCompatibilityMode()) {
                wallpaperBitmap =
                    BitmapFactory.decodeResource(context.resources, com.syvetor.step.R.drawable.step_wallpaper_red_pocket)
                blankBitmap =
                    BitmapFactory.decodeResource(context.resources, com.syvetor.step.R.drawable.step_blank_wallpaper_red_pocket)
                tomorrowBitmap =
                    BitmapFactory.decodeResource(context.resources, com.syvetor.step.R.drawable.step_tomorrow_wallpaper_red_pocket)
                // updateState must follow the decodes so it picks among loaded images;
                // updateHitRect is what makes touches start to register.
                windowController.updateState()
                windowController.updateHitRect()
                if (windowController.fingerVisible) {
                    fingerBitmap = BitmapFactory.decodeResource(context.resources, com.syvetor.step.R.drawable.step_finger)
                }
            } else {
                val imageUrl = UserGroupTestManager.getInstance().getParsedAbi()

                if (imageUrl.isNotEmpty()) {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + imageUrl
                    Glide.with(AppContextProvider.getContext())
                        .asBitmap()
                        .load(imageUrl)
                        .into(object : SimpleTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + "true"
                                // The remote image goes straight into currentBitmap without
                                // updateState, so the tomorrow and blank images play no part on
                                // this path.
                                RedPocketWindow1.currentBitmap = resource
                                windowController.updateHitRect()

                                if (windowController.fingerVisible) {
                                    RedPocketWindow1.fingerBitmap =
                                        BitmapFactory.decodeResource(
                                            context.resources,
                                            com.syvetor.step.R.drawable.step_finger
                                        )
                                }
                                windowController.loadListener?.accept(true)
                            }

                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                super.onLoadFailed(errorDrawable)
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                // On failure the local wallpaper image takes the remote image's
                                // place, so the view still draws, while the listener is told
                                // false.
                                currentBitmap = BitmapFactory.decodeResource(
                                    context.resources,
                                    com.syvetor.step.R.drawable.step_wallpaper_red_pocket
                                )
                                windowController.updateHitRect()
                                if (windowController.fingerVisible) {
                                    fingerBitmap =
                                        BitmapFactory.decodeResource(
                                            context.resources,
                                            com.syvetor.step.R.drawable.step_finger
                                        )
                                }
                                windowController.loadListener?.accept(false)
                            }
                        })
                }
            }
        }
    }
}
