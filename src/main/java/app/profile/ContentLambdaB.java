package app.profile;

import ab.B_2;

import c0.b_2;
import c0.k;

import app.prefs.UserOptions;

import o0.s_2;

import pb.n_2;

/**
 * Captures the arguments of one CategorySummaryRow call so it can be re-invoked with identical
 * values.
 */
public final class ContentLambdaB implements n_2 {
    public final s_2 style;
    public final String text;
    public final float weight;
    public final int count;
    public final UserOptions onChange;

    /**
     * flags is dropped here; the call always supplies the constant 1 instead.
     */
    public ContentLambdaB(final s_2 modifier, final String text, final float weight, final int count, final UserOptions onChange, final int flags) {
        this.style = modifier;
        this.text = text;
        this.weight = weight;
        this.count = count;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        k $composer = (k)composer;
        ((Integer)changed).intValue();
        ComponentsKt.CategorySummaryRow(this.style, this.text, this.weight, this.count, this.onChange, $composer, b_2.A(1));
        return B_2.a;
    }
}
