/*
 * Packs a duration into one Long whose lowest bit chooses the unit of the remaining bits, 0 for
 * nanoseconds and 1 for milliseconds, with two sentinel raw values for positive and negative
 * infinity. The companion functions work directly on these raw longs: getValueIn decodes to any
 * unit, plus adds two values and re-encodes the sum, and compareLongs orders values across both
 * encodings. toString splits the magnitude into days, hours, minutes, seconds and a sub-second
 * part and prints only the parts that are needed.
 */
package duration

import kotlin.time.DurationUnit

/**
 * Equality and hashing use the raw bits directly, so their result depends on which encoding a
 * value was stored in.
 */
public class Duration(@JvmField val rawValue: Long) : Comparable<Duration> {

    public override fun toString(): String {
        var value = rawValue
        if (value == 0L) return "0s"
        if (value == INFINITE) return "Infinity"
        if (value == NEG_INFINITE) return "-Infinity"
        val isNegative = value < 0L
        val builder = StringBuilder()
        if (isNegative) builder.append('-')
        // The sign has already been recorded, so the rest of the method works on the magnitude;
        // negateRaw keeps the unit bit unchanged.
        if (value < 0L) value = negateRaw(value)
        val days = getValueIn(value, DurationUnit.DAYS)
        val hours = if (value.isInfiniteRaw) 0 else (getValueIn(value, DurationUnit.HOURS) % 24).toInt()
        val minutes = if (value.isInfiniteRaw) 0 else (getValueIn(value, DurationUnit.MINUTES) % 60).toInt()
        val seconds = if (value.isInfiniteRaw) 0 else (getValueIn(value, DurationUnit.SECONDS) % 60).toInt()
        val nanoseconds = nanosecondsComponent(value)
        val hasDays = days != 0L
        val hasHours = hours != 0
        val hasMinutes = minutes != 0
        val hasSeconds = seconds != 0 || nanoseconds != 0
        var components = 0
        if (hasDays) {
            builder.append(days)
            builder.append('d')
            components = 1
        }
        // Zero middle units are printed when they sit between nonzero ones, e.g. 1 day and 5
        // seconds becomes "1d 0h 0m 5s".
        if (hasHours || (hasDays && (hasMinutes || hasSeconds))) {
            if (components++ > 0) builder.append(' ')
            builder.append(hours)
            builder.append('h')
        }
        if (hasMinutes || (hasSeconds && (hasHours || hasDays))) {
            if (components++ > 0) builder.append(' ')
            builder.append(minutes)
            builder.append('m')
        }
        if (hasSeconds) {
            if (components++ > 0) builder.append(' ')
            // For example, 1_500_000 ns gives appendFractional(1, 500000, 6, "ms"), whose digits
            // "500000" are cut after the last non-zero digit, printing "1.5ms".
            if (seconds == 0 && !hasDays && !hasHours && !hasMinutes) {
                // sub-second values use the largest fitting unit
                if (nanoseconds >= 1_000_000) {
                    appendFractional(builder, nanoseconds / 1_000_000, nanoseconds % 1_000_000, 6, "ms", false)
                } else if (nanoseconds >= 1_000) {
                    appendFractional(builder, nanoseconds / 1_000, nanoseconds % 1_000, 3, "us", false)
                } else {
                    builder.append(nanoseconds)
                    builder.append("ns")
                }
            } else {
                // For example, 5 s plus 250_000_000 ns pads to "250000000", and its two
                // significant digits give "5.25s".
                appendFractional(builder, seconds, nanoseconds, 9, "s", false)
            }
        }
        // Inserting right after the leading '-' turns "-1h 30m" into "-(1h 30m)"; a single part
        // such as "-5s" stays without parentheses.
        if (isNegative && components > 1) {
            builder.insert(1, '(').append(')')
        }
        return builder.toString()
    }

    public override operator fun compareTo(other: Duration): Int = compareLongs(rawValue, other.rawValue)

    public override fun equals(other: Any?): Boolean = other is Duration && rawValue == other.rawValue

    public override fun hashCode(): Int = rawValue.hashCode()

