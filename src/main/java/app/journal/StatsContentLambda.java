/*
 * A two-argument lambda that calls StatsScreensKt.StatsContent with its captured selection, year,
 * month, navigation controller, UserOptions and both view models. It uses the composer from the
 * first argument and flags from c0.b_2.A(1) rather than from the second argument. With no skip
 * path, every invoke composes StatsContent.
 */
package app.journal;

import G2.D_2;

import androidx.compose.runtime.Composer;

import app.billing.ExpenseViewModel;
import app.billing.MainViewModel;
import app.prefs.UserOptions;
import app.stats.StatsScreensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StatsContentLambda implements Function2 {

    public final int selection;

    public final int year;

    public final int month;
    public final D_2 navController;

    public final UserOptions userOptions;
    public final MainViewModel viewModel;

    public final ExpenseViewModel expenseViewModel;

    /**
     * The trailing int only selects this overload; every field is assigned exactly as passed.
     */
    public StatsContentLambda(int selection, int year, int month, D_2 navController, UserOptions userOptions, MainViewModel viewModel, ExpenseViewModel expenseViewModel, int marker) {
        this.selection = selection;
        this.year = year;
        this.month = month;
        this.navController = navController;
        this.userOptions = userOptions;
        this.viewModel = viewModel;
        this.expenseViewModel = expenseViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int updatedFlags = c0.b_2.A(1);
        StatsScreensKt.StatsContent(this.selection, this.year, this.month, this.navController, this.userOptions, this.viewModel, this.expenseViewModel, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
