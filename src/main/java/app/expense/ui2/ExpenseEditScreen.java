/*
 * Composable content lambda for the edit-expense screen that draws, chosen by kind, either the
 * animated save button (kind 0) or the top bar titled "Edit Expense" (kind 1). Each constructor
 * fixes kind and stores the shared inputs; captured holds an O0_2 for kind 0 and a MutableState
 * for kind 1, and invoke casts it back to match. Both branches keep their click action between
 * calls by reading it with composerImpl.H and storing it with e0, building a new one only when a
 * checked input reports a change or the read value equals j.a.
 */
package app.expense.ui2;

import app.navigation.args.NavigationController;

import Nc.CoroutineScope;

import O0.a1_2;

import app.billing.ExpenseViewModel;

import app.prefs.UserOptions;

import Y.k4_2;

import c0.S;
import c0.MutableState;
import c0.Composer;
import c0.j;
import c0.ComposerImpl;

import x.O0_2;

import app.expense.ui3.ExpenseComponentsKt;
import app.expense.ui3.ScreenMode;

import app.dialogs.StateCallback;

import za.ClickGuardState;

import pb.Function0;
import pb.Function2;

import app.paywall.DeferredAuthAction;

import ab.Unit;

/**
 * kind has no setter, so the branch an instance takes is fixed by the constructor it was built
 * with.
 */
public final class ExpenseEditScreen implements Function2 {
    public final int kind;
    public final boolean enabled;
    public final ExpenseViewModel viewModel;
    public final UserOptions options;
    public final CoroutineScope scope;
    public final a1_2 platformService;
    /**
     * Typed as Object because the two constructors store different types here; reading it with the
     * cast for the other kind throws ClassCastException.
     */
    public final Object captured;
    public final NavigationController navController;
    public final ClickGuardState clickGuard;
    public final k4_2 hostState;

    /**
     * Builds the save-button variant: kind becomes 0 and captured receives the O0_2 that is passed
     * on to animatedSaveButton.
     */
    public ExpenseEditScreen(boolean enabled, ExpenseViewModel expenseViewModel, UserOptions userOptions, CoroutineScope coroutineScope, a1_2 platformService, NavigationController navigationController, O0_2 captured, ClickGuardState clickGuardState, k4_2 hostState) {
        this.kind = 0;
        this.enabled = enabled;
        this.viewModel = expenseViewModel;
        this.options = userOptions;
        this.scope = coroutineScope;
        this.platformService = platformService;
        this.navController = navigationController;
        this.captured = captured;
        this.clickGuard = clickGuardState;
        this.hostState = hostState;
    }

    /**
     * Builds the top-bar variant: kind becomes 1 and captured receives the MutableState the back
     * callback is built from. The parameter order differs from the other constructor, so Java
     * picks the overload from the argument types.
     */
    public ExpenseEditScreen(NavigationController navigationController, ExpenseViewModel expenseViewModel, UserOptions userOptions, CoroutineScope coroutineScope, a1_2 platformService, boolean enabled, MutableState mutableState, ClickGuardState clickGuardState, k4_2 hostState) {
        this.kind = 1;
        this.navController = navigationController;
        this.viewModel = expenseViewModel;
        this.options = userOptions;
        this.scope = coroutineScope;
        this.platformService = platformService;
        this.enabled = enabled;
        this.captured = mutableState;
        this.clickGuard = clickGuardState;
        this.hostState = hostState;
    }

    @Override // pb.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                O0_2 capturedScope = (O0_2) this.captured;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Only the low two bits matter here: an intValue of 2 or 6 makes skippable true,
                // while 0, 1 or 3 make it false; K also gets bit 0 on its own.
                boolean skippable = (intValue & 3) == 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.K(intValue & 1, !skippable)) {
                    ScreenMode mode = ScreenMode.EDIT;
                    // changed ORs together the checks on enabled, viewModel, options, scope,
                    // platformService and navController; clickGuard and hostState are not checked,
                    // so a new clickGuard or hostState alone keeps the action built earlier, which
                    // still holds the old ones.
                    boolean changed = composerImpl.h(this.enabled);
                    ExpenseViewModel expenseViewModel = this.viewModel;
                    changed = changed | composerImpl.i(expenseViewModel);
                    UserOptions userOptions = this.options;
                    changed = changed | composerImpl.i(userOptions);
                    CoroutineScope coroutineScope = this.scope;
                    changed = changed | composerImpl.i(coroutineScope);
                    a1_2 service = this.platformService;
                    changed = changed | composerImpl.g(service);
                    NavigationController navigationController = this.navController;
                    changed = changed | composerImpl.i(navigationController);
                    Object remembered = composerImpl.H();
                    if (changed || remembered == j.a) {
                        // The action captures enabled, so enabled has to be in the check above;
                        // without it, toggling enabled would keep an action that still saves or
                        // navigates back by the old value.
                        remembered = new ExpenseSaveAction(this.enabled, this.clickGuard, navigationController, expenseViewModel, userOptions, coroutineScope, this.hostState, service);
                        composerImpl.e0(remembered);
                    }
                    ExpenseComponentsKt.animatedSaveButton((Function0) remembered, capturedScope, this.enabled, mode, composerImpl, 3072);
                } else {
                    composerImpl.N();
                }
                return Unit.INSTANCE;
            default:
                MutableState mutableState = (MutableState) this.captured;
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                boolean skippable2 = (intValue2 & 3) == 2;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.K(intValue2 & 1, !skippable2)) {
                    ScreenMode mode2 = ScreenMode.EDIT;
                    Object remembered2 = composerImpl2.H();
                    S empty = j.a;
                    if (remembered2 == empty) {
                        // Unlike the next action, no input change forces a rebuild of this
                        // callback; only the j.a test does.
                        remembered2 = new StateCallback(mutableState, 14);
                        composerImpl2.e0(remembered2);
                    }
                    Function0 onBack = (Function0) remembered2;
                    ExpenseViewModel expenseViewModel2 = this.viewModel;
                    // This check leaves out enabled, clickGuard and hostState; enabled is instead
                    // passed straight to expenseTopBar, so a change in it reaches the bar without
                    // rebuilding DeferredAuthAction.
                    boolean changed2 = composerImpl2.i(expenseViewModel2);
                    UserOptions userOptions2 = this.options;
                    changed2 = changed2 | composerImpl2.i(userOptions2);
                    CoroutineScope coroutineScope2 = this.scope;
                    changed2 = changed2 | composerImpl2.i(coroutineScope2);
                    a1_2 service2 = this.platformService;
                    changed2 = changed2 | composerImpl2.g(service2);
                    NavigationController navigationController2 = this.navController;
                    changed2 = changed2 | composerImpl2.i(navigationController2);
                    Object remembered3 = composerImpl2.H();

                    if (changed2 || remembered3 == empty) {
                        remembered3 = new DeferredAuthAction(this.clickGuard, expenseViewModel2, userOptions2, coroutineScope2, this.hostState, service2, navigationController2);
                        composerImpl2.e0(remembered3);
                    }
                    // The first argument is null and the title is fixed text; onBack and the
                    // remembered DeferredAuthAction are the two Function0 arguments.
                    ExpenseComponentsKt.expenseTopBar(null, navigationController2, "Edit Expense", onBack, (Function0) remembered3, this.enabled, mode2, composerImpl2, 1576320);
                } else {
                    composerImpl2.N();
                }
                return Unit.INSTANCE;
        }
    }
}
