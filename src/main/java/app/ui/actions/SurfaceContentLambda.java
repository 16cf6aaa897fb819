package app.ui.actions;

import ab.B_2;

import c0.b_2;
import c0.k;

import app.prefs.UserOptions;

import pb.n_2;

/**
 * Holds the arguments of one CategoryRow call so the row can be invoked again later with the same
 * values.
 */
public final class SurfaceContentLambda implements n_2 {
    public final long timeoutMillis;
    public final String label;
    public final int iconSize;
    public final int tint;
    public final UserOptions onClick;

    /**
     * The flags argument is never stored; the call below always uses the constant 1 instead.
     */
    public SurfaceContentLambda(final long timeoutMillis, final String label, final int iconSize, final int tint, final UserOptions onClick, final int flags) {
        this.timeoutMillis = timeoutMillis;
        this.label = label;
        this.iconSize = iconSize;
        this.tint = tint;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        k $composer = (k)composer;
        ((Integer)changed).intValue();
        SortOrderScreens.CategoryRow(this.timeoutMillis, this.label, this.iconSize, this.tint, this.onClick, $composer, b_2.A(1));
        return B_2.a;
    }
}
