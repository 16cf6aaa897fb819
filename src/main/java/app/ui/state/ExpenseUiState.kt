package app.ui.state

import com.solbebex.expensetracker.shared.core_domain.model.expense.Expense
import com.solbebex.expensetracker.shared.util.dnt.Response

/**
 * The expense screens' UI state is the app's response type: what LoadResponse shows, the loaded
 * data being a pair whose second element is the expense list (ExpenseScreenLambda, ExpenseLoadLambda).
 */
typealias ExpenseUiState = Response<Pair<*, List<Expense>>>
