package app.prefs

/** Expense sort order; the settings store the entry's name. */
enum class ExpenseDeleteLaunch { DSC_DATE_ADDED, ASC_DATE_ADDED }

/** Sort order of categories, months and days. */
enum class ChartMode { ASC, DSC }

enum class ThemeMode { LIGHT, DARK, SYSTEM }

/** The colour the charts draw with. */
enum class ChartColorType { Primary, Secondary, Tertiary }

/** How a line chart joins its points. */
enum class CachePolicy { Curved, Straight }
