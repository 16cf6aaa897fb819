package duration

import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit

// The raw-value helpers that Duration.kt calls. kotlin.time keeps its own private (durationOf...)
// or internal (convertDurationUnit), so they stand here with the same meaning: bit 0 of a raw value
// is the unit (0 nanoseconds, 1 milliseconds), the amount sits above it.

private const val NANOS_IN_MILLIS = 1_000_000L
private const val MAX_NANOS = 4611686018426999999L
private const val MAX_MILLIS = 4611686018427387903L
private const val MAX_NANOS_IN_MILLIS = MAX_NANOS / NANOS_IN_MILLIS

fun convertDurationUnit(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long =
    targetUnit.toTimeUnit().convert(value, sourceUnit.toTimeUnit())

fun durationOfNanos(normalNanos: Long): Long = normalNanos shl 1

fun durationOfMillis(normalMillis: Long): Long = (normalMillis shl 1) + 1

// A millisecond amount small enough to hold in nanoseconds is stored in nanoseconds; larger ones
// stay milliseconds, clamped to the infinite value.
fun durationOfMillisNormalized(millis: Long): Long =
    if (millis in -MAX_NANOS_IN_MILLIS..MAX_NANOS_IN_MILLIS) durationOfNanos(millis * NANOS_IN_MILLIS)
    else durationOfMillis(millis.coerceIn(-MAX_MILLIS, MAX_MILLIS))