    companion object {

        // Raw sentinel built from the largest allowed millisecond count; getValueIn maps it to
        // Long.MAX_VALUE whatever the unit.
        @JvmField
        val INFINITE: Long = durationOfMillis(4611686018427387903L)

        @JvmField
        val NEG_INFINITE: Long = durationOfMillis(-4611686018427387903L)

        @JvmStatic
        fun getValueIn(rawValue: Long, unit: DurationUnit): Long =
            when (rawValue) {
                INFINITE -> Long.MAX_VALUE
                NEG_INFINITE -> Long.MIN_VALUE
                else -> {
                    // shr 1 is an arithmetic shift, so the sign is kept; raw 7 has its low bit set
                    // and decodes to 3 ms.
                    val range = if ((rawValue and 1L) == 0L) DurationUnit.NANOSECONDS else DurationUnit.MILLISECONDS
                    convertDurationUnit(rawValue shr 1, range, unit)
                }
            }

        @JvmStatic
        fun compareLongs(v1: Long, v2: Long): Int {
            val xor = v1 xor v2
            // The same sign and different low bits mean the two values use different units; in
            // that case the millisecond-encoded one is ranked larger in magnitude, and the order
            // is flipped for negative values.
            if (xor >= 0L && (xor.toInt() and 1) != 0) {
                val cmp = (v1.toInt() and 1) - (v2.toInt() and 1) // compare low bits to determine which is larger
                return if (v1 < 0L) -cmp else cmp
            }
            return if (v1 < v2) -1 else if (v1 == v2) 0 else 1
        }

        @JvmStatic
        fun negateRaw(rawValue: Long): Long = ((-(rawValue shr 1)) shl 1) + (rawValue.toInt() and 1)

        /**
         * Returns the value in whole milliseconds.
         */
        @JvmStatic
        fun toLongMilliseconds(rawValue: Long): Long {
            // An odd raw value already holds milliseconds, so shifting is enough: raw 7 gives 3.
            // Other values are converted by getValueIn.
            return if ((rawValue and 1L) == 1L && !rawValue.isInfiniteRaw) rawValue shr 1
            else getValueIn(rawValue, DurationUnit.MILLISECONDS)
        }

        /**
         * Returns the nanoseconds within the current second, or 0 for infinite values.
         */
        @JvmStatic
        fun nanosecondsComponent(rawValue: Long): Int {
            return when {
                rawValue.isInfiniteRaw -> 0
                (rawValue and 1L) == 1L -> ((rawValue shr 1) % 1000).toInt() * 1_000_000
                else -> ((rawValue shr 1) % 1_000_000_000).toInt()
            }
        }

        @JvmStatic
        val Long.isInfiniteRaw: Boolean get() = this == INFINITE || this == NEG_INFINITE

        @JvmStatic
        fun plus(v1: Long, v2: Long): Long {
            return when {
                v1.isInfiniteRaw -> {
                    // Adding infinities of opposite sign throws IllegalArgumentException; the xor
                    // is non-negative exactly when the signs match.
                    require(!v2.isInfiniteRaw || (v1 xor v2) >= 0L) {
                        "Summing infinite durations of different signs yields an undefined result."
                    }
                    v1
                }
                v2.isInfiniteRaw -> {
                    v2
                }
                (v1 and 1L) == (v2 and 1L) -> {
                    val result = (v1 shr 1) + (v2 shr 1)
                    when {
                        (v1 and 1L) == 0L -> {
                            if (result in -4611686018426999999L..4611686018426999999L) durationOfNanos(result)
                            else durationOfMillis(result / 1_000_000)
                        }
                        else -> durationOfMillisNormalized(result)
                    }
                }
                (v1 and 1L) == 1L -> {
                    // With mixed units the millisecond payload always goes first, as the seconds
                    // parameter.
                    addSecondsAndNanos(v1 shr 1, v2 shr 1)
                }
                else -> {
                    addSecondsAndNanos(v2 shr 1, v1 shr 1)
                }
            }
        }

        @JvmStatic
        fun addSecondsAndNanos(seconds: Long, nanos: Long): Long {
            // The sum is first taken in milliseconds: 2 ms plus 1_500_000 ns gives 3. Inside the
            // range it is rebuilt as 3_000_000 + 500_000 = 3_500_000 ns; outside it, the
            // millisecond sum is clamped to the infinite bounds.
            val result = seconds + nanos / 1_000_000
            return when (result) {
                in -4611686018426L..4611686018426L -> {
                    val resultNs = result * 1_000_000 + (nanos - (nanos / 1_000_000) * 1_000_000)
                    durationOfNanos(resultNs)
                }
                else -> durationOfMillis(result.coerceIn(-4611686018427387903L, 4611686018427387903L))
            }
        }

        @JvmStatic
        fun appendFractional(
            builder: StringBuilder,
            whole: Int,
            fractional: Int,
            fractionalSize: Int,
            unit: String,
            alignToThree: Boolean
        ) {
            builder.append(whole)
            // A zero fraction prints only the whole part and the unit, as in "5s".
            if (fractional != 0) {
                builder.append('.')
                val digits = fractional.toString().padStart(fractionalSize, '0')
                val lastNonZero = digits.indexOfLast { it != '0' }
                val significant = lastNonZero + 1
                if (!alignToThree && significant < 3) {
                    builder.append(digits, 0, significant)
                } else {
                    // round the digit count up to a multiple of three
                    builder.append(digits, 0, (lastNonZero + 3) / 3 * 3)
                }
            }
            builder.append(unit)
        }
    }
}
