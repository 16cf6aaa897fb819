package app.theme2;

import c1.I_2;
import c1.z_2;

import com.solbebex.expensetracker.R;

/**
 * Provides font family definitions
 */
public abstract class FontFamilies {
    /**
     * Primary font family (Poppins)
     */
    public static final z_2 poppinsFont;

    /**
     * Secondary font family (Outfit)
     */
    public static final z_2 outfitFont;

    /**
     * Alternative primary font family (Poppins)
     */
    public static final z_2 poppinsAltFont;

    /**
     * 12sp text size
     */
    public static final long smallFontSize;

    /**
     * 11sp text size
     */
    public static final long tinyFontSize;

    /**
     * 15sp text size
     */
    public static final long bodyFontSize;

    static {
        // One Google Fonts provider shared by all families
        d1.a_2 provider = new d1.a_2(
            R.array.com_google_android_gms_fonts_certs,
            "com.google.android.gms.fonts",
            "com.google.android.gms"
        );
        // Each family pairs a provider-backed request with the bundled R.font resource of the same
        // name.
        poppinsFont = F0.c_2.h(
            new d1.b_2("Poppins", provider, I_2.b, 0, true),
            O5.b_2.d(R.font.poppins_regular, null, 0, 14)
        );
        outfitFont = F0.c_2.h(
            new d1.b_2("Outfit", provider, I_2.b, 0, true),
            O5.b_2.d(R.font.outfit_regular, null, 0, 14)
        );
        // The arguments are the same as for poppinsFont, but this is a separate object, so
        // reference comparison with poppinsFont fails.
        poppinsAltFont = F0.c_2.h(
            new d1.b_2("Poppins", provider, I_2.b, 0, true),
            O5.b_2.d(R.font.poppins_regular, null, 0, 14)
        );
        // Sizes are set last in the same static block, after the three families.
        smallFontSize = c7.b_2.G(12);
        tinyFontSize = c7.b_2.G(11);
        bodyFontSize = c7.b_2.G(15);
    }
}
