/*
 * Holds a float and, when invoked with a Composer, draws ExpenseComposables.drawArrowIcon with it,
 * passing a changed mask built from the constant 1 through updateChangedFlags.
 */
package app.actions;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

public final class FloatComposableWrapper implements Function2<Object, Object, Object> {
    public final float value;

    public FloatComposableWrapper(float value, int changedFlags) {
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object p1, Object p2) {
        p2.getClass();
        ExpenseComposables.drawArrowIcon(value,
                (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
