/*
 * Defines a fixed menu of date ranges for a donut chart, each paired with its position and display
 * label, built once in the static block into the shared values list. Instances act as values:
 * equals, hashCode and toString all cover timePeriod, index and label.
 */
package timeperiod;

import daterange.DateRange;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class DonutTimePeriod {
    public final DateRange timePeriod;
    public final int index;
    public final String label;
    public static final List values;

    static {
        // Seven entries whose index runs from 0 to 6 in list order, so for every entry
        // values.get(i).index equals i.
        DonutTimePeriod[] elements = new DonutTimePeriod[]{
                new DonutTimePeriod(DateRange.Last7Days, 0, "Last 7 Days"),
                new DonutTimePeriod(DateRange.Last30Days, 1, "Last 30 Days"),
                new DonutTimePeriod(DateRange.Last90Days, 2, "Last 90 Days"),
                new DonutTimePeriod(DateRange.Last6Months, 3, "Last 6 Months"),
                new DonutTimePeriod(DateRange.ThisYear, 4, "This Year"),
                new DonutTimePeriod(DateRange.LastYear, 5, "Last Year"),
                new DonutTimePeriod(DateRange.TwoYearsAgo, 6, "Two Years Ago")
        };

        // values is created once, when the class is initialized, and keeps the array order above.
        values = CollectionsKt.listOf(elements);
    }

    public DonutTimePeriod(DateRange timePeriod, int index, String label) {
        this.timePeriod = timePeriod;
        this.index = index;
        this.label = label;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DonutTimePeriod) {
                DonutTimePeriod custom = (DonutTimePeriod) other;
                // timePeriod is compared by reference and label with String.equals; a null label
                // throws NullPointerException.
                return this.timePeriod == custom.timePeriod
                        && this.index == custom.index
                        && this.label.equals(custom.label);
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int result = this.timePeriod.hashCode();
        // Chains timePeriod, index and label with multiplier 31, the same fields equals checks, so
        // equal instances hash alike.
        result = (Integer.hashCode(this.index) + result * 31) * 31;
        return result + this.label.hashCode();
    }

    @Override
    public final String toString() {
        // String.join with an empty delimiter concatenates the builder, the label and ')', giving
        // text like CustomTimePeriodDonutChart(timePeriod=..., index=0, label=Last 7 Days).
        return String.join("",
                new StringBuilder("CustomTimePeriodDonutChart(timePeriod=")
                        .append(this.timePeriod)
                        .append(", index=")
                        .append(this.index)
                        .append(", label="),
                this.label,
                ")"
        );
    }
}
