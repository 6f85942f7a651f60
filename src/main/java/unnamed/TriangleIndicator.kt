/*
 * Draws a filled isosceles triangle centred on centerX and centerY. Its colour and size come from
 * fill, and it is rotated by rotation degrees about that centre. The path and matrix are reused
 * and reset on every draw.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path

class TriangleIndicator : LayerProperties {
    private val outline = Path()
    private val rotationMatrix = Matrix()

    override var centerX = 0
    override var centerY = 0
    override var height = 0
    override var rotation = 0f
    override var fill: ImageContent? = null
    override var callback: ImageSource? = null
    override var opacity = 0

    override fun draw(canvas: Canvas, paint: Paint) {
        val style = fill
        // fill must be set before draw, or the !! throws NullPointerException.
        paint.setColor(style!!.color())
        paint.setStyle(android.graphics.Paint.Style.FILL)

        val indicatorWidth = style.width()
        val indicatorHeight = style.height()

        rotationMatrix.reset()
        rotationMatrix.postRotate(rotation, centerX.toFloat(), centerY.toFloat())

        outline.reset()
        // With centre (50,50), width 20 and height 30, the apex is (50,35) and the base corners
        // are (40,65) and (60,65).
        outline.moveTo(centerX.toFloat(), centerY - indicatorHeight / 2f)
        outline.lineTo(centerX - indicatorWidth / 2f, centerY + indicatorHeight / 2f)
        outline.lineTo(centerX + indicatorWidth / 2f, centerY + indicatorHeight / 2f)
        outline.close()
        // The rotation is applied after building the path, so it turns about the centre.
        outline.transform(rotationMatrix)
        canvas.drawPath(outline, paint)
    }
}
