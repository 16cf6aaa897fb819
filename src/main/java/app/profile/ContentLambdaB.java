/*
 * Stores a Modifier, a text, a weight, a count and a UserOptions value. When invoked with a
 * Composer, it calls StatsComponentsKt.CategorySummaryRow with them, and the changed mask it
 * passes is built only from the constant 1.
 */
package app.profile;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import app.prefs.UserOptions;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ContentLambdaB implements Function2<Object, Object, Object> {
    public final Modifier style;
    public final String text;
    public final float weight;
    public final int count;
    public final UserOptions onChange;

    public ContentLambdaB(final Modifier modifier, final String text, final float weight, final int count, final UserOptions onChange, final int flags) {
        this.style = modifier;
        this.text = text;
        this.weight = weight;
        this.count = count;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // If the caller passes anything other than a Composer, this cast throws
        // ClassCastException; the second argument must be a non-null Integer for the unboxing that
        // follows.
        Composer $composer = (Composer)composer;
        ((Integer)changed).intValue();
        // CategorySummaryRow (StatsComponents.kt) now gives modifier a default, so it takes a default
        // mask too: 0, every argument is given.
        StatsComponentsKt.CategorySummaryRow(this.style, this.text, this.weight, this.count, this.onChange, $composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
        return Unit.INSTANCE;
    }
}
