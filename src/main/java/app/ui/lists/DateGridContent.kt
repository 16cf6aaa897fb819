/*
 * Supplies the cells of a date LazyVerticalGrid, one DateCellContent for each date. The same dates
 * list is passed both as the cell list and as weekDays, so each cell's colour is computed against
 * the total number of dates.
 */
package app.ui.lists

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.navigation.NavHostController as NavigationController
import app.prefs.UserOptions
import java.time.LocalDate

/** LazyVerticalGrid content: one [DateCellContent] cell per date. */
public class DateGridContent(
	private val dates: List<LocalDate>,
	private val countsByDate: LinkedHashMap<LocalDate, List<Any?>>,
	private val columns: Int,
	private val style: NavigationController,
	private val monthLabel: String,
	private val onSelect1: UserOptions
) :
	(LazyGridScope) -> Unit {
	override fun invoke(lazyGridScope: LazyGridScope) {
		// Keys are ISO date strings, which stay unique only while dates holds no repeated day.
		lazyGridScope.items(
			count = dates.size,
			key = { index -> dates[index].toString() },
			contentType = { null },
			itemContent = { index -> DateCellContent(
				dates,
				countsByDate,
				columns,
				dates,
				style,
				monthLabel,
				onSelect1
			).invoke(this, index) }
		)
	}
}
