/*
 * Holds the captured arguments for one of five composable bodies used on the settings,
 * authentication and add-expense screens, selected by a variant that each constructor fixes.
 * invoke switches on the variant and casts the untyped fields back to that variant's types.
 * Variants 0 and 2 forward directly to another composable with freshly computed changed flags.
 * Variants 1, 3 and 4 check the changed mask themselves and either emit their content or skip the
 * group. Variants 3 and 4 also remember their click handlers in the composer's slots so the
 * handlers survive recomposition until an input changes.
 */
package app.settings;

import auth.ui.AuthViewModel;

import app.actions.DispatchAction;

import android.content.Context;

import app.auth.ui.AuthScreenKt;

import com.solbebex.expensetracker.shared.core_domain.model.expense.Expense;

import coroutines.CoroutineScope;

import app.expense.ui3.ExpenseComponentsKt;
import expenseui.ExpenseMode;

import foundation.ChartColors;

import functions.ComposableFunction;
import functions.Function0;

import guard.ClickGuardState;

import app.expense.ui2.ExpenseActionHandler;

import lambdas.ComposableLambdaKt;

import lang.Unit;

import material.AppColors;
import material.BottomSheetState;
import material.BottomSheetStateBase;
import material.Cards;
import material.LocalAppColors;
import material.SnackbarHostState;

import metrics.MetricsState;

import navigation.NavigationController;

import platform.AppResources;

import app.prefs.UserOptions;

import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerImpl;
import runtime.EmptyMarker;
import runtime.MutableState;
import runtime.RecomposeScopeImplKt;

import settingsui.SettingsSheetBody;

import shapes.AppShapes;

import app.billing.CurrencyViewModel;
import app.billing.ExpenseViewModel;
import app.billing.MainViewModel;
import viewmodels.SettingsViewModel;

public final class ExpenseFormContent implements ComposableFunction {
    // Selects which captured composable body runs in invoke; the Object fields hold different types per variant.
    public final int variant;
    /**
     * Field meanings differ by variant; navigation, for example, holds a NavigationController in
     * variants 0, 2, 3 and 4 but a MutableState in variant 1, and primary is an AppResources, a
     * Function0 or an ExpenseViewModel depending on the variant.
     */
    public final Object navigation;
    public final Object primary;
    public final Object subject;
    public final Object extra;
    public final Object options;
    /**
     * scope and snackbarHostState are the only fields typed and used the same way by every
     * variant.
     */
    public final CoroutineScope scope;
    public final Object detail;
    public final Object controller;
    public final SnackbarHostState snackbarHostState;

    /**
     * Variant 4 is the add-expense top bar; the mutable state goes to detail and the click guard
     * to controller, and the default branch reads them back from those slots.
     */
    public ExpenseFormContent(NavigationController navigation, AppResources resources, ExpenseViewModel expenseViewModel, Expense expense, UserOptions options, CoroutineScope scope, MutableState state, ClickGuardState clickGuard, SnackbarHostState snackbarHostState) {
        variant = 4;
        this.navigation = navigation;
        primary = resources;
        subject = expenseViewModel;
        extra = expense;
        this.options = options;
        this.scope = scope;
        detail = state;
        controller = clickGuard;
        this.snackbarHostState = snackbarHostState;
    }

    /**
     * Variant 2 is the authentication buttons; the two strings go to detail and options in that
     * order and are passed to AuthActionButtons in that same order.
     */
    public ExpenseFormContent(AppResources resources, MetricsState metricsState, String firstText, String secondText, SnackbarHostState snackbarHostState, CoroutineScope scope, Function0 action, NavigationController navigation, AuthViewModel authViewModel, int defaults) {
        variant = 2;
        subject = resources;
        extra = metricsState;
        detail = firstText;
        options = secondText;
        this.snackbarHostState = snackbarHostState;
        this.scope = scope;
        primary = action;
        this.navigation = navigation;
        controller = authViewModel;
    }

    /**
     * Variant 1 is the settings sheet card; the mutable state is stored in navigation, the only
     * variant where that field is not a NavigationController.
     */
    public ExpenseFormContent(UserOptions options, MainViewModel mainViewModel, BottomSheetState sheetState, Context context, Function0 action, MutableState state, CurrencyViewModel currencyViewModel, CoroutineScope scope, SnackbarHostState snackbarHostState) {
        variant = 1;
        this.options = options;
        subject = mainViewModel;
        extra = sheetState;
        detail = context;
        primary = action;
        navigation = state;
        controller = currencyViewModel;
        this.scope = scope;
        this.snackbarHostState = snackbarHostState;
    }

