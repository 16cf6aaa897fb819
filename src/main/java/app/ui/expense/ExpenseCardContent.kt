/*
 * Renders one expense as a card that springs to its new size whenever its content changes. The
 * card stacks the expense's main row, a category row and a timestamp note, and adds a
 * delete/cancel strip only while showMenu is true. The caller owns showMenu and
 * showDatePickerDialog. This code only flips them through remembered lambdas, so the toggle in
 * ExpenseRow and the buttons below act on the same state.
 */
package app.ui.expense

import androidx.navigation.NavHostController
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.spring
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.billing.ExpenseViewModel
import app.prefs.UserOptions
import androidx.compose.material3.HorizontalDivider
import app.profile.DefaultsKt.cornerShape
import app.expense.ui5.CategoryRow
import app.expense.ui5.DeleteCancelButtons
import app.expense.ui5.ExpenseRow
import app.expense.ui5.TimestampNote
import com.solbebex.expensetracker.shared.core_domain.model.expense.Expense

@Composable
internal fun AnimatedVisibilityScope.ExpenseCardContent(
    expense: Expense,
    navController: NavHostController,
    currency: UserOptions,
    onEdit: () -> Unit,
    isExpanded: Boolean,
    vm: ExpenseViewModel,
    positionInList: Int,
    totalItems: Int,
    showMenu: MutableState<Boolean>,
    showDatePickerDialog: MutableState<Boolean>,
) {
    // spring(0.5f, 200f) is a damping ratio of 0.5 and a stiffness of 200, so the height change
    // overshoots slightly when the button strip appears or disappears.
    Card(
        Modifier
            .fillMaxWidth()
            .animateContentSize(spring(0.5f, 200f)),
        cornerShape,
        CardDefaults.cardColors(MaterialTheme.colorScheme.surfaceContainer),
    ) {
        Column(Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 10.dp)) {
            // The toggle lambda is remembered without keys and reads showMenu.value only when it
            // is invoked, so it stays correct only while the caller keeps passing the same
            // MutableState instance.
            ExpenseRow(
                expense,
                navController,
                currency,
                onEdit,
                isExpanded,
                showMenu.value,
                remember { { showMenu.value = !showMenu.value } },
                vm,
            )
            Spacer(Modifier.height(2.dp))
            CategoryRow(positionInList, totalItems, expense, currency)
            // The extra 2dp gap is present only while the view model's isSaving flag is true.
            if (vm.isSaving.value) Spacer(Modifier.height(2.dp))
            TimestampNote(Modifier.padding(top = 6.dp, bottom = 2.dp), expense.wallet.note, currency, expense.createdAt, vm)
            // The divider and buttons exist only while the menu is open; closing it removes them,
            // and the card animates the height change.
            if (showMenu.value) {
                HorizontalDivider(Modifier.padding(top = 6.dp))
                // The first callback only sets showDatePickerDialog to true and leaves showMenu as
                // it is; the second hides the strip by setting showMenu to false.
                DeleteCancelButtons(
                    remember { { showDatePickerDialog.value = true } },
                    remember { { showMenu.value = false } },
                    PaddingValues(top = 6.dp, end = 8.dp),
                )
            }
        }
    }
}
