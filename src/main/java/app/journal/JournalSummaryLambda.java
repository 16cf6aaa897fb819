/*
 * A composable lambda with two unrelated jobs chosen by the constructor. Variant 0 builds the
 * journal top bar. It titles the bar from the viewModel's title state and remembers a
 * NavigateToStatsAction keyed on the nav controller, year and month. It also remembers a
 * StateUpdateAction once, then passes these, the form state and a value read from source to
 * JournalTopBar. Variant 1 forwards a title, year, month and its captured objects to
 * CategoryBreakdown.Content. Three Object fields hold different types per variant, so each branch
 * casts them back.
 */
package app.journal;

import G2.D_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.args.BundleArgs;
import app.billing.ExpenseViewModel;
import app.billing.MainViewModel;
import app.breakdown.CategoryBreakdown;
import app.expense.summary.ScreenComposablesKt;
import app.prefs.UserOptions;

import c0.S;
import c0.X_2;
import c0.Y_2;
import c0.d0_2;

import expensetracker.ui.util.ExpenseFormState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class JournalSummaryLambda implements Function2 {

    public final int variant;

    public final MainViewModel viewModel;

    public final D_2 navController;
    public final int year;

    public final int month;
    /**
     * Holds an ExpenseFormState for variant 0 and a String title for variant 1; the casts in
     * invoke rely on this pairing.
     */
    public final Object formOrTitle;

    /**
     * Likewise a Y_2 or a UserOptions here, and an X_2 or an ExpenseViewModel in the next field;
     * reading one with the other variant's cast throws ClassCastException.
     */
    public final Object stateOrOptions;
    public final Object sourceOrExpenses;

    public JournalSummaryLambda(MainViewModel viewModel, D_2 navController, int year, int month, ExpenseFormState formState, Y_2 state, X_2 source) {
        this.variant = 0;
        this.viewModel = viewModel;
        this.navController = navController;
        this.year = year;
        this.month = month;
        this.formOrTitle = formState;
        this.stateOrOptions = state;
        this.sourceOrExpenses = source;
    }

    /**
     * The trailing int only selects this overload, which always yields variant 1.
     */
    public JournalSummaryLambda(String title, int year, int month, D_2 navController, UserOptions userOptions, MainViewModel viewModel, ExpenseViewModel expenseViewModel, int marker) {
        this.variant = 1;
        this.formOrTitle = title;
        this.year = year;
        this.month = month;
        this.navController = navController;
        this.stateOrOptions = userOptions;
        this.viewModel = viewModel;
        this.sourceOrExpenses = expenseViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                ExpenseFormState formState = (ExpenseFormState) this.formOrTitle;
                Y_2 state = (Y_2) this.stateOrOptions;
                X_2 source = (X_2) this.sourceOrExpenses;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                boolean hasChanges = (intValue & 3) != 2;
                int force = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.K(force, hasChanges)) {
                    // BundleArgs.buildTitle combines the fixed label "Journal" with the
                    // viewModel's current title value, read during this composition.
                    String title = BundleArgs.buildTitle("Journal", (String) this.viewModel.title.getValue());
                    D_2 navController = this.navController;
                    boolean navChanged = composerImpl.i(navController);
                    int year = this.year;
                    // The results are joined with the non-short-circuit |, so all three composer
                    // calls run on every pass whatever the earlier ones returned.
                    boolean yearChanged = navChanged | composerImpl.e(year);
                    int month = this.month;
                    boolean anyChanged = yearChanged | composerImpl.e(month);
                    Object remembered = composerImpl.H();
                    S empty = c0.j.a;
                    // Remembered actions are recreated only when their inputs change
                    if (anyChanged || remembered == empty) {
                        remembered = new NavigateToStatsAction(navController, year, month);
                        composerImpl.e0(remembered);
                    }
                    Function0 onStatsClick = (Function0) remembered;
                    Object rememberedUpdate = composerImpl.H();
                    // This action is created only while the slot holds c0.j.a; a later change to
                    // state does not replace it, so the first StateUpdateAction built stays in
                    // use.
                    if (rememberedUpdate == empty) {
                        rememberedUpdate = new StateUpdateAction(state, 1);
                        composerImpl.e0(rememberedUpdate);
                    }
                    // source is cast to d0_2 and its g() supplies the fifth argument; the flags
                    // value is the constant 3072.
                    ScreenComposablesKt.JournalTopBar(title, navController, onStatsClick, (Function0) rememberedUpdate, ((d0_2) source).g(), formState, composerImpl, 3072);
                } else {
                    composerImpl.N();
                }
                return Unit.INSTANCE;
            }
            default: {
                String title = (String) this.formOrTitle;
                UserOptions userOptions = (UserOptions) this.stateOrOptions;
                ExpenseViewModel expenseViewModel = (ExpenseViewModel) this.sourceOrExpenses;
                Composer composer = (Composer) obj;
                int updatedFlags = c0.b_2.A(1);
                CategoryBreakdown.Content(title, this.year, this.month, this.navController, userOptions, this.viewModel, expenseViewModel, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
