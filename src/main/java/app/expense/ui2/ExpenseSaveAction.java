/*
 * Click handler for the edit screen's save button: when enabled and the click guard reports
 * available, it submits the view model's current expense and then closes the guard; when disabled,
 * it only calls navigateBack.
 */
package app.expense.ui2;

import app.navigation.args.NavigationController;

import Nc.CoroutineScope;

import O0.a1_2;

import Y.k4_2;

import app.billing.ExpenseViewModel;

import app.prefs.UserOptions;

import app.navigation.args.NavActionLambda;

import za.ClickGuardState;

import R2.ClickGuardHelper;

import pb.Function0;

import ab.Unit;

import android.os.Handler;
import android.os.Looper;

public final class ExpenseSaveAction implements Function0 {
    public final boolean enabled;
    public final ClickGuardState clickGuard;
    public final NavigationController navController;
    public final ExpenseViewModel viewModel;
    public final UserOptions options;
    public final CoroutineScope scope;
    public final k4_2 hostState;
    public final a1_2 platformService;

    public ExpenseSaveAction(boolean enabled, ClickGuardState clickGuardState, NavigationController navigationController, ExpenseViewModel expenseViewModel, UserOptions userOptions, CoroutineScope coroutineScope, k4_2 hostState, a1_2 platformService) {
        this.enabled = enabled;
        this.clickGuard = clickGuardState;
        this.navController = navigationController;
        this.viewModel = expenseViewModel;
        this.options = userOptions;
        this.scope = coroutineScope;
        this.hostState = hostState;
        this.platformService = platformService;
    }

    @Override // pb.Function0
    public final Object invoke() {
        if (this.enabled) {
            ClickGuardState clickGuardState = this.clickGuard;
            if (clickGuardState.isAvailable()) {
                ExpenseViewModel expenseViewModel = this.viewModel;
                // getExpense() is read at click time, not at construction, so edits made after
                // this action was built are submitted; navController reaches submitExpense only
                // wrapped in a NavActionLambda.
                expenseViewModel.submitExpense(expenseViewModel.getExpense(), this.options, this.scope, this.hostState, this.platformService, new NavActionLambda(this.navController, 18));
                // available is set false only after submitExpense returns, so if submitExpense
                // throws the guard stays open. While isAvailable() is false and enabled is true, a
                // tap does nothing at all, not even navigate back.
                clickGuardState.available.setValue(Boolean.FALSE);
                // A new main-looper Handler is created on each accepted tap and handed, with the
                // guard and 1000 ms, to ClickGuardHelper.releaseAfter.
                ClickGuardHelper.releaseAfter(clickGuardState, new Handler(Looper.getMainLooper()), 1000L);
            }
        } else {
            this.navController.navigateBack();
        }
        return Unit.INSTANCE;
    }
}
