/*
 * Gives a Firebase Timestamp three years after the current UTC moment.
 */
package app.helpers

import com.google.firebase.Timestamp
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.Date

fun threeYearsFromNow(): Timestamp {
    val date = Date.from(ZonedDateTime.now(ZoneOffset.UTC).plusYears(3L).toInstant())
    return Timestamp(date)
}
