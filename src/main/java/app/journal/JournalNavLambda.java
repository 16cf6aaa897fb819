/*
 * A two-argument lambda that re-invokes one of two composables with a captured year, month,
 * navigation controller, UserOptions and MainViewModel. Variant 0 calls AppUtils.AppScaffold and
 * variant 1 calls ScreenComposablesKt.MonthJournal. Both take the composer from the first argument
 * and flags from c0.b_2.A(1) rather than from the second argument. The two constructors differ
 * only in the order of navController and userOptions, and that order alone decides the variant.
 */
package app.journal;

import G2.D_2;

import androidx.compose.runtime.Composer;

import app.billing.MainViewModel;
import app.coroutines.AppUtils;
import app.expense.summary.ScreenComposablesKt;
import app.prefs.UserOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class JournalNavLambda implements Function2 {

    public final int variant;

    /**
     * year and month reach whichever composable the variant selects unchanged.
     */
    public final int year;

    public final int month;
    public final D_2 navController;

    public final UserOptions userOptions;
    public final MainViewModel viewModel;

    public JournalNavLambda(int year, int month, D_2 navController, UserOptions userOptions, MainViewModel viewModel, int marker) {
        this.variant = 0;
        this.year = year;
        this.month = month;
        this.navController = navController;
        this.userOptions = userOptions;
        this.viewModel = viewModel;
    }

    /**
     * Putting userOptions ahead of navController is what selects this overload and so variant 1;
     * the trailing int plays no further part.
     */
    public JournalNavLambda(int year, int month, UserOptions userOptions, D_2 navController, MainViewModel viewModel, int marker) {
        this.variant = 1;
        this.year = year;
        this.month = month;
        this.userOptions = userOptions;
        this.navController = navController;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int updatedFlags = c0.b_2.A(1);
                AppUtils.AppScaffold(this.year, this.month, updatedFlags, this.navController, this.userOptions, composer, this.viewModel);
                break;
            }
            default: {
                Composer composer = (Composer) obj;
                int updatedFlags = c0.b_2.A(1);
                ScreenComposablesKt.MonthJournal(this.year, this.month, updatedFlags, this.navController, this.userOptions, composer, this.viewModel);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
