package app.theme2;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.TextUnitKt;
import app.expense.ui3.AppSwitchLambda;

/**
 * Typography styles for the application
 */
public abstract class TypographyStyles {

    public static final ComposableLambdaImpl defaultTextStyle = new ComposableLambdaImpl(
        101890951, false, new AppSwitchLambda(29, (byte) 0)
    );

    public static final ComposableLambdaImpl titleTextStyle = new ComposableLambdaImpl(
        508042009, false, new SessionListener(0)
    );

    /**
     * Base text style (Poppins)
     */
    public static TextStyle baseStyle() {
        FontFamily fontFamily = FontFamilies.poppinsFont;
        long fontSize = TextUnitKt.getSp(16);
        return ComposeCalls.textStyle(fontSize, FontWeight.Companion.getNormal(), fontFamily);
    }

    /**
     * Title text style (Outfit)
     */
    public static TextStyle titleStyle() {
        FontFamily fontFamily = FontFamilies.outfitFont;
        long fontSize = TextUnitKt.getSp(18);
        return ComposeCalls.textStyle(fontSize, FontWeight.Companion.getNormal(), fontFamily);
    }

    public static TextStyle smallStyle() {
        FontFamily fontFamily = FontFamilies.poppinsFont;
        long fontSize = TextUnitKt.getSp(12);
        // The 12 size value passed to merge sets the result's size; the 16 in the inner style only
        // seeds the other settings.
        return ComposeCalls.textStyle(TextUnitKt.getSp(16), FontWeight.Companion.getNormal(), fontFamily).merge(
            ComposeCalls.textStyle(fontSize, null, null)
        );
    }

    public static TextStyle mediumStyle(Composer composer, int i) {
        // Each call reads onSurface from composer.consume(LocalColorScheme), so the color follows that
        // lookup at the call site; passing a Composer that is not a ComposerImpl throws ClassCastException.
        long background = ColorSchemeKt.fromToken((ColorScheme) ((ComposerImpl) composer).consume(ColorSchemeKt.getLocalColorScheme()), ColorSchemeKeyTokens.OnSurface);
        TextStyle baseStyle = baseStyle();
        long fontSize = TextUnitKt.getSp(16);
        return baseStyle.merge(ComposeCalls.textStyle(background, fontSize));
    }

    public static TextStyle captionStyle(Composer composer) {
        long background = ColorSchemeKt.fromToken((ColorScheme) ((ComposerImpl) composer).consume(ColorSchemeKt.getLocalColorScheme()), ColorSchemeKeyTokens.OnSurface);
        TextStyle baseStyle = baseStyle();
        long fontSize = TextUnitKt.getSp(10);
        return baseStyle.merge(ComposeCalls.textStyle(background, fontSize));
    }

    public static TextStyle labelStyle(Composer composer) {
        long background = ColorSchemeKt.fromToken((ColorScheme) ((ComposerImpl) composer).consume(ColorSchemeKt.getLocalColorScheme()), ColorSchemeKeyTokens.OnSurface);
        TextStyle baseStyle = baseStyle();
        // The size comes from the shared FontFamilies.bodyFontSize, so changing that constant also
        // changes labels.
        long fontSize = FontFamilies.bodyFontSize;
        return baseStyle.merge(ComposeCalls.textStyle(background, fontSize));
    }

    public static TextStyle hintStyle(int i) {
        TextStyle baseStyle = baseStyle();
        long fontSize = TextUnitKt.getSp(17);
        return baseStyle.merge(ComposeCalls.textStyle(fontSize, null, null));
    }

    /**
     * This differs from baseStyle only by passing SemiBold where baseStyle uses Normal.
     */
    public static TextStyle boldStyle() {
        TextStyle baseStyle = baseStyle();
        FontWeight fontWeight = FontWeight.Companion.getSemiBold();
        long fontSize = TextUnitKt.getSp(16);
        return baseStyle.merge(ComposeCalls.textStyle(fontSize, fontWeight, null));
    }

    /** The expense form's text fields (textStyle(6)): the base style. */
    public static TextStyle textStyle(int kind) {
        return baseStyle();
    }
}
