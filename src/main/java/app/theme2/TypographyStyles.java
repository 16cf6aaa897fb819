package app.theme2;

import Y.u0_2;
import Y.w0_2;
import Y0.N_2;
import c0.k;
import c0.o_2;
import c1.I_2;
import c1.z_2;
import app.expense.ui3.AppSwitchLambda;

/**
 * Typography styles for the application
 */
public abstract class TypographyStyles {

    public static final k0.c_2 defaultTextStyle = new k0.c_2(
        new AppSwitchLambda(29, (byte) 0), false, 101890951
    );

    public static final k0.c_2 titleTextStyle = new k0.c_2(
        new SessionListener(0), false, 508042009
    );

    /**
     * Base text style (Poppins)
     */
    public static N_2 baseStyle() {
        z_2 fontFamily = FontFamilies.poppinsFont;
        long fontSize = c7.b_2.G(16);
        return new N_2(0L, fontSize, I_2.x, fontFamily, 0L, 0, 0L, 16777177);
    }

    /**
     * Title text style (Outfit)
     */
    public static N_2 titleStyle() {
        z_2 fontFamily = FontFamilies.outfitFont;
        long fontSize = c7.b_2.G(18);
        return new N_2(0L, fontSize, I_2.x, fontFamily, 0L, 0, 0L, 16777177);
    }

    public static N_2 smallStyle() {
        z_2 fontFamily = FontFamilies.poppinsFont;
        long fontSize = c7.b_2.G(12);
        // The 12 size value passed to N_2.b sets the result's size; the 16 in the inner style only
        // seeds the other settings.
        return N_2.b(
            new N_2(0L, c7.b_2.G(16), I_2.x, fontFamily, 0L, 0, 0L, 16777177),
            0L, fontSize, null, null, 0L, 0, 0L, null, 16777213
        );
    }

    public static N_2 mediumStyle(k composer, int i) {
        // Each call reads the q field from composer.k(w0_2.a), so the color follows that lookup at
        // the call site; passing a k that is not an o_2 throws ClassCastException.
        long background = ((u0_2) ((o_2) composer).k(w0_2.a)).q;
        N_2 baseStyle = baseStyle();
        long fontSize = c7.b_2.G(16);
        return N_2.b(baseStyle, background, fontSize, null, null, 0L, 0, 0L, null, 16777212);
    }

    public static N_2 captionStyle(k composer) {
        long background = ((u0_2) ((o_2) composer).k(w0_2.a)).q;
        N_2 baseStyle = baseStyle();
        long fontSize = c7.b_2.G(10);
        return N_2.b(baseStyle, background, fontSize, null, null, 0L, 0, 0L, null, 16777212);
    }

    public static N_2 labelStyle(k composer) {
        long background = ((u0_2) ((o_2) composer).k(w0_2.a)).q;
        N_2 baseStyle = baseStyle();
        // The size comes from the shared FontFamilies.bodyFontSize, so changing that constant also
        // changes labels.
        long fontSize = FontFamilies.bodyFontSize;
        return N_2.b(baseStyle, background, fontSize, null, null, 0L, 0, 0L, null, 16777212);
    }

    public static N_2 hintStyle(int i) {
        N_2 baseStyle = baseStyle();
        long fontSize = c7.b_2.G(17);
        return N_2.b(baseStyle, 0L, fontSize, null, null, 0L, 0, 0L, null, 16777213);
    }

    /**
     * This differs from baseStyle only by passing I_2.z where baseStyle uses I_2.x.
     */
    public static N_2 boldStyle() {
        N_2 baseStyle = baseStyle();
        I_2 fontWeight = I_2.z;
        long fontSize = c7.b_2.G(16);
        return N_2.b(baseStyle, 0L, fontSize, fontWeight, null, 0L, 0, 0L, null, 16777209);
    }
}
