package app.prefs

/** Expense sort order; the settings store the entry's name; label names it on the Sort Order screen. */
enum class ExpenseDeleteLaunch(val label: String) { DSC_DATE_ADDED("Date Added: Newest First"), ASC_DATE_ADDED("Date Added: Oldest First") }

/** Sort order of categories, months and days; label names it on the Sort Order screen. */
enum class ChartMode(val label: String) { ASC("Ascending"), DSC("Descending") }

/** The app theme; label names it in the theme dialog. */
enum class ThemeMode(val label: String) { LIGHT("Light"), DARK("Dark"), SYSTEM("System") }

/** The colour the charts draw with. */
enum class ChartColorType { Primary, Secondary, Tertiary }

/** How a line chart joins its points. */
enum class CachePolicy { Curved, Straight }
