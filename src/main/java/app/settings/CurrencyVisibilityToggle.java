/*
 * Handles a currency-visibility switch change: the Boolean passed to invoke goes to the view model
 * as a SetCurrencyVisibility job, and a short snackbar then reports the change through the
 * captured coroutine scope and host state. The snackbar text comes from the visibility value
 * captured at construction, not from the argument.
 */
package app.settings;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.material3.SnackbarDuration;
import androidx.compose.material3.SnackbarHostState;

import app.billing.CurrencyViewModel;
import app.billing.SetCurrencyVisibility;

import kotlin.Unit;

import expensetracker.ui.util.Snackbars;

import kotlin.jvm.functions.Function1;

public final class CurrencyVisibilityToggle implements Function1 {
    public final CurrencyViewModel viewModel;
    public final boolean visible;
    public final CoroutineScope scope;
    public final SnackbarHostState snackbarHost;

    public CurrencyVisibilityToggle(CurrencyViewModel currencyViewModel, boolean z, CoroutineScope coroutineScope, SnackbarHostState snackbarHostState) {
        this.viewModel = currencyViewModel;
        this.visible = z;
        this.scope = coroutineScope;
        this.snackbarHost = snackbarHostState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is cast and unboxed directly, so a null or non-Boolean value throws before
        // anything is launched or shown.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        CurrencyViewModel currencyViewModel = this.viewModel;
        currencyViewModel.launch(new SetCurrencyVisibility(currencyViewModel, booleanValue, null));
        boolean z = this.visible;
        CoroutineScope coroutineScope = this.scope;
        SnackbarHostState snackbarHostState = this.snackbarHost;
        // The message is the opposite of the captured value. For example, built with visible true,
        // any call reports OFF.
        if (z) {
            Snackbars.showSnackbar(coroutineScope, snackbarHostState, "Currency Visibility: OFF", SnackbarDuration.Short);
        } else {
            Snackbars.showSnackbar(coroutineScope, snackbarHostState, "Currency Visibility: ON", SnackbarDuration.Short);
        }
        return Unit.INSTANCE;
    }
}
