/*
 * Holds a long, a label, two ints and a UserOptions value. Each time it is invoked with a
 * Composer, it calls CategoryRowCalls.CategoryRow with them and returns Unit.
 */
package app.ui.actions;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import app.prefs.UserOptions;

import kotlin.jvm.functions.Function2;

public final class SurfaceContentLambda implements Function2<Object, Object, Object> {
    public final long timeoutMillis;
    public final String label;
    public final int iconSize;
    public final int tint;
    public final UserOptions onClick;

    public SurfaceContentLambda(final long timeoutMillis, final String label, final int iconSize, final int tint, final UserOptions onClick, final int flags) {
        this.timeoutMillis = timeoutMillis;
        this.label = label;
        this.iconSize = iconSize;
        this.tint = tint;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer $composer = (Composer)composer;
        ((Integer)changed).intValue();
        // The mask is built from the constant 1 alone, so neither stored nor incoming flags reach
        // CategoryRow; the stored values go in constructor order.
        CategoryRowCalls.CategoryRow(this.timeoutMillis, this.label, this.iconSize, this.tint, this.onClick, $composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
