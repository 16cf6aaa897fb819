package app.profile;

import Y.j2_2;

import resources.BundleMissingKey;

import ab.B_2;

import c0.o_2;

import o0.s_2;

import pb.n_2;

public final class ImageTextLambda implements n_2 {
    public final float iconSize;
    public final int message;
    public final long color;

    public ImageTextLambda(final float iconSize, final int message, final long color) {
        this.iconSize = iconSize;
        this.message = message;
        this.color = color;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        final int changedFlags = (Integer)changed;
        // shouldRun is false only when the low two bits are exactly 2, e.g. 2 or 6; bit 0 goes
        // separately as n.
        final boolean shouldRun = (changedFlags & 0x3) != 0x2;
        final int n = changedFlags & 0x1;
        final o_2 composerImpl = (o_2)composer;
        if (composerImpl.K(n, shouldRun)) {
            final s_2 modifier = androidx.compose.foundation.layout.d_2.l(o0.p_2.a, this.iconSize);
            j2_2.b(BundleMissingKey.resolveString(this.message, composerImpl, 6), null, modifier, this.color, composerImpl, 48, 0);
        }
        else {
            // Taken when K returns false; j2_2.b is not called, so no text is emitted.
            composerImpl.N();
        }
        return B_2.a;
    }
}