    /**
     * Variant 3 is the add-expense bottom bar; the chart colours go to detail and are used as the
     * bar's colours.
     */
    public ExpenseFormContent(ExpenseViewModel expenseViewModel, Expense expense, UserOptions options, CoroutineScope scope, AppResources resources, NavigationController navigation, ChartColors chartColors, ClickGuardState clickGuard, SnackbarHostState snackbarHostState) {
        variant = 3;
        primary = expenseViewModel;
        subject = expense;
        this.options = options;
        this.scope = scope;
        extra = resources;
        this.navigation = navigation;
        detail = chartColors;
        controller = clickGuard;
        this.snackbarHostState = snackbarHostState;
    }

    /**
     * Variant 0 is the settings screen; its four Function0 arguments sit in primary, subject,
     * extra and detail and keep that order in the call.
     */
    public ExpenseFormContent(Function0 primary, NavigationController navigation, UserOptions options, Function0 subject, CoroutineScope scope, SnackbarHostState snackbarHostState, Function0 extra, SettingsViewModel settingsViewModel, Function0 detail, int defaults) {
        variant = 0;
        this.primary = primary;
        this.navigation = navigation;
        this.options = options;
        this.subject = subject;
        this.scope = scope;
        this.snackbarHostState = snackbarHostState;
        this.extra = extra;
        controller = settingsViewModel;
        this.detail = detail;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.variant) {
            case 0:
                {
                    Function0 primary = (Function0) this.primary;
                    NavigationController navigation = (NavigationController) this.navigation;
                    UserOptions options = (UserOptions) this.options;
                    Function0 subject = (Function0) this.subject;
                    Function0 extra = (Function0) this.extra;
                    SettingsViewModel controller = (SettingsViewModel) this.controller;
                    Function0 detail = (Function0) this.detail;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(102435847);
                    // This branch breaks out of the switch and returns through the shared Unit
                    // return at the end of the method.
                    SettingsContentKt.SettingsContent(primary, navigation, options, subject, this.scope, snackbarHostState, extra, controller, detail, composer, flags);
                    break;
                }
            case 1:
                {
                    UserOptions options = (UserOptions) this.options;
                    MainViewModel subject = (MainViewModel) this.subject;
                    BottomSheetStateBase extra = (BottomSheetStateBase) this.extra;
                    Context detail = (Context) this.detail;
                    Function0 primary = (Function0) this.primary;
                    MutableState navigation = (MutableState) this.navigation;
                    CurrencyViewModel controller = (CurrencyViewModel) this.controller;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    // Same mask rule as the other bodies: a changed value of 2 allows a skip, any
                    // other low-bit pattern forces the card to be emitted.
                    boolean shouldRun = (intValue & 3) != 2;
                    int changedBit = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(changedBit, shouldRun)) {
                        // The card colour is the surface colour read from LocalAppColors at this
                        // point in the composition. The sheet body is wrapped in a remembered
                        // composable lambda so that instance is reused across recompositions
                        // instead of being rebuilt.
                        Cards.card(null, AppShapes.DEFAULT, Cards.cardColors(((AppColors) composerImpl.consume(LocalAppColors.LOCAL)).surface, 0L, composerImpl, 14), null,
                                ComposableLambdaKt.rememberComposableLambda(-42095199, new SettingsSheetBody(options, subject, extra, detail, primary, navigation, controller, this.scope, snackbarHostState), composerImpl), composerImpl, 196608, 25);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    AppResources subject = (AppResources) this.subject;
                    MetricsState extra = (MetricsState) this.extra;
                    String detail = (String) this.detail;
                    String options = (String) this.options;
                    Function0 primary = (Function0) this.primary;
                    NavigationController navigation = (NavigationController) this.navigation;
                    AuthViewModel controller = (AuthViewModel) this.controller;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    // As in variant 0, the changed argument is only null-checked and a fixed mask
                    // feeds updateChangedFlags.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(135815169);
                    AuthScreenKt.AuthActionButtons(subject, extra, detail, options, snackbarHostState, this.scope, primary, navigation, controller, composer, flags);
                    break;
                }
            case 3:
                {
                    ExpenseViewModel primary = (ExpenseViewModel) this.primary;
                    Expense subject = (Expense) this.subject;
                    UserOptions options = (UserOptions) this.options;
                    AppResources extra = (AppResources) this.extra;
                    NavigationController navigation = (NavigationController) this.navigation;
                    ChartColors detail = (ChartColors) this.detail;
                    ClickGuardState controller = (ClickGuardState) this.controller;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    boolean shouldRun = (intValue & 3) != 2;
                    int changedBit = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(changedBit, shouldRun)) {
                        ExpenseMode mode = ExpenseMode.ADD;
                        // Each changedInstance or changed call consumes a comparison slot, so
                        // these checks must keep the same order on every composition or the stored
                        // values will be compared against the wrong inputs.
                        boolean inputsChanged = composerImpl.changedInstance(primary) | composerImpl.changedInstance(subject) | composerImpl.changedInstance(options);
                        CoroutineScope scope = this.scope;
                        boolean anyChanged = inputsChanged | composerImpl.changedInstance(scope) | composerImpl.changed(extra) | composerImpl.changedInstance(navigation);
                        Object remembered = composerImpl.nextSlot();
                        // The handler is rebuilt when the view model, expense, options, scope,
                        // resources or navigation differ, or on first composition when the slot is
                        // still EMPTY; the click guard and snackbar host are passed in but are not
                        // part of this check.
                        if (anyChanged || remembered == ComposerCompanion.EMPTY) {
                            remembered = new ExpenseActionHandler(controller, primary, subject, options, scope, snackbarHostState, extra, navigation, 0);
                            composerImpl.updateValue(remembered);
                        }
                        // The remembered slot holds the handler instance, so casting it to
                        // Function0 relies on ExpenseActionHandler being that function type.
                        ExpenseComponentsKt.expenseBottomBar((Function0) remembered, detail, true, mode, composerImpl, 3456);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    NavigationController navigation = (NavigationController) this.navigation;
                    AppResources primary = (AppResources) this.primary;
                    ExpenseViewModel subject = (ExpenseViewModel) this.subject;
                    Expense extra = (Expense) this.extra;
                    UserOptions options = (UserOptions) this.options;
                    MutableState detail = (MutableState) this.detail;
                    ClickGuardState controller = (ClickGuardState) this.controller;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    boolean shouldRun = (intValue & 3) != 2;
                    int changedBit = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(changedBit, shouldRun)) {
                        // Variant 4 remembers two values in a fixed order, the back action first
                        // and the save handler second; swapping them would make each nextSlot read
                        // return the other's value.
                        boolean resourcesChanged = composerImpl.changed(primary);
                        Object rememberedBack = composerImpl.nextSlot();
                        EmptyMarker empty = ComposerCompanion.EMPTY;
                        if (resourcesChanged || rememberedBack == empty) {
                            // The back action depends only on the resources in this check, so a
                            // new mutable state alone does not rebuild it.
                            rememberedBack = new DispatchAction(17, primary, detail);
                            composerImpl.updateValue(rememberedBack);
                        }
                        Function0 onBack = (Function0) rememberedBack;
                        boolean inputsChanged = composerImpl.changedInstance(subject) | composerImpl.changedInstance(extra) | composerImpl.changedInstance(options);
                        CoroutineScope scope = this.scope;
                        boolean anyChanged = inputsChanged | composerImpl.changedInstance(scope) | composerImpl.changed(primary) | composerImpl.changedInstance(navigation);
                        Object rememberedAction = composerImpl.nextSlot();
                        if (anyChanged || rememberedAction == empty) {
                            // Built like the handler in variant 3, but with a final argument of 1
                            // instead of 0 and the fields arranged for this variant's layout.
                            ExpenseActionHandler handler = new ExpenseActionHandler(controller, subject, extra, options, scope, snackbarHostState, primary, navigation, 1);
                            composerImpl.updateValue(handler);
                            rememberedAction = handler;
                        }
                        // The top bar is titled "Add Expense" and receives both remembered
                        // actions, the back action before the save handler.
                        ExpenseComponentsKt.expenseTopBar(null, navigation, "Add Expense", onBack, (Function0) rememberedAction, true, ExpenseMode.ADD, composerImpl, 1769856);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
        // Reached only by variants 0 and 2, which break out of the switch; the other branches
        // return directly.
        return Unit.INSTANCE;
    }
}
