/*
 * Holds four sort-order settings that toOptions gathers from UserPref.
 */
package app.prefs

data class SortOrderPrefs(
    val expense: ExpenseDeleteLaunch,
    val category: ChartMode,
    val month: ChartMode,
    val day: ChartMode,
)
