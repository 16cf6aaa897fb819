package app.profile;

import Y0.N_2;

import ab.B_2;

import c0.b_2;
import c0.k;

import app.prefs.UserOptions;

import o0.s_2;

import pb.a_2;
import pb.n_2;

/**
 * Captures one ActionButton call so it can be replayed with the same arguments and flag words.
 */
public final class CardLambda implements n_2 {
    public final s_2 modifier;
    public final a_2 onClick;
    public final boolean enabled;
    public final String label;
    public final N_2 shape;
    public final CardState state;
    public final boolean interaction;
    public final UserOptions content;
    public final int flags;
    public final int extraFlags;

    /**
     * Parameter names differ from the fields: cardState is stored as state, cardInteractions as
     * interaction and actionButton as content.
     */
    public CardLambda(final s_2 modifier, final a_2 onClick, final boolean enabled, final String label, final N_2 shape, final CardState cardState, final boolean cardInteractions, final UserOptions actionButton, final int flags, final int extraFlags) {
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
        k $composer = (k)composer;
        ((Integer)changed).intValue();
        // flags is ORed with 1 first, e.g. 2 becomes 3; extraFlags is passed as stored.
        ComponentsKt.ActionButton(this.modifier, this.onClick, this.enabled, this.label, this.shape, this.state, this.interaction, this.content, $composer, b_2.A(this.flags | 1), this.extraFlags);
        return B_2.a;
    }
}
