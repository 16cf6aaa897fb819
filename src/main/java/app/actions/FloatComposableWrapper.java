package app.actions;

import core.Unit;
import runtime.Composer;
import runtime.ComposeFlags;
import functions.ComposableFunction;

/**
 * Replays drawArrowIcon with the stored value. p2 must be non-null, and the flags passed are
 * always updateChangedFlags(1).
 */
public final class FloatComposableWrapper implements ComposableFunction {
    public final float value;

    public FloatComposableWrapper(float value, int changedFlags) {
        this.value = value;
    }

    @Override // functions.ComposableFunction
    public Object invoke(Object p1, Object p2) {
        p2.getClass();
        ExpenseComposables.drawArrowIcon(value,
                (Composer) p1, ComposeFlags.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
