package daterange

/**
 * The time periods expenses are filtered by. app.expense.util.formatDateRange picks its filter by
 * ordinal (0 today ... 14 the year before last), so the order here is that of its branches.
 */
enum class DateRange {
    Today,
    Yesterday,
    TwoDaysAgo,
    Last7Days,
    Last30Days,
    Last90Days,
    Last180Days,
    Last6Months,
    ThisWeek,
    LastWeek,
    ThisMonth,
    LastMonth,
    ThisYear,
    LastYear,
    TwoYearsAgo
}
