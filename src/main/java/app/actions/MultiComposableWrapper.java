/*
 * Defers one of several composable calls (the expense list screen, two forms of the animated auth
 * section, two dialogs, or a category item) until invoked with a Composer and an Integer. Each
 * constructor stores a kind and fills the shared fields first, second, third, fourth and flag with
 * arguments of different types. invoke switches on kind and casts those fields back to the types
 * that branch expects. The changed masks handed on are fixed constants per branch, not taken from
 * the constructor arguments.
 */
package app.actions;

import lazy.ListState;
import coroutines.CoroutineScope;
import material.SnackbarHostState;
import core.Unit;
import androidx.lifecycle.ViewModel;
import app.billing.CurrencyViewModel;
import app.billing.MainViewModel;
import app.expense.ui3.ExpenseComponentsKt;
import app.navigation.args.NavArgs;
import app.navigation.args.NavigationController;
import app.paywall.DialogsKt;
import app.prefs.UserOptions;
import app.signin.AuthUtils;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.ComposeFlags;
import runtime.CompositionValue;
import com.google.firebase.auth.FirebaseAuth;
import ui.Modifier;
import functions.ComposableFunction;
import functions.Function0;

public final class MultiComposableWrapper implements ComposableFunction {
    public final int kind;
    public final Object first;
    public final boolean flag;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public MultiComposableWrapper(Modifier second, ListState third,
                                  boolean flag, NavigationController first,
                                  MainViewModel fourth, int changedFlags) {
        this.kind = 0;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.first = first;
        this.fourth = fourth;
    }

    public MultiComposableWrapper(NavigationController first, UserOptions second,
                                  FirebaseAuth third, NavArgs fourth,
                                  boolean flag, int changedFlags) {
        this.kind = 2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flag = flag;
    }

    public MultiComposableWrapper(Function0 third, String first,
                                  Modifier second, boolean flag,
                                  UserOptions fourth, int changedFlags) {
        this.kind = 5;
        this.third = third;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.fourth = fourth;
    }

    public MultiComposableWrapper(boolean flag, Function0 second,
                                  Object third, Object first,
                                  ViewModel fourth, int changedFlags, int i2) {
        // Unlike the other constructors, kind comes from the caller here; only branches 3 and 4
        // read the fields in this constructor's layout, with flag, a Function0 in second, and
        // third, first and fourth cast per dialog.
        this.kind = i2;
        this.flag = flag;
        this.second = second;
        this.third = third;
        this.first = first;
        this.fourth = fourth;
    }

    public MultiComposableWrapper(NavigationController first, UserOptions second,
                                  FirebaseAuth third, boolean flag, CompositionValue fourth) {
        // Kind 1 keeps the CompositionValue itself rather than its NavArgs, so invoke reads the
        // value current at call time instead of one fixed at construction.
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.fourth = fourth;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                // p2.getClass() only throws NullPointerException on a null p2; this branch passes
                // updateChangedFlags(1) whatever p2 holds.
                p2.getClass();
                ExpenseComposables.drawExpenseListScreen((Modifier) second,
                        (ListState) third, flag,
                        (NavigationController) first, (MainViewModel) fourth,
                        (Composer) p1, ComposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                ComposerImpl composer = (ComposerImpl) p1;
                int i = ((Integer) p2).intValue();
                // Bit 0 of p2, and whether its two low bits equal 2, are handed to shouldExecute;
                // for example p2 = 2 yields 0 and false. When it returns false, skipToGroupEnd
                // skips the group and AuthUtils is not called.
                if (!composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Unlike kind 2, this call receives the same ComposerImpl checked above and a
                // changed mask of 0.
                AuthUtils.AnimatedContentSection((NavigationController) this.first,
                        (UserOptions) this.second,
                        (FirebaseAuth) this.third, (NavArgs) ((CompositionValue) this.fourth).getValue(),
                        this.flag, composer, 0);
                return Unit.INSTANCE;
            }
            case 2: {
                p2.getClass();
                AuthUtils.AnimatedContentSection((NavigationController) this.first,
                        (UserOptions) this.second,
                        (FirebaseAuth) this.third, (NavArgs) this.fourth,
                        this.flag, (Composer) p1, ComposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 3: {
                p2.getClass();
                // Here third is cast to UserOptions and first to CurrencyViewModel, a different
                // mapping from the snackbar branch, so the constructor argument order matters for
                // each kind.
                DialogsKt.showThemeDialog(this.flag,
                        (Function0) this.second, (UserOptions) this.third,
                        (CurrencyViewModel) this.first, (MainViewModel) this.fourth,
                        (Composer) p1, ComposeFlags.updateChangedFlags(49));
                return Unit.INSTANCE;
            }
            case 4: {
                p2.getClass();
                // The snackbar branch expects a CoroutineScope in third, a SnackbarHostState in
                // first and a CurrencyViewModel in fourth.
                DialogsKt.showSnackbarDialog(this.flag, (Function0) this.second,
                        (CoroutineScope) this.third, (SnackbarHostState) this.first,
                        (CurrencyViewModel) this.fourth, (Composer) p1,
                        ComposeFlags.updateChangedFlags(3121));
                return Unit.INSTANCE;
            }
            default: {
                p2.getClass();
                // Reached by kind 5 and by any unhandled value; the casts assume the kind-5
                // constructor's layout of Function0 third, String first, Modifier second and
                // UserOptions fourth.
                ExpenseComponentsKt.categoryItem((Function0) this.third,
                        (String) this.first, (Modifier) this.second,
                        this.flag, (UserOptions) this.fourth,
                        (Composer) p1, ComposeFlags.updateChangedFlags(391));
                return Unit.INSTANCE;
            }
        }
    }
}
