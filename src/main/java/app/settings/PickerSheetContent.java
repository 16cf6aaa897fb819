/*
 * Holds the captured arguments for one of two composable bodies, the more-apps setting or the
 * category expense grid, and replays them when invoked. Each constructor fixes the variant and
 * stores its arguments in shared untyped slots, while navigation is typed and used by both
 * variants. invoke casts the slots back to the types of that variant, forwards them with a fixed
 * changed mask and returns Unit.
 */
package app.settings;

import categories.ExpenseUtils;

import coroutines.CoroutineScope;

import functions.ComposableFunction;
import functions.Function0;
import functions.UnaryAction;

import java.util.List;

import lang.Unit;

import material.SnackbarHostState;

import navigation.NavigationController;

import panels.SettingsPanelState;

import app.prefs.UserOptions;

import runtime.Composer;
import runtime.RecomposeScopeImplKt;

import sheets.SheetState;

import app.billing.CurrencyViewModel;

public final class PickerSheetContent implements ComposableFunction {
    // Selects which captured composable body runs in invoke; the Object fields hold different types per variant.
    public final int variant;
    /**
     * Slot meanings differ by variant; secondary holds a CoroutineScope in variant 0 but a String
     * in variant 1, and handler holds a SnackbarHostState or a UnaryAction.
     */
    public final Object primary;
    public final Object secondary;
    public final Object handler;
    public final Object state;
    public final Object model;
    public final NavigationController navigation;

    /**
     * Variant 1: the category list, a string, the item handler, options and panel state, in the
     * order CategoryExpenseGrid takes them.
     */
    public PickerSheetContent(List primary, String secondary, UnaryAction handler, UserOptions options, SettingsPanelState model, NavigationController navigation, int defaults) {
        variant = 1;
        this.primary = primary;
        this.secondary = secondary;
        this.handler = handler;
        state = options;
        this.model = model;
        this.navigation = navigation;
    }

    /**
     * Variant 0: the scope is stored in secondary and the snackbar host in handler, which the
     * variant 0 case reads back from those same slots.
     */
    public PickerSheetContent(Function0 primary, NavigationController navigation, CoroutineScope secondary, SnackbarHostState handler, SheetState sheetState, CurrencyViewModel model, int defaults) {
        variant = 0;
        this.primary = primary;
        this.navigation = navigation;
        this.secondary = secondary;
        this.handler = handler;
        state = sheetState;
        this.model = model;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (variant) {
            case 0:
                {
                    Function0 primary = (Function0) this.primary;
                    CoroutineScope secondary = (CoroutineScope) this.secondary;
                    SnackbarHostState handler = (SnackbarHostState) this.handler;
                    SheetState state = (SheetState) this.state;
                    CurrencyViewModel model = (CurrencyViewModel) this.model;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(3079);
                    SettingsScreensKt.MoreAppsSetting(primary, navigation, secondary, handler, state, model, composer, flags);
                    break;
                }
            default:
                {
                    List primary = (List) this.primary;
                    String secondary = (String) this.secondary;
                    UnaryAction handler = (UnaryAction) this.handler;
                    UserOptions state = (UserOptions) this.state;
                    SettingsPanelState model = (SettingsPanelState) this.model;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    // The grid call also uses a fixed mask, different from variant 0, and receives
                    // the shared navigation field after the panel state.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(385);
                    ExpenseUtils.CategoryExpenseGrid(primary, secondary, handler, state, model, navigation, composer, flags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
