/*
 * Packages one click action as a no-argument function that can be handed to UI code and run later.
 * The constructors fill five untyped payload slots plus a variant number. invoke copies the slots
 * into locals, switches on the variant, casts each slot to the type that case expects, performs
 * the action and returns Unit. A variant with no case of its own, including 8, runs the default
 * ad-gated branch, and a slot holding the wrong type only fails with a ClassCastException when
 * invoke runs.
 */
package app.settings;

import app.actions.ScreenEffect;

import adconfig.AdRequestBuilder;

import app.ads.RewardedLoadCallback;

import adrequests.AdRequest;

import ads.InterstitialAd;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.ViewModelKt;

import authcore.AuthRequest;
import authcore.RequestBuilder;

import callbacks.ClientOptions;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.auth.FirebaseAuth;
import com.solbebex.expensetracker.shared.core_domain.model.category.Category;
import com.solbebex.expensetracker.shared.core_domain.model.expense.Expense;

import coroutines.CoroutineBuilders;
import coroutines.CoroutineScope;
import coroutines.DispatcherProvider;

import currency.Currency;

import app.expense.ui3.ScrollToTopContinuation;

import foundation.ChartColors;

import functions.Function0;
import functions.UnaryAction;

import getters.StateGetter;

import guard.ClickGuardState;

import lang.Unit;

import listeners.SignInCompleteListener;

import material.SnackbarHostState;

import platform.AppResources;
import platform.Releasable;

import app.prefs.UserOptions;

import runtime.MutableState;
import runtime.State;

import schedulers.DefaultScheduler;
import schedulers.IoScheduler;

import scopes.ViewModelScope;

import sheets.SheetState;

import snackbars.SnackbarUtils;

import text.StringUtils;

import toasts.ToastUtils;

import utils.NetworkUtils;

import app.billing.CategoryViewModel;
import app.billing.CurrencyViewModel;
import app.billing.ExpenseViewModel;
import app.billing.MainViewModel;
import app.billing.SaveExpenseContinuation;
import viewmodels.SetOptionTask;

/**
 * Click action holder; variant picks one of eight actions (variant 2, the password-reset e-mail, is now PasswordResetRunner; variant 3, guest sign-in, is now
 * GuestSignInRunner; variant 1, the currency symbol/code switch, is now CurrencyCodeRunner). The dedicated constructors set variants 8, 4 and 6. The two generic constructors take the variant from the caller, who must supply
 * fields in the types the matching case casts to.
 */
public final class ActionRunner implements Function0 {
    // Selects which captured action runs in invoke; the Object fields hold different types per variant.
    public final int variant;
    /**
     * The five slots are shared by every variant with different meanings; scope, for example, is a
     * CoroutineScope in variants 0, 4, 5 and 6, a MainViewModel in 7 and the on-available callback
     * in the default branch.
     */
    public final Object scope;
    public final Object host;
    public final Object target;
    public final Object value;
    public final Object extra;

    /**
     * Layout for the default branch: the two callbacks sit in scope and host, the context in
     * target, the loaded-flag state in value and the activity in extra.
     */
    public ActionRunner(Activity activity, Context context, MutableState state, Function0 onAvailable, Function0 onFinished) {
        variant = 8;
        scope = onAvailable;
        host = onFinished;
        target = context;
        value = state;
        extra = activity;
    }

    /**
     * Layout for case 4: the view model in target, the expense in value and the options in extra,
     * with scope and host holding the UI scope and snackbar host used for feedback after saving.
     */
    public ActionRunner(ExpenseViewModel expenseViewModel, Expense expense, UserOptions options, CoroutineScope coroutineScope, SnackbarHostState snackbarHostState) {
        variant = 4;
        target = expenseViewModel;
        value = expense;
        extra = options;
        scope = coroutineScope;
        host = snackbarHostState;
    }

    /**
     * Layout for case 6: the wallet name is stored in host and the resources in value, which is
     * the reverse of the field names, so case 6 reads them back from those same slots.
     */
    public ActionRunner(ExpenseViewModel expenseViewModel, String name, AppResources resources, CoroutineScope coroutineScope, ChartColors chartColors) {
        variant = 6;
        target = expenseViewModel;
        host = name;
        value = resources;
        scope = coroutineScope;
        extra = chartColors;
    }

    /**
     * scope and host are typed here, which matches cases 0 and 5; target, value and extra must
     * still be the Context, CurrencyViewModel and SheetState of case 0, or the CategoryViewModel,
     * Function0 and MutableState of case 5.
     */
    public ActionRunner(Object target, Object value, CoroutineScope coroutineScope, SnackbarHostState snackbarHostState, Object extra, int variant) {
        this.variant = variant;
        this.target = target;
        this.value = value;
        scope = coroutineScope;
        host = snackbarHostState;
        this.extra = extra;
    }

