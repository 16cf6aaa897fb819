/*
 * Captures the arguments of one of two composable calls and replays them when invoked with a
 * Composer and a second value. The constructor used fixes kind. The DateRange overload sets 0 and
 * routes invoke to ExpenseComposables.drawExpenseTotals, and the Modifier overload sets 1 and
 * routes it to ComponentsKt.CategoryItem. The Object fields target, extra and extraArg hold
 * different types per kind, and invoke casts them back accordingly, with changedFlags given bit 0
 * in both branches.
 */
package app.actions;

import dates.DateRange;
import core.Unit;
import app.prefs.UserOptions;
import app.profile.ComponentsKt;
import runtime.Composer;
import runtime.ComposeFlags;
import ui.Modifier;
import functions.ComposableFunction;
import text.TextStyle2;

import java.util.List;

public final class DualComposableWrapper implements ComposableFunction {
    public final int kind;
    public final int changedFlags;
    public final UserOptions composer;
    /**
     * Holds a List for kind 0 and a String for kind 1, matching the casts in the two invoke
     * branches.
     */
    public final Object extra;
    public final Object extraArg;
    public final int valueB;
    public final Object target;

    public DualComposableWrapper(int valueB, DateRange target,
                                 List extra, UserOptions composer,
                                 TotalsState extraArg, int changedFlags) {
        this.kind = 0;
        this.valueB = valueB;
        this.target = target;
        this.extra = extra;
        this.composer = composer;
        this.extraArg = extraArg;
        this.changedFlags = changedFlags;
    }

    public DualComposableWrapper(Modifier target, String extra, int valueB,
                                 UserOptions composer, TextStyle2 extraArg,
                                 int changedFlags) {
        this.kind = 1;
        this.target = target;
        this.extra = extra;
        this.valueB = valueB;
        this.composer = composer;
        this.extraArg = extraArg;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Any kind other than 1 takes the default branch; the two constructors only ever set 0 or
        // 1, so the pairing of constructor and branch is fixed.
        switch (kind) {
            case 1: {
                // Throws NullPointerException if p2 is null; its value is otherwise unused.
                p2.getClass();
                ComponentsKt.CategoryItem((Modifier) target,
                        (String) extra, valueB,
                        composer, (TextStyle2) extraArg,
                        (Composer) p1, ComposeFlags.updateChangedFlags(changedFlags | 1));
                break;
            }
            default: {
                ((Integer) p2).intValue();
                ExpenseComposables.drawExpenseTotals(valueB, (DateRange) target,
                        (List) extra, composer, (TotalsState) extraArg,
                        (Composer) p1, ComposeFlags.updateChangedFlags(changedFlags | 1));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
