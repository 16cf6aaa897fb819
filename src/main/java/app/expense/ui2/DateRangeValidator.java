/*
 * Restricts a Material 3 date picker to days up to today and to a three-year window that ends at
 * the current year, through the two SelectableDates callbacks.
 */
package app.expense.ui2;

import androidx.compose.material3.SelectableDates;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;

public final class DateRangeValidator implements SelectableDates {
    public final int kind;

    public DateRangeValidator(int kind) {
        this.kind = kind;
    }

    // Only dates up to today are selectable
    @Override // Y.SelectableDates
    public final boolean isSelectableDate(long utcTimeMillis) {
        boolean isFuture;
        switch (this.kind) {
            case 0:
                // The timestamp is read as a UTC calendar day but compared with LocalDate.now() in
                // the system default zone; isAfter is strict, so today itself stays selectable.
                isFuture = Instant.ofEpochMilli(utcTimeMillis).atZone(ZoneOffset.UTC).toLocalDate().isAfter(LocalDate.now());
                break;
            default:
                isFuture = Instant.ofEpochMilli(utcTimeMillis).atZone(ZoneOffset.UTC).toLocalDate().isAfter(LocalDate.now());
                break;
        }
        return !isFuture;
    }

    // Only the current year and the two before it are selectable
    @Override // Y.SelectableDates
    public final boolean isSelectableYear(int year) {
        switch (this.kind) {
            case 0:
                int currentYear = LocalDate.now().getYear();
                // With the current year as Y, years Y-2, Y-1 and Y pass and Y-3 or Y+1 fail; the
                // current year is read fresh on each call.
                return currentYear + (-2) <= year && year <= currentYear;
            default:
                int currentYear2 = LocalDate.now().getYear();
                return currentYear2 + (-2) <= year && year <= currentYear2;
        }
    }
}
