/*
 * The five arguments are held as untyped fields and cast back when invoked, so the runner can be
 * passed wherever a Function0 is taken. Each invoke reads getShowCurrencyCode() once and stores
 * the opposite value through a SetOptionTask. It then shows a short snackbar that names the new
 * view, using the state read before the change.
 */
package app.settings;

import androidx.compose.material3.SnackbarDuration;
import androidx.compose.material3.SnackbarHostState;

import app.billing.CurrencyViewModel;
import app.prefs.UserOptions;

import currency.Currency;

import expensetracker.ui.util.Snackbars;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import viewmodels.SetOptionTask;

/**
 * The Currency screen's symbol/code switch: ActionRunner's variant 1, in a class of its own because
 * ActionRunner's other variants wait on classes that are not built yet. It flips
 * options.showCurrencyCode through the view model and names the new view in a snackbar.
 */
public final class CurrencyCodeRunner implements Function0 {
    public final Object scope;
    public final Object host;
    public final Object target;
    public final Object value;
    public final Object extra;

    /**
     * The constructor order differs from the field order: options goes to target, the view model
     * to value, the scope to scope, the snackbar host to host and the currency to extra. invoke
     * reads them back under these names.
     */
    public CurrencyCodeRunner(UserOptions options, CurrencyViewModel currencyViewModel, CoroutineScope coroutineScope, SnackbarHostState snackbarHostState, Currency currency) {
        target = options;
        value = currencyViewModel;
        scope = coroutineScope;
        host = snackbarHostState;
        extra = currency;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object extra = this.extra;
        Object value = this.value;
        Object target = this.target;
        Object host = this.host;
        Object scope = this.scope;
                {
                    UserOptions options = (UserOptions) target;
                    CurrencyViewModel currencyViewModel = (CurrencyViewModel) value;
                    CoroutineScope coroutineScope = (CoroutineScope) scope;
                    SnackbarHostState snackbarHostState = (SnackbarHostState) host;
                    Currency currency = (Currency) extra;
                    // While the code is shown, this switches to the symbol: false is stored and
                    // the snackbar uses currency.getSymbol(). For a currency whose symbol is $,
                    // the text reads Currency View: Symbol ($).
                    if (options.getShowCurrencyCode()) {
                        currencyViewModel.getClass();
                        currencyViewModel.setOption(new SetOptionTask(currencyViewModel, false, null));
                        Snackbars.showSnackbar(coroutineScope, snackbarHostState, "Currency View: Symbol (" + currency.getSymbol() + ")", SnackbarDuration.Short);
                    } else {
                        currencyViewModel.getClass();
                        currencyViewModel.setOption(new SetOptionTask(currencyViewModel, true, null));
                        Snackbars.showSnackbar(coroutineScope, snackbarHostState, "Currency View: Code (" + currency.getCode() + ")", SnackbarDuration.Short);
                    }
                    return unit;
                }
    }
}
