package app.theme2;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.googlefonts.GoogleFont;
import androidx.compose.ui.unit.TextUnitKt;

import com.solbebex.expensetracker.R;

/**
 * Provides font family definitions
 */
public abstract class FontFamilies {
    /**
     * Primary font family (Poppins)
     */
    public static final FontFamily poppinsFont;

    /**
     * Secondary font family (Outfit)
     */
    public static final FontFamily outfitFont;

    /**
     * Alternative primary font family (Poppins)
     */
    public static final FontFamily poppinsAltFont;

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
        GoogleFont.Provider provider = new GoogleFont.Provider(
            "com.google.android.gms.fonts",
            "com.google.android.gms",
            R.array.com_google_android_gms_fonts_certs
        );
        // Each family pairs a provider-backed request with the bundled R.font resource of the same
        // name.
        poppinsFont = FontFamilyKt.FontFamily(
            ComposeCalls.googleFont("Poppins", provider, FontWeight.Companion.getW400(), 0, true),
            ComposeCalls.font(R.font.poppins_regular)
        );
        outfitFont = FontFamilyKt.FontFamily(
            ComposeCalls.googleFont("Outfit", provider, FontWeight.Companion.getW400(), 0, true),
            ComposeCalls.font(R.font.outfit_regular)
        );
        // The arguments are the same as for poppinsFont, but this is a separate object, so
        // reference comparison with poppinsFont fails.
        poppinsAltFont = FontFamilyKt.FontFamily(
            ComposeCalls.googleFont("Poppins", provider, FontWeight.Companion.getW400(), 0, true),
            ComposeCalls.font(R.font.poppins_regular)
        );
        // Sizes are set last in the same static block, after the three families.
        smallFontSize = TextUnitKt.getSp(12);
        tinyFontSize = TextUnitKt.getSp(11);
        bodyFontSize = TextUnitKt.getSp(15);
    }

    /** The primary and secondary families under the names the e-mail screen uses (Poppins, Outfit). */
    public static final FontFamily primary = poppinsFont;
    public static final FontFamily secondary = outfitFont;
}
