/*
 * Keeps a Modifier, three float paddings, a UserOptions value and two masks. On each invocation
 * with a Composer it calls ProfileLambdaCalls.CurrencyProgressBar with them in constructor order
 * and returns Unit.
 */
package app.profile;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import app.prefs.UserOptions;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class LayoutLambdaC implements Function2<Object, Object, Object> {
    public final Modifier modifier;
    public final float startPadding;
    public final float endPadding;
    public final float topPadding;
    public final UserOptions content;
    public final int flags;
    public final int extraFlags;

    /**
     * The three floats are positional, so swapping startPadding and endPadding would hand
     * CurrencyProgressBar the wrong values without any type error.
     */
    public LayoutLambdaC(final Modifier modifier, final float startPadding, final float endPadding, final float topPadding, final UserOptions content, final int flags, final int extraFlags) {
        this.modifier = modifier;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.topPadding = topPadding;
        this.content = content;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer $composer = (Composer)composer;
        ((Integer)changed).intValue();
        // flags has bit 0 set before updateChangedFlags (0 becomes 1), and extraFlags is sent
        // unchanged.
        ProfileLambdaCalls.CurrencyProgressBar(this.modifier, this.startPadding, this.endPadding, this.topPadding, this.content, $composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.extraFlags);
        return Unit.INSTANCE;
    }
}
