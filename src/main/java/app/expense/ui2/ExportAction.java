/*
 * Composable content lambda that renders the expense screen, choosing ExpenseScreen when kind is 0
 * and AltExpenseScreen when kind is 1, with the same navigation controller, options, three view
 * models and argument. The two constructors differ only in the order of the view model parameters
 * and in the kind they set; Java picks the overload from the argument types, so swapping the
 * calculator and expense view models at a call site switches which screen is drawn.
 */
package app.expense.ui2;

import app.navigation.args.NavigationController;

import app.billing.CalculatorViewModel;
import app.billing.ExpenseViewModel;
import app.billing.MainViewModel;

import app.prefs.UserOptions;

import app.expense.screens.ExpenseScreenKt;
import app.expense.altscreens.AltExpenseScreenKt;

import ab.Unit;

import c0.Composer;
import c0.b_2;

import pb.Function2;

public final class ExportAction implements Function2 {
    public final int kind;
    public final String argument;
    public final NavigationController navController;
    public final UserOptions options;
    public final CalculatorViewModel calculatorViewModel;
    public final MainViewModel mainViewModel;
    public final ExpenseViewModel expenseViewModel;

    public ExportAction(String argument, NavigationController navigationController, UserOptions userOptions, CalculatorViewModel calculatorViewModel, MainViewModel mainViewModel, ExpenseViewModel expenseViewModel, int flags) {
        kind = 0;
        this.argument = argument;
        navController = navigationController;
        options = userOptions;
        this.calculatorViewModel = calculatorViewModel;
        this.mainViewModel = mainViewModel;
        this.expenseViewModel = expenseViewModel;
    }

    public ExportAction(String argument, NavigationController navigationController, UserOptions userOptions, ExpenseViewModel expenseViewModel, MainViewModel mainViewModel, CalculatorViewModel calculatorViewModel, int flags) {
        kind = 1;
        this.argument = argument;
        navController = navigationController;
        options = userOptions;
        this.expenseViewModel = expenseViewModel;
        this.mainViewModel = mainViewModel;
        this.calculatorViewModel = calculatorViewModel;
    }

    @Override // pb.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ExpenseScreenKt.ExpenseScreen(b_2.A(1), navController, options, composer, calculatorViewModel, expenseViewModel, mainViewModel, argument);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Both screens receive the composer fourth, after options, and argument last, so
                // the two branches differ only in which screen function is called.
                AltExpenseScreenKt.AltExpenseScreen(b_2.A(1), navController, options, composer2, calculatorViewModel, expenseViewModel, mainViewModel, argument);
                return Unit.INSTANCE;
        }
    }
}