    /**
     * Fully untyped form, matching case 7, where scope and host carry view models rather than a
     * scope and snackbar host.
     */
    public ActionRunner(Object target, Object scope, Object host, Object value, Object extra, int variant) {
        this.variant = variant;
        this.target = target;
        this.scope = scope;
        this.host = host;
        this.value = value;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        // Locals are read once at the top so every case casts from the same snapshot of the final
        // fields.
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Object extra = this.extra;
        Object value = this.value;
        Object target = this.target;
        Object host = this.host;
        Object scope = this.scope;
        switch (variant) {
            case 0:
                {
                    Context context = (Context) target;
                    CoroutineScope coroutineScope = (CoroutineScope) scope;
                    SnackbarHostState snackbarHostState = (SnackbarHostState) host;
                    CurrencyViewModel currencyViewModel = (CurrencyViewModel) value;
                    SheetState sheetState = (SheetState) extra;
                    // The currency effect is not run directly; it is handed to
                    // NetworkUtils.runWithNetworkCheck together with the scope and snackbar host,
                    // and that helper decides when it runs.
                    NetworkUtils.runWithNetworkCheck(context, false, coroutineScope, snackbarHostState, new ScreenEffect(currencyViewModel, sheetState, coroutineScope, snackbarHostState, 5));
                    return unit;
                }
            case 4:
                {
                    ExpenseViewModel expenseViewModel = (ExpenseViewModel) target;
                    Expense expense = (Expense) value;
                    UserOptions options = (UserOptions) extra;
                    CoroutineScope coroutineScope = (CoroutineScope) scope;
                    SnackbarHostState snackbarHostState = (SnackbarHostState) host;
                    ViewModelScope viewModelScope = ViewModelKt.getViewModelScope(expenseViewModel);
                    DefaultScheduler defaultScheduler = DispatcherProvider.DEFAULT;
                    // The save coroutine is launched in the view model's own scope on the IO
                    // scheduler, so its lifetime follows the view model, while the UI coroutine
                    // scope and snackbar host travel inside the continuation for feedback.
                    CoroutineBuilders.launch(viewModelScope, IoScheduler.INSTANCE, null, new SaveExpenseContinuation(coroutineScope, options, snackbarHostState, expense, null, expenseViewModel), 2);
                    return unit;
                }
            case 5:
                {
                    CategoryViewModel categoryViewModel = (CategoryViewModel) target;
                    CoroutineScope coroutineScope = (CoroutineScope) scope;
                    SnackbarHostState snackbarHostState = (SnackbarHostState) host;
                    Function0 onDone = (Function0) value;
                    MutableState state = (MutableState) extra;
                    // The category key is the state's current value, cast to String, so the state
                    // must hold a String when the click fires; the StateGetter wraps the same
                    // state for deleteCategory's use.
                    categoryViewModel.deleteCategory((String) state.getValue(), coroutineScope, snackbarHostState, onDone, new StateGetter(state, 8));
                    return unit;
                }
            case 6:
                {
                    ExpenseViewModel expenseViewModel = (ExpenseViewModel) target;
                    String name = (String) host;
                    AppResources resources = (AppResources) value;
                    CoroutineScope coroutineScope = (CoroutineScope) scope;
                    ChartColors chartColors = (ChartColors) extra;
                    // The name is stored first, the resources are released only when non-null, and
                    // the scroll-to-top coroutine is launched last in the UI scope.
                    expenseViewModel.setWalletName(name);
                    if (resources != null) {
                        ((Releasable) resources).release();
                    }
                    CoroutineBuilders.launch(coroutineScope, null, null, new ScrollToTopContinuation(chartColors, null), 3);
                    return unit;
                }
            case 7:
                {
                    ClickGuardState clickGuard = (ClickGuardState) target;
                    MainViewModel mainViewModel = (MainViewModel) scope;
                    ExpenseViewModel expenseViewModel = (ExpenseViewModel) host;
                    UnaryAction callback = (UnaryAction) value;
                    Category category = (Category) extra;
                    // The effect is handed to the click guard rather than run here, so the guard's
                    // state controls whether repeated clicks reach the view models.
                    clickGuard.dispatch(new ScreenEffect(mainViewModel, expenseViewModel, callback, category, 10));
                    return unit;
                }
            default:
                {
                    Function0 onAvailable = (Function0) scope;
                    Function0 onFinished = (Function0) host;
                    Context context = (Context) target;
                    State loadedState = (MutableState) value;
                    Activity activity = (Activity) extra;
                    // The state must hold a non-null Boolean, because unboxing null throws. When
                    // it reads true, onAvailable runs before onFinished; when it reads false,
                    // neither callback runs during this call.
                    if ((Boolean) loadedState.getValue()) {
                        onAvailable.invoke();
                        onFinished.invoke();
                    } else if (NetworkUtils.isNetworkAvailable(context)) {
                        ToastUtils.show(context, "Please wait", 0);
                        AdRequestBuilder builder = new AdRequestBuilder(25);
                        // Starting the load does not call either stored callback; they run only on
                        // a later invocation that finds the state true.
                        InterstitialAd.load(activity, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new AdRequest(builder), new RewardedLoadCallback());
                    } else {
                        ToastUtils.show(context, "No Internet Connection", 0);
                    }
                    return unit;
                }
        }
    }
}
