/*
 * Captures the arguments of a ComponentsKt.LabeledValueColumn call: a modifier, a label, two
 * floats, a long interval and two masks. Each time it is invoked with a composer object, it
 * repeats that call.
 */
package app.profile;

import ab.B_2;

import c0.b_2;
import c0.k;

import o0.s_2;

import pb.n_2;

public final class SliderLambda implements n_2 {
    public final s_2 modifier;
    public final String label;
    public final float value;
    public final float float1;
    public final long intervalMillis;
    public final int flags;
    public final int extraFlags;

    public SliderLambda(final s_2 modifier, final String label, final float value, final float float1, final long intervalMillis, final int flags, final int extraFlags) {
        this.modifier = modifier;
        this.label = label;
        this.value = value;
        this.float1 = float1;
        this.intervalMillis = intervalMillis;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        k $composer = (k)composer;
        ((Integer)changed).intValue();
        // Bit 0 of flags is set before flags is handed to b_2.A, and extraFlags is forwarded as
        // stored; the return value is B_2.a.
        ComponentsKt.LabeledValueColumn(this.modifier, this.label, this.value, this.float1, this.intervalMillis, $composer, b_2.A(this.flags | 1), this.extraFlags);
        return B_2.a;
    }
}
