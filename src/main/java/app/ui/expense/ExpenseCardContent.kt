package app.ui.expense

import G2.D_2
import Y.H3_2
import Y.w0_2
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.animateContentSize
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
import app.ui.common.LabeledValueColumn
import app.ui.common.cornerShape
import app.expense.ui5.ExpenseComponents
import com.solbebex.expensetracker.shared.core_domain.model.expense.Expense

@Composable
internal fun AnimatedVisibilityScope.ExpenseCardContent(
    expense: Expense,
    navController: D_2,
    currency: UserOptions,
    onEdit: () -> Unit,
    isExpanded: Boolean,
    vm: ExpenseViewModel,
    positionInList: Int,
    totalItems: Int,
    showMenu: MutableState<Boolean>,
    showDatePickerDialog: MutableState<Boolean>,
) {
    H3_2.c(
        Modifier
            .fillMaxWidth()
            .animateContentSize(w.d_2.q(0.5f, 200f)),
        cornerShape,
        H3_2.n(w0_2.a.current.F),
    ) {
        Column(Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 10.dp)) {
            ExpenseComponents.ExpenseHeader(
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
            ExpenseComponents.ExpenseDetails(positionInList, totalItems, expense, currency)
            // Reading isSaving.value here recomposes the card when saving starts or ends, adding
            // 2dp while it lasts.
            if (vm.isSaving.value) Spacer(Modifier.height(2.dp))
            ExpenseComponents.ExpenseNote(Modifier.padding(top = 6.dp, bottom = 2.dp), expense.wallet.note, currency, expense.createdAt, vm)
            // The menu section shows only while showMenu is true; the second action closes it,
            // while the first only sets the date picker flag and leaves the menu open.
            if (showMenu.value) {
                LabeledValueColumn(Modifier.padding(top = 6.dp))
                ExpenseComponents.ExpenseActions(
                    remember { { showDatePickerDialog.value = true } },
                    remember { { showMenu.value = false } },
                    PaddingValues(top = 6.dp, end = 8.dp),
                )
            }
        }
    }
}
