package category;

import Nc.CoroutineScope;

import Y.k4_2;

import ab.Unit;

import c0.Composer;
import c0.b_2;

import app.billing.CategoryViewModel;

import pb.Function0;
import pb.Function2;

/**
 * Composable wrapper that passes the enabled flag, click callback, scope, host state, request code
 * and view model to CategoryDialogsKt.CategoryContent.
 */
public final class ExpenseFormRefresher implements Function2 {
    public final boolean enabled;
    public final Function0 onClick;
    public final CoroutineScope scope;
    public final k4_2 hostState;
    public final int requestCode;
    public final CategoryViewModel viewModel;

    public ExpenseFormRefresher(boolean enabled, Function0 function0, CoroutineScope coroutineScope, k4_2 hostState, int requestCode, CategoryViewModel categoryViewModel, int flags) {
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
        // The incoming int is only cast, so a null there throws NullPointerException. The fixed
        // value 3073 is used whatever was passed in.
        int changedFlags = b_2.A(3073);
        CategoryDialogsKt.CategoryContent(this.enabled, this.onClick, this.scope, this.hostState, this.requestCode, this.viewModel, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
