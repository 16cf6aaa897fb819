/*
 * Packages six captured values into a two-argument callable that, when invoked with a Composer and
 * an Integer, forwards them to ExpenseComposables.drawDimensionsRow and returns Unit.
 */
package app.actions;

import core.Unit;
import app.prefs.UserOptions;
import runtime.Composer;
import runtime.ComposeFlags;
import functions.ComposableFunction;

public final class ComposableCallWrapper implements ComposableFunction {
    public final int valueA;
    public final int valueB;
    public final int valueC;
    public final int valueD;
    public final UserOptions paramsHolder;
    public final int changedFlags;

    public ComposableCallWrapper(int valueA, int valueB, int valueC, int valueD, UserOptions paramsHolder, int changedFlags) {
        this.valueA = valueA;
        this.valueB = valueB;
        this.valueC = valueC;
        this.valueD = valueD;
        this.paramsHolder = paramsHolder;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        ((Integer) p2).intValue();
        // The Integer in p2 is unboxed only for its cast check, and changedFlags gets bit 0 set
        // before updateChangedFlags, so the mask passed on differs from the captured one whenever
        // that bit was clear.
        ExpenseComposables.drawDimensionsRow(valueA, valueB, valueC, valueD, paramsHolder, (Composer) p1, ComposeFlags.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
