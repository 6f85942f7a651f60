/*
 * Samples a bitmap on an even grid and maps each sampled color to its share of the samples, so the
 * shares add up to about one.
 */
package unnamed

import android.graphics.Bitmap
import kotlin.math.sqrt

fun Bitmap.computeHistogram(sampleNum: Int): Map<Int, Float> {
    val result = LinkedHashMap<Int, Float>()

    val width = width
    val height = height

    if(width*height < sampleNum) throw Exception("Sample num exceed bitmap pixels num!")

    var xSample = (width / sqrt(sampleNum.toDouble())).toInt()
    var ySample = (height / sqrt(sampleNum.toDouble())).toInt()

    xSample = xSample.coerceAtLeast(1)
    ySample = ySample.coerceAtLeast(1)

    // Each sample weighs one over the grid cell count, with partial rows and columns rounded up; a
    // 10×10 bitmap with 16 samples steps by 2, giving 5×5 cells at 0.04 each.
    val colorPercent = 1f / ((if (height % ySample == 0) height / ySample else height / ySample + 1) * (if (width % xSample == 0) width / xSample else width / xSample + 1))

    for (y in 0 until height step ySample) {
        for (x in 0 until width step xSample) {
            val color = getPixel(x, y)
            result[color] = (result[color] ?: 0f) + colorPercent
        }
    }

    return result
}
