/*
 * Merges four Response values into one. The first Loading or Error found, scanning the arguments
 * in order, is returned as it stands. Otherwise the expenses from the first response are filtered
 * by the categories from the second. They are then passed, with the period from the fourth, to
 * formatDateRange, and the outcome is wrapped in Success. MainViewModel's combinedFlow feeds it
 * expenses, categories, filter and session.
 */
package app.billing

import android.os.Build
import androidx.annotation.RequiresApi
import app.expense.util.formatDateRange
import app.expense.util.filterByCategories
import com.solbebex.expensetracker.shared.core_domain.model.category.Category
import com.solbebex.expensetracker.shared.core_domain.model.expense.Expense
import daterange.DateRange as TimePeriod
import com.solbebex.expensetracker.shared.util.dnt.Response

class CombineResponsesAction(
    private val viewModel: MainViewModel
) : suspend (Response<*>, Response<*>, Response<*>, Response<*>) -> Response<*> {
    @RequiresApi(Build.VERSION_CODES.O)
    override suspend fun invoke(
        s1: Response<*>, // List of Expenses
        s2: Response<*>, // List of Categories
        s3: Response<*>,
        s4: Response<*>  // Time Period
    ): Response<*> {
        // Scan order decides mixed cases: if s1 is Loading and s2 is Error, the result is Loading,
        // because s1 is checked first.
        val responses = arrayOf(s1, s2, s3, s4)
        for (response in responses) {
            when (response) {
                is Response.Loading -> return Response.Loading
                is Response.Error -> return Response.Error(response.exception)
                is Response.Success -> {}
            }
        }
        // Every response is a success at this point
        for (response in responses) {
            if (response !is Response.Success) {
                return Response.Error(Exception("Unknown Error"))
            }
        }
        // The data in s3 is never read; it only takes part in the Loading or Error check above.
        val categories = (s2 as Response.Success<List<Category>>).data
        val expenses = (s1 as Response.Success<List<Expense>>).data
        val period = (s4 as Response.Success<TimePeriod>).data
        return Response.Success(
            formatDateRange(
                expenses.filterByCategories(
                    selectedCategories = categories
                ),
                period
            )
        )
    }
}
