/*
 * Defines a fixed list of three year-based date ranges for a journal view, each with a position,
 * display text and calendar year, built once when the class is initialized. The years come from
 * LocalDate.now() at that moment, so they stay the same for as long as the class stays loaded.
 * equals, hashCode and toString cover all four fields.
 */
package timeperiod;

import daterange.DateRange;

import kotlin.collections.CollectionsKt;

import java.time.LocalDate;
import java.util.List;

public final class JournalTimePeriod {
    public final DateRange timePeriod;
    public final int index;
    public final String yearText;
    public final int yearNumber;
    public static final List values;

    static {
        // LocalDate.now() reads the system clock in the default time zone, once per entry. If the
        // current year is Y, the entries hold Y, Y-1 and Y-2 with indexes 0, 1 and 2 in list
        // order.
        JournalTimePeriod[] elements = new JournalTimePeriod[]{
                new JournalTimePeriod(DateRange.ThisYear, 0, "This Year", LocalDate.now().getYear()),
                new JournalTimePeriod(DateRange.LastYear, 1, "Last Year", LocalDate.now().getYear() - 1),
                new JournalTimePeriod(DateRange.TwoYearsAgo, 2, "Two Years Ago", LocalDate.now().getYear() - 2)
        };

        values = CollectionsKt.listOf(elements);
    }

    public JournalTimePeriod(DateRange timePeriod, int index, String text, int yearNumber) {
        this.timePeriod = timePeriod;
        this.index = index;
        this.yearText = text;
        this.yearNumber = yearNumber;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof JournalTimePeriod) {
                JournalTimePeriod custom = (JournalTimePeriod) other;
                // yearNumber takes part in equality, so entries with the same range, index and
                // text but made in different years are not equal.
                return this.timePeriod == custom.timePeriod
                        && this.index == custom.index
                        && this.yearText.equals(custom.yearText)
                        && this.yearNumber == custom.yearNumber;
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Chains timePeriod, index, yearText and yearNumber with multiplier 31, in the order
        // equals checks them; a null yearText throws NullPointerException.
        int result = this.timePeriod.hashCode();
        result = (Integer.hashCode(this.index) + result * 31) * 31;
        result = (result + this.yearText.hashCode()) * 31;
        return result + Integer.hashCode(this.yearNumber);
    }

    @Override
    public final String toString() {
        // Produces text like CustomTimePeriodJournalTab(timePeriod=..., index=0, yearText=This
        // Year, yearNumber=Y), where Y is the year stored at initialization.
        return (
                "CustomTimePeriodJournalTab(timePeriod="
                        + this.timePeriod
                        + ", index="
                        + this.index
                        + ", yearText="
                        + this.yearText
                        + ", yearNumber="
                        + this.yearNumber
                        + ")"
        );
    }
}
