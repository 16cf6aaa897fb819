/*
 * Composable content that draws the settings scaffold from six captured values: form state,
 * navigation controller, user options, currency view model, coroutine scope and snackbar host. The
 * constructor used decides the variant. The six-argument overload selects the path that may skip,
 * and the seven-argument overload selects the path that always composes. Both paths forward the
 * same captured values to SettingsScreensKt.SettingsScaffold and return Unit.
 */
package app.settings;

import async.CoroutineScope;

import material.SnackbarHostState;

import app.billing.CurrencyViewModel;

import app.navigation.args.NavigationController;

import app.prefs.UserOptions;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.StringKt;

import expensetracker.ui.util.ExpenseFormState;

import lang.Unit;

import functions.ComposableFunction;

public final class ScreenContentLambda implements ComposableFunction {
    /**
     * Set only by the constructors: 1 for the six-argument overload and 0 for the seven-argument
     * one.
     */
    public final int variant;
    public final ExpenseFormState state;
    public final NavigationController navigator;
    public final UserOptions theme;
    public final CurrencyViewModel viewModel;
    public final CoroutineScope scope;
    public final SnackbarHostState snackbarHost;

    public ScreenContentLambda(ExpenseFormState expenseFormState, NavigationController navigationController, UserOptions userOptions, CurrencyViewModel currencyViewModel, CoroutineScope coroutineScope, SnackbarHostState snackbarHostState) {
        this.variant = 1;
        this.state = expenseFormState;
        this.navigator = navigationController;
        this.theme = userOptions;
        this.viewModel = currencyViewModel;
        this.scope = coroutineScope;
        this.snackbarHost = snackbarHostState;
    }

    /**
     * The trailing int only distinguishes this overload from the other one. Its value is not
     * stored, and variant is always 0.
     */
    public ScreenContentLambda(ExpenseFormState expenseFormState, NavigationController navigationController, UserOptions userOptions, CurrencyViewModel currencyViewModel, CoroutineScope coroutineScope, SnackbarHostState snackbarHostState, int i) {
        this.variant = 0;
        this.state = expenseFormState;
        this.navigator = navigationController;
        this.theme = userOptions;
        this.viewModel = currencyViewModel;
        this.scope = coroutineScope;
        this.snackbarHost = snackbarHostState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // Variant 0 ignores the second argument and calls SettingsScaffold without asking
                // the composer whether to skip. It passes flags produced by
                // StringKt.updateChangedFlags.
                SettingsScreensKt.SettingsScaffold(this.state, this.navigator, this.theme, this.viewModel, this.scope, this.snackbarHost, composer, StringKt.updateChangedFlags(196609));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                // With flags 2, intValue2 & 1 is 0 and (2 & 3) != 2 is false, so the composer may
                // skip. With flags 3, the first value is 1 and the second is true, so the scaffold
                // is composed.
                int intValue2 = ((Number) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer2;
                // Only composes the content when the composer does not skip this group
                if (composerImpl.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // This path passes its flag value as a literal, while variant 0 runs its value
                    // through updateChangedFlags.
                    SettingsScreensKt.SettingsScaffold(this.state, this.navigator, this.theme, this.viewModel, this.scope, this.snackbarHost, composerImpl, 196608);
                } else {
                    // When skipped, the composer jumps past the group this content would have
                    // filled, and the scaffold is not called at all.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
