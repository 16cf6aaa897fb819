package app.profile;

import Y.j5_2;

import Y0.N_2;

import ab.B_2;

import c0.o_2;

import pb.n_2;

/**
 * Renders label with fontStyle; kind is the last constructor argument even though it is the first
 * field.
 */
public final class TextLambda implements n_2 {
    public final int kind;
    public final String label;
    public final N_2 fontStyle;

    public TextLambda(final String label, final N_2 fontStyle, final int kind) {
        this.kind = kind;
        this.label = label;
        this.fontStyle = fontStyle;
    }

    @Override
    public final Object invoke(final Object composer, final Object changed) {
        // Both branches are identical, so kind 0 and every other value render the same label.
        switch (this.kind) {
            default: {
                final int changedFlags = (Integer)changed;
                final o_2 $composer = (o_2)composer;
                // The text is drawn only when the low two changed bits are not exactly 2;
                // otherwise N is called instead.
                if ($composer.K(changedFlags & 0x1, (changedFlags & 0x3) != 0x2)) {
                    j5_2.b(this.label, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, this.fontStyle, $composer, 0, 3120, 55294);
                }
                else {
                    $composer.N();
                }
                return B_2.a;
            }
            case 0: {
                final int changedFlags2 = (Integer)changed;
                final o_2 $composer2 = (o_2)composer;
                if ($composer2.K(changedFlags2 & 0x1, (changedFlags2 & 0x3) != 0x2)) {
                    j5_2.b(this.label, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, this.fontStyle, $composer2, 0, 3120, 55294);
                }
                else {
                    $composer2.N();
                }
                return B_2.a;
            }
        }
    }
}
