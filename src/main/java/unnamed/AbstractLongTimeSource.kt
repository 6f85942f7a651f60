/*
 * Builds a TimeSource on a Long counter that subclasses supply through read(), scaled by unit.
 * Each mark keeps its start reading and a Duration adjustment, and plus returns a new mark rather
 * than changing the old one.
 */
package unnamed

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.ExperimentalTime
import kotlin.time.TimeMark
import kotlin.time.TimeSource
import kotlin.time.toDuration

@SinceKotlin("1.3")
@ExperimentalTime
abstract class AbstractLongTimeSource(val unit: DurationUnit) : TimeSource {
    override fun markNow(): TimeMark = LongTimeMark(read(), this, Duration.ZERO)

    abstract fun read(): Long

    private class LongTimeMark(
        private val startedAt: Long,
        private val source: AbstractLongTimeSource,
        private val adjustment: Duration
    ) : TimeMark {
        override fun elapsedNow(): Duration {
            // The elapsed raw count is converted to a Duration, then the adjustment is taken off.
            // For example, start 100, a reading of 150 in milliseconds, and a 20ms adjustment give
            // 30ms.
            return (source.read() - startedAt).toDuration(source.unit) - adjustment
        }

        override fun plus(duration: Duration): TimeMark {
            return LongTimeMark(
                startedAt,
                source,
                adjustment + duration
            )
        }
    }

}
