/*
 * Content lambda that forwards its stored flag, click callback, coroutine scope, snackbar host
 * state, request code and category view model to CategoryDialogsKt.CategoryContent with the
 * composer it is given.
 */
package category;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.material3.SnackbarHostState;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.billing.CategoryViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ExpenseFormRefresher implements Function2 {
    public final boolean enabled;
    public final Function0 onClick;
    public final CoroutineScope scope;
    public final SnackbarHostState hostState;
    public final int requestCode;
    public final CategoryViewModel viewModel;

    public ExpenseFormRefresher(boolean enabled, Function0 function0, CoroutineScope coroutineScope, SnackbarHostState hostState, int requestCode, CategoryViewModel categoryViewModel, int flags) {
        this.enabled = enabled;
        this.onClick = function0;
        this.scope = coroutineScope;
        this.hostState = hostState;
        this.requestCode = requestCode;
        this.viewModel = categoryViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // updateChangedFlags from the Compose runtime adjusts the fixed 3073 before it is passed
        // on, giving the same result on every call.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(3073);
        CategoryDialogsKt.CategoryContent(this.enabled, this.onClick, this.scope, this.hostState, this.requestCode, this.viewModel, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
