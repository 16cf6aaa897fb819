/*
 * Holds the arguments of an ActionButtonKt.ActionButton call and repeats that call each time it is
 * invoked with a Composer and a changed mask, returning Unit.
 */
package app.profile;

import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import app.prefs.UserOptions;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CardLambda implements Function2<Object, Object, Object> {
    public final Modifier modifier;
    public final Function0 onClick;
    public final boolean enabled;
    public final String label;
    public final TextStyle shape;
    public final ButtonShapeStyle state;
    public final boolean interaction;
    public final UserOptions content;
    public final int flags;
    public final int extraFlags;

    /**
     * cardState, cardInteractions and actionButton are stored as state, interaction and content;
     * each is forwarded to ActionButton by position, so reordering these parameters changes which
     * argument receives which value.
     */
    public CardLambda(final Modifier modifier, final Function0 onClick, final boolean enabled, final String label, final TextStyle shape, final ButtonShapeStyle cardState, final boolean cardInteractions, final UserOptions actionButton, final int flags, final int extraFlags) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.enabled = enabled;
        this.label = label;
        this.shape = shape;
        this.state = cardState;
        this.interaction = cardInteractions;
        this.content = actionButton;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer $composer = (Composer)composer;
        ((Integer)changed).intValue();
        // The caller's mask is only unboxed. flags gets bit 0 set and goes through
        // updateChangedFlags, while extraFlags is forwarded as stored; for flags 0x6 the call
        // receives updateChangedFlags(0x7).
        ActionButtonKt.ActionButton(this.modifier, this.onClick, this.enabled, this.label, this.shape, this.state, this.interaction, this.content, $composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.extraFlags);
        return Unit.INSTANCE;
    }
}
