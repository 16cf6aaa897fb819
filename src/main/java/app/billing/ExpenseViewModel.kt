package app.billing

import androidx.lifecycle.ViewModel
import app.sync.ExpenseUseCases

/**
 * The add and edit expense screens' view model, over the expense use cases.
 */
class ExpenseViewModel(val repository: ExpenseUseCases) : ViewModel()
