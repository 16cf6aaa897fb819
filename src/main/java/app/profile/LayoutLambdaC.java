package app.profile;

import ab.B_2;

import c0.b_2;
import c0.k;

import app.prefs.UserOptions;

import o0.s_2;

import pb.n_2;

/**
 * Captures one CurrencyProgressBar call, including both flag words, so it can be replayed
 * unchanged.
 */
public final class LayoutLambdaC implements n_2 {
    public final s_2 modifier;
    public final float startPadding;
    public final float endPadding;
    public final float topPadding;
    public final UserOptions content;
    public final int flags;
    public final int extraFlags;

    public LayoutLambdaC(final s_2 modifier, final float startPadding, final float endPadding, final float topPadding, final UserOptions content, final int flags, final int extraFlags) {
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
        k $composer = (k)composer;
        ((Integer)changed).intValue();
        // Only flags is ORed with 1 before conversion, e.g. 6 becomes 7; extraFlags passes through
        // as stored.
        ComponentsKt.CurrencyProgressBar(this.modifier, this.startPadding, this.endPadding, this.topPadding, this.content, $composer, b_2.A(this.flags | 1), this.extraFlags);
        return B_2.a;
    }
}
