/*
 * Draws the bitmap held by content as an Indicator layer, stretched to content's width and height,
 * centred on positionX/positionY and rotated about that point. updateScale must run before draw,
 * or draw uses the previous scale factors, which start at 1. Both methods dereference content with
 * !!, so they throw when it is null, and they do nothing when its bitmap is null.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint

internal class BitmapLayer : Indicator {
    override var source: ImageSource? = null
    override var content: ImageContent? = null
    override var width: Int = 0
    override var height: Int = 0
    override var positionX: Int = 0
    override var positionY: Int = 0
    override var rotation: Float = 0f

    private val matrix = Matrix()
    private var scaleX: Float = 1f
    private var scaleY: Float = 1f

    /**
     * The factors map bitmap pixels to content size: a 200-px-wide bitmap with content width 100
     * gives scaleX 0.5.
     */
    override fun updateScale() {
        content!!.bitmap?.let { bitmap ->
            scaleX = content!!.width.toFloat() / bitmap.width.toFloat()
            scaleY = content!!.height.toFloat() / bitmap.height.toFloat()
        }
    }

    override fun draw(canvas: Canvas, paint: Paint) {
        content!!.bitmap?.let { bitmap ->
            matrix.apply {
                // The matrix is shared across calls, so it is reset each time instead of stacking
                // transforms. The steps run in a fixed order: move the bitmap centre to the
                // origin, scale, move to the position, then rotate about that same position.
                reset()
                postTranslate(-bitmap.width / 2f, -bitmap.height / 2f)
                postScale(scaleX, scaleY)
                postTranslate(positionX.toFloat(), positionY.toFloat())
                postRotate(rotation, positionX.toFloat(), positionY.toFloat())
            }
            canvas.drawBitmap(bitmap, matrix, paint)
        }
    }
}
