/*
 * Strokes a five-pointed star outline centred at (centerX, centerY), taking colour, stroke width
 * and outer point radius from config. computeInnerRatio derives the inner corner radius and must
 * run before draw. draw builds a ten-vertex path alternating outer points and inner corners,
 * rotates it about the centre by rotation degrees and strokes it. The Path, Matrix and angle table
 * belong to the instance and are reused on every call.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import kotlin.math.cos
import kotlin.math.sin

class StarOutlineRenderer : LayerProperties {
    override var index: Int = 0
    override var step: Int = 0
    override var callback: ImageSource? = null
    override var config: ImageContent? = null
    override var centerX: Int = 0
    override var centerY: Int = 0
    override var rotation: Float = 0f

    private val path = Path()
    private val matrix = Matrix()

    // Sine and cosine of the ten star vertex angles, 36 degrees apart
    private val sin36 = sin(0.6283185307179586).toFloat()
    private val cos36 = cos(0.6283185307179586).toFloat()
    private val sin72 = sin(1.2566370614359172).toFloat()
    private val cos72 = cos(1.2566370614359172).toFloat()
    private val sin108 = sin(1.8849555921538759).toFloat()
    private val cos108 = cos(1.8849555921538759).toFloat()
    private val sin144 = sin(2.5132741228718345).toFloat()
    private val cos144 = cos(2.5132741228718345).toFloat()
    private val sin180 = sin(3.141592653589793).toFloat()
    private val cos180 = cos(3.141592653589793).toFloat()
    private val sin216 = sin(3.7699111843077517).toFloat()
    private val cos216 = cos(3.7699111843077517).toFloat()
    private val sin252 = sin(4.39822971502571).toFloat()
    private val cos252 = cos(4.39822971502571).toFloat()
    private val sin288 = sin(5.026548245743669).toFloat()
    private val cos288 = cos(5.026548245743669).toFloat()
    private val sin324 = sin(5.654866776461628).toFloat()
    private val cos324 = cos(5.654866776461628).toFloat()

    /**
     * computeInnerRatio must set this before draw, because the initial -1 is not a usable radius.
     */
    private var innerRadius = -1f

    override fun draw(canvas: Canvas, paint: Paint) {
        val cfg = config!!
        paint.color = cfg.color
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = cfg.strokeWidth

        val radius = cfg.length

        matrix.let { mat ->
            mat.reset()
            // postRotate takes degrees and pivots on the star's centre, so the outline spins in
            // place.
            mat.postRotate(rotation, centerX.toFloat(), centerY.toFloat())
        }

        // Outline alternates between outer points (radius) and inner corners (innerRadius)
        path.apply {
            reset()
            // Screen y grows downward, so x = cx + r·sin and y = cy − r·cos put angle 0 at the
            // top, with angles running clockwise.
            moveTo(centerX.toFloat(), centerY - radius)
            lineTo(centerX + innerRadius * sin36, centerY - innerRadius * cos36)
            lineTo(centerX + radius * sin72, centerY - radius * cos72)
            lineTo(centerX + innerRadius * sin108, centerY - innerRadius * cos108)
            lineTo(centerX + radius * sin144, centerY - radius * cos144)
            // The 180-degree inner corner sits directly below the centre, so it is written as
            // centerY + innerRadius.
            lineTo(centerX.toFloat(), centerY + innerRadius)
            lineTo(centerX + radius * sin216, centerY - radius * cos216)
            lineTo(centerX + innerRadius * sin252, centerY - innerRadius * cos252)
            lineTo(centerX + radius * sin288, centerY - radius * cos288)
            lineTo(centerX + innerRadius * sin324, centerY - innerRadius * cos324)
            close()
            transform(matrix)
        }
        canvas.drawPath(path, paint)
    }

    override fun computeInnerRatio() {
        val cfg = config!!
        // This simplifies to length·cos72/cos36, where the straight edges joining alternate outer
        // points cross; length 100 gives about 38.2, a regular pentagram.
        innerRadius = cfg.length * cos36 - cfg.length * sin36 * sin36 / cos36
    }
}
