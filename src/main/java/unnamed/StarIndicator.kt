/*
 * Draws a filled ten-vertex star that alternates outer points at the style radius with inner
 * points at spikeLength, rotated about the center. computeSpikeLength must run after spec is set
 * and before draw, because draw reads the stored spikeLength. Both methods throw if spec is null,
 * and draw resets the shared path and matrix on each call.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import kotlin.math.cos
import kotlin.math.sin

class StarIndicator: Indicator {
    override var spikes: Int = 0

    /**
     * Distance from the center to the inner vertices; it stays -1 until computeSpikeLength sets
     * it.
     */
    private var spikeLength: Float = -1f

    override var centerY: Int = 0

    override var centerX: Int = 0
    override var rotation: Float = 0f
    override var size: Int = 0
    override var spec: IndicatorStyle? = null

    override var listener: IndicatorCallback? = null

    private val path = Path()
    private val matrix = Matrix()

    /**
     * Trig values for the ten vertex angles, computed once per instance; the angles run clockwise
     * from straight up.
     */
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

    override fun computeSpikeLength() {
        val s = spec!!
        val radius = s.radius

        // Equals radius·cos72/cos36, the inner radius of a regular pentagram; a radius of 100
        // gives about 100·0.309/0.809 ≈ 38.2.
        spikeLength = (radius * cos36) - ((radius * sin36) * sin36 / cos36)
    }

    override fun draw(canvas: Canvas, paint: Paint) {
        val s = spec!!
        paint.color = s.color
        paint.style = Paint.Style.FILL

        val radius = s.radius
        matrix.reset()
        matrix.postRotate(rotation, centerX.toFloat(), centerY.toFloat())

        path.reset()
        // Screen y grows downward, so subtracting the cosine term moves a point up; the first
        // vertex is the top outer point.
        path.moveTo(centerX.toFloat(), centerY - radius)
        path.lineTo(centerX + (spikeLength * sin36), centerY - (spikeLength * cos36))
        path.lineTo(centerX + (radius * sin72), centerY - (radius * cos72))
        path.lineTo(centerX + (spikeLength * sin108), centerY - (spikeLength * cos108))
        path.lineTo(centerX + (radius * sin144), centerY - (radius * cos144))
        // At 180 the sine is about zero and the cosine is minus one, so this inner point lies
        // straight below the center.
        path.lineTo(centerX.toFloat(), centerY + spikeLength)
        path.lineTo(centerX + (radius * sin216), centerY - (radius * cos216))
        path.lineTo(centerX + (spikeLength * sin252), centerY - (spikeLength * cos252))
        path.lineTo(centerX + (radius * sin288), centerY - (radius * cos288))
        path.lineTo(centerX + (spikeLength * sin324), centerY - (spikeLength * cos324))
        path.close()
        // postRotate takes degrees, so the finished outline turns about the center as one piece.
        path.transform(matrix)

        canvas.drawPath(path, paint)
    }
}
