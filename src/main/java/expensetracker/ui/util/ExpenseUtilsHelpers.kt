// Plain helpers moved out of the ExpenseUtils companion (ExpenseUtils.kt, not built) so they build
// before the rest of that class: the Firebase Auth instance, the Performance console URL,
// WorkManager's stored-int converters, a map inversion, an appendable writer, an int clamp and the
// date text. Nothing calls them as members of ExpenseUtils (its callers, DeferredAction and
// ExpenseComposables, name other members), so they stand at top level here, in the file class
// ExpenseUtilsKt (ExpenseUtils.kt declares no top-level functions of its own).
@file:JvmMultifileClass
@file:JvmName("ExpenseUtilsKt")

package expensetracker.ui.util

import android.os.Build
import com.google.firebase.auth.FirebaseAuth
import java.io.IOException
import java.time.LocalDate
import java.time.format.DateTimeFormatter

fun getFirebaseAuth(): FirebaseAuth {
    return FirebaseAuth.getInstance()
}

fun buildPerformanceConsoleUrl(projectId: String, appId: String): String {
    return "https://console.firebase.google.com/project/$projectId/performance/app/android:$appId"
}

fun toBackoffPolicy(value: Int): Int = when (value) {
    0 -> 1
    1 -> 2
    else -> throw IllegalArgumentException(
        "Could not convert $value to BackoffPolicy"
    )
}

/**
 * Values 0 to 4 map to 1 to 5. Value 5 maps to 6 only on API 30 and later and throws on
 * older releases.
 */
fun toNetworkType(value: Int): Int = when (value) {
    0 -> 1
    1 -> 2
    2 -> 3
    3 -> 4
    4 -> 5
    5 -> {
        if (Build.VERSION.SDK_INT >= 30) 6
        else throw IllegalArgumentException("Could not convert $value to NetworkType")
    }

    else -> throw IllegalArgumentException(
        "Could not convert $value to NetworkType"
    )
}

fun toOutOfQuotaPolicy(value: Int): Int = when (value) {
    0 -> 1
    1 -> 2
    else -> throw IllegalArgumentException(
        "Could not convert $value to OutOfQuotaPolicy"
    )
}

fun toWorkInfoState(value: Int): Int = when (value) {
    0 -> 1
    1 -> 2
    2 -> 3
    3 -> 4
    4 -> 5
    5 -> 6
    else -> throw IllegalArgumentException(
        "Could not convert $value to State"
    )
}

fun invertMap(map: LinkedHashMap<*, *>): Map<Any?, Any?> {
    return map.entries.associate { (k, v) -> v to k }
}

@Throws(IOException::class)
fun appendValue(appendable: Appendable, o: Any?, transform: ((Any?) -> CharSequence)?) {
    when {
        transform != null -> appendable.append(transform(o))
        // `is CharSequence?` also matches null, so a null value goes to
        // append(CharSequence), which writes "null".
        o is CharSequence? -> appendable.append(o)
        o is Char -> appendable.append(o)
        else -> appendable.append(o.toString())
    }
}

fun Int.clamp(min: Int, max: Int): Int = if (this < min) min else if (this > max) max else this

fun formatDate(
    year: Int,
    month: Int?,
    day: Int?,
    dayOfYear: Int?,
    nullTypeObjectIndex: Int,
): String {
    // Bits 4, 8 and 16 of nullTypeObjectIndex force month, day and dayOfYear to null,
    // whatever values were passed.
    val monthValue = if ((nullTypeObjectIndex and 4) != 0) null else month
    val dayValue = if ((nullTypeObjectIndex and 8) != 0) null else day
    val dayOfYearValue = if ((nullTypeObjectIndex and 0x10) != 0) null else dayOfYear
    // This text is returned unchanged when month or day is missing, or when the date
    // cannot be built. Examples are day 30 in February, or dayOfYear 366 in a non-leap
    // year.
    var formatted = "Invalid Date Format"
    try {
        // dayOfYear takes precedence over month and day when both are present. The pattern
        // uses the default locale, so day and month names follow it.
        if (dayOfYearValue != null) {
            formatted = LocalDate.ofYearDay(year, dayOfYearValue)
                .format(DateTimeFormatter.ofPattern("EEE, MMM d, yyyy"))
        } else {
            if (monthValue == null || dayValue == null) {
                return formatted
            }
            formatted = LocalDate.of(year, monthValue, dayValue)
                .format(DateTimeFormatter.ofPattern("EEE, MMM d, yyyy"))
        }
    } catch (e: Exception) {
    }
    return formatted
}
