package app.prefs

/** Expense sort order; the settings store the entry's name. */
enum class ExpenseDeleteLaunch { DSC_DATE_ADDED, ASC_DATE_ADDED }

/** Sort order of categories, months and days. */
enum class ChartMode { ASC, DSC }

/** The app theme; label names it in the theme dialog. */
enum class ThemeMode(val label: String) { LIGHT("Light"), DARK("Dark"), SYSTEM("System") }

/** The colour the charts draw with. */
enum class ChartColorType { Primary, Secondary, Tertiary }

/** How a line chart joins its points. */
enum class CachePolicy { Curved, Straight }
