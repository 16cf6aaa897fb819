/*
 * A no-argument action that, when invoked, navigates the stored NavHostController to a
 * SelectedMonthExpenseWithStatsAtJournalTab route built from its year and month.
 */
package app.journal;

import androidx.navigation.NavHostController;
import app.navigation.args.NavigationController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.solbebex.expensetracker.shared.navigation.route.JournalTabRoutes.SelectedMonthExpenseWithStatsAtJournalTab;

public final class NavigateToStatsAction implements Function0 {

    public final NavHostController navController;
    public final int year;
    public final int month;

    public NavigateToStatsAction(NavHostController navController, int year, int month) {
        this.navController = navController;
        this.year = year;
        this.month = month;
    }

    @Override
    public final Object invoke() {
        // A fresh route object is built on each call, so every invocation navigates again with the
        // same year and month.
        SelectedMonthExpenseWithStatsAtJournalTab tab = new SelectedMonthExpenseWithStatsAtJournalTab(this.year,
                this.month);
        NavigationController.navigateTo(this.navController, tab);
        return Unit.INSTANCE;
    }
}
