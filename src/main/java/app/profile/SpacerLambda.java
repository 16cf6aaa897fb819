/*
 * Stores a Modifier, a count, a size, a PaddingValues and three masks. When invoked with a
 * Composer, it calls ProfileComposeCalls.LottieAnimationView with them and returns Unit.
 */
package app.profile;

import androidx.compose.foundation.layout.PaddingValues;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class SpacerLambda implements Function2<Object, Object, Object> {
    public final Modifier modifier;
    public final int count;
    public final float size;
    public final PaddingValues padding;
    public final int flags;
    public final int extraFlags;
    public final int lastFlags;

    /**
     * Unlike the other captured calls, the first mask here is an ordinary argument of the callee,
     * so all three ints must keep this order.
     */
    public SpacerLambda(final Modifier modifier, final int count, final float size, final PaddingValues padding, final int flags, final int extraFlags, final int lastFlags) {
        this.modifier = modifier;
        this.count = count;
        this.size = size;
        this.padding = padding;
        this.flags = flags;
        this.extraFlags = extraFlags;
        this.lastFlags = lastFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer $composer = (Composer)composer;
        ((Integer)changed).intValue();
        // flags goes in the fifth slot as a plain value; it is extraFlags that gets bit 0 and
        // passes through updateChangedFlags, with lastFlags last. For example, extraFlags 0x4
        // becomes 0x5 before the update.
        ProfileComposeCalls.LottieAnimationView(this.modifier, this.count, this.size, this.padding, this.flags, $composer, RecomposeScopeImplKt.updateChangedFlags(this.extraFlags | 1), this.lastFlags);
        return Unit.INSTANCE;
    }
}
