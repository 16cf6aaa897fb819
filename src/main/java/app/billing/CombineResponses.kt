/*
 * Merges three Response values (expenses, categories, user options) into one Response for a view
 * model. Any Loading or Error input stops the merge, and only when all three are Success does it
 * read their values. Case 0 and case 1 sort categories using the options' sort order. The other
 * cases filter expenses by the categories as they arrive.
 */
package app.billing

import app.expense.util.filterByCategories
import daterange.DateRange
import app.expense.util.formatDateRange
import com.solbebex.expensetracker.shared.core_domain.model.category.Category
import com.solbebex.expensetracker.shared.core_domain.model.expense.Expense
import app.prefs.UserOptions as Option
import app.prefs.ChartMode as SortOrder
import com.solbebex.expensetracker.shared.util.dnt.Response
import com.solbebex.expensetracker.shared.util.dnt.Response.Error
import com.solbebex.expensetracker.shared.util.dnt.Response.Loading
import com.solbebex.expensetracker.shared.util.dnt.Response.Success

// case: 0 = sorted categories with last-30-days expenses, 1 = expense with sorted categories,
// anything else = expenses filtered by categories
suspend operator fun MainViewModel.invoke(
    case: Int,
    expensesResponse: Response<*>,
    categoriesResponse: Response<*>,
    optionResponse: Response<*>
): Response<Any> {

    // Inputs are checked in a fixed order, and the first non-Success wins. For example, if
    // expenses are Loading and categories are Error, the result is Loading.
    for (r in listOf(expensesResponse, categoriesResponse, optionResponse)) {
        when (r) {
            is Loading -> return Loading
            is Error -> return Error(r.value)
            is Success -> {}
        }
    }

    // Returns an error for any input that is not Success, so every cast below only ever sees a
    // Success value.
    for (r in listOf(expensesResponse, categoriesResponse, optionResponse)) {
        when (r) {
            is Success -> {}
            else -> return Error(Exception("Unknown Error"))
        }
    }

    val result: Response<Any> = when (case) {
        1 -> {

            // The cast to Expense throws ClassCastException if the Success value holds some other
            // type, such as a list.
            val expense = (expensesResponse as Success).value as Expense

            val options = (optionResponse as Success).value as Option

            // Both branches sort by Category::category into a new list, and sortedWith keeps equal
            // keys in their original order. For example, Food and Bills become Bills, Food for ASC
            // and Food, Bills for DSC.
            val sortedCategories = when (options.sortOrderPrefs.category) {
                SortOrder.DSC -> {
                    val categories = (categoriesResponse as Success)
                        .value as List<Category>
                    // The cast to List<Category> checks only that the value is a List, because
                    // element types are erased at runtime.
                    val comparator = compareByDescending(Category::category)
                    categories.sortedWith(comparator)
                }

                SortOrder.ASC -> {
                    val categories = (categoriesResponse as Success)
                        .value as List<Category>
                    val comparator = compareBy(Category::category)
                    categories.sortedWith(comparator)
                }
            }

            val holder = Pair(expense, sortedCategories)
            Success(holder)
        }
        0 -> {

            val expenses = (expensesResponse as Success)
                .value as List<Expense>

            val options = (optionResponse as Success).value as Option

            val categories = when (options.sortOrderPrefs.category) {
                SortOrder.DSC -> {
                    val categories = (categoriesResponse as Success)
                        .value as List<Category>
                    val comparator = compareByDescending(Category::category)
                    categories.sortedWith(comparator)
                }

                SortOrder.ASC -> {
                    val categories = (categoriesResponse as Success)
                        .value as List<Category>
                    val comparator = compareBy(Category::category)
                    categories.sortedWith(comparator)
                }
            }

            // run only exposes the sorted categories as this. Expenses are filtered by them, and
            // the filtered result is then passed through formatDateRange with
            // DateRange.Last30Days.
            val filteredExpenses = categories.run {
                expenses.filterByCategories(this)
                    .let { formatDateRange(it, DateRange.Last30Days) }
            }

            // The first element is the sorted category list, and the second is the filtered,
            // date-formatted expenses.
            val holder = Pair(categories, filteredExpenses)
            Success(holder)
        }
        else -> {

            // Categories are used unsorted here, and the option value is never read, although the
            // option response must still be Success to reach this branch.
            val categories = (categoriesResponse as Success)
                .value as List<Category>

            val expenses = (expensesResponse as Success)
                .value as List<Expense>

            val result = expenses.filterByCategories(categories)
            Success(result)
        }
    }
    return result
}
