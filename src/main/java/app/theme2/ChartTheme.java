package app.theme2;

import L.f_2;

import Y.M_2;
import Y.N_2;
import Y.u0_2;
import Y.w0_2;

import c0.k;
import c0.o_2;

import c1.I_2;
import c1.z_2;

import v0.p_2;
import v0.t_2;

import app.profile.DefaultsKt;

/**
 * Chart-specific theme configurations
 */
public abstract class ChartTheme {
    /**
     * This is the same object as DefaultsKt.cornerShape, shared by both names.
     */
    public static final f_2 chartFont = DefaultsKt.cornerShape;

    public static final M_2 chartColorScheme(k composer) {
        o_2 composerImpl = (o_2) composer;
        u0_2 colors = (u0_2) composerImpl.k(w0_2.a);
        long secondary = ((u0_2) composerImpl.k(w0_2.a)).d;
        long primary = colors.c;
        long surface = ((u0_2) composerImpl.k(w0_2.a)).H;
        long background = ((u0_2) composerImpl.k(w0_2.a)).q;
        // N_2.a gets the c, d, H and q fields in that order; reordering the reads has no effect,
        // but reordering the arguments does.
        return N_2.a(primary, secondary, surface, background, composer, 0);
    }

    public static final Y0.N_2 legendStyle() {
        z_2 fontFamily = FontFamilies.outfitFont;
        long fontSize = c7.b_2.G(18);
        // legendStyle and axisStyle both start from an 18-size Outfit base and pass 12; they
        // differ only in I_2.z versus I_2.x.
        return Y0.N_2.b(
            new Y0.N_2(0L, fontSize, I_2.x, fontFamily, 0L, 0, 0L, 16777177),
            0L, c7.b_2.G(12), I_2.z, null, 0L, 0, 0L, null, 16777209
        );
    }

    public static final Y0.N_2 axisStyle() {
        z_2 fontFamily = FontFamilies.outfitFont;
        long fontSize = c7.b_2.G(18);
        return Y0.N_2.b(
            new Y0.N_2(0L, fontSize, I_2.x, fontFamily, 0L, 0, 0L, 16777177),
            0L, c7.b_2.G(12), I_2.x, null, 0L, 0, 0L, null, 16777209
        );
    }

    public static final Y0.N_2 tooltipStyle(k composer) {
        z_2 fontFamily = FontFamilies.outfitFont;
        long fontSize = c7.b_2.G(18);
        Y0.N_2 baseStyle = new Y0.N_2(0L, fontSize, I_2.x, fontFamily, 0L, 0, 0L, 16777177);
        long background = ((u0_2) ((o_2) composer).k(w0_2.a)).q;
        return Y0.N_2.b(baseStyle, background, c7.b_2.G(17), null, null, 0L, 0, 0L, null, 16777212);
    }

    /**
     * Text style drawn with a linear gradient brush
     */
    public static final Y0.N_2 gradientBrush(k composer) {
        z_2 fontFamily = FontFamilies.poppinsFont;
        long fontSize = c7.b_2.G(16);
        Y0.N_2 baseStyle = new Y0.N_2(0L, fontSize, I_2.x, fontFamily, 0L, 0, 0L, 16777177);
        o_2 composerImpl = (o_2) composer;
        // There are three stops and the last two both use the q field; gradientBrush and
        // chartBrush differ only in the first stop (w versus a).
        p_2 linearGradient = v0.o_2.a(
            p_2.Companion,
            h4.g_2.R(new t_2[] {
                new t_2(((u0_2) composerImpl.k(w0_2.a)).w),
                new t_2(((u0_2) composerImpl.k(w0_2.a)).q),
                new t_2(((u0_2) composerImpl.k(w0_2.a)).q)
            }), 0L, 0L, 14
        );
        long fontSize2 = c7.b_2.G(17);
        return Y0.N_2.a(baseStyle, linearGradient, fontSize2, 0L, 33554426);
    }

    /**
     * Text style drawn with a linear gradient brush
     */
    public static final Y0.N_2 chartBrush(k composer) {
        z_2 fontFamily = FontFamilies.poppinsFont;
        long fontSize = c7.b_2.G(16);
        Y0.N_2 baseStyle = new Y0.N_2(0L, fontSize, I_2.x, fontFamily, 0L, 0, 0L, 16777177);
        o_2 composerImpl = (o_2) composer;
        p_2 linearGradient = v0.o_2.a(
            p_2.Companion,
            h4.g_2.R(new t_2[] {
                new t_2(((u0_2) composerImpl.k(w0_2.a)).a),
                new t_2(((u0_2) composerImpl.k(w0_2.a)).q),
                new t_2(((u0_2) composerImpl.k(w0_2.a)).q)
            }), 0L, 0L, 14
        );
        long fontSize2 = c7.b_2.G(17);
        return Y0.N_2.a(baseStyle, linearGradient, fontSize2, 0L, 33554426);
    }

    public static final M_2 chartShadow(k composer) {
        o_2 composerImpl = (o_2) composer;
        long primary = ((u0_2) composerImpl.k(w0_2.a)).D;
        long background = ((u0_2) composerImpl.k(w0_2.a)).q;
        long unchangedColor = t_2.m;
        u0_2 appColors = (u0_2) composerImpl.k(w0_2.a);
        // The cache lives on this appColors instance, so another color scheme object builds its
        // own, and later changes to this one do not rebuild it.
        M_2 dialogStyle = appColors.L;
        if (dialogStyle == null) {
            // Built once and cached on the color scheme
            long fillColor = t_2.l;
            long tint1 = w0_2.d(appColors, 26);
            long background2 = t_2.b(0.38f, w0_2.d(appColors, 18));
            dialogStyle = new M_2(fillColor, tint1, fillColor, background2);
            appColors.L = dialogStyle;
        }
        // Only these per-call values (D, q and t_2.m twice) follow the current scheme on each
        // call; the cached base does not.
        return dialogStyle.a(primary, background, unchangedColor, unchangedColor);
    }

    public static final long getChartSpacing(k composer) {
        return ((u0_2) ((o_2) composer).k(w0_2.a)).F;
    }

    public static final float chartStrokeWidth = 14;
}
