package app.expense.ui4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.runComposable
import app.expense.ui5.CategoryRow
import app.expense.ui5.OptionRow
import app.format.formatAmount
import app.prefs.UserOptions
import com.solbebex.expensetracker.shared.core_domain.model.expense.Expense

/**
 * The Home list's summary block: one row per category of expenses, largest first, with its share
 * of the total (whole percent, rounded down; CategoryRow writes 0 as "Low")
 * and its amount. A null modifier means none. Called in compiled form (composer, change flags);
 * the flags describe the arguments, so the body always runs.
 */
fun CategoryShares(modifier: Modifier?, options: UserOptions, expenses: List<*>, composer: Composer, changed: Int) {
    runComposable(composer, 0) {
        val list = expenses.filterIsInstance<Expense>()
        val total = list.sumOf { it.wallet.amount }
        val byCategory = list.groupBy { it.wallet.category }.values
            .map { it to it.sumOf { expense -> expense.wallet.amount } }
            .sortedByDescending { it.second }
        Card(
            (modifier ?: Modifier).fillMaxWidth().padding(horizontal = 4.dp, vertical = 4.dp),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceContainer),
        ) {
            Column(Modifier.padding(horizontal = 14.dp, vertical = 10.dp)) {
                for ((categoryExpenses, amount) in byCategory) {
                    Row(Modifier.fillMaxWidth().padding(vertical = 2.dp), verticalAlignment = Alignment.CenterVertically) {
                        val percent = if (total > 0) amount * 100 / total else 0
                        CategoryRow(byCategory.size, percent, categoryExpenses.first(), options)
                        Spacer(Modifier.weight(1f))
                        OptionRow(Modifier, "", formatAmount(amount), options, TextStyle(fontSize = 16.sp))
                    }
                }
            }
        }
    }
}
