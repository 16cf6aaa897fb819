package app.profile;

import D.u0_2;

import ab.B_2;

import c0.b_2;
import c0.k;

import o0.s_2;

import pb.n_2;

/**
 * Captures one LottieAnimationView call so it can be replayed with the same arguments.
 */
public final class SpacerLambda implements n_2 {
    public final s_2 modifier;
    public final int count;
    public final float size;
    public final u0_2 padding;
    public final int flags;
    public final int extraFlags;
    public final int lastFlags;

    public SpacerLambda(final s_2 modifier, final int count, final float size, final u0_2 padding, final int flags, final int extraFlags, final int lastFlags) {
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
        k $composer = (k)composer;
        ((Integer)changed).intValue();
        // Unlike the other wrappers, flags is passed as a plain argument and extraFlags is the one
        // ORed with 1; lastFlags goes through raw.
        ComponentsKt.LottieAnimationView(this.modifier, this.count, this.size, this.padding, this.flags, $composer, b_2.A(this.extraFlags | 1), this.lastFlags);
        return B_2.a;
    }
}
