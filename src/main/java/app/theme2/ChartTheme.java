package app.theme2;

import androidx.compose.foundation.shape.RoundedCornerShape;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.ui.graphics.Brush;

import app.profile.DefaultsKt;

/**
 * Chart-specific theme configurations
 */
public abstract class ChartTheme {
    /**
     * This is the same object as DefaultsKt.cornerShape, shared by both names.
     */
    public static final RoundedCornerShape chartFont = DefaultsKt.cornerShape;

    public static final ButtonColors chartColorScheme(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        ColorScheme colors = (ColorScheme) composerImpl.consume(ColorSchemeKt.getLocalColorScheme());
        long secondary = ColorSchemeKt.fromToken((ColorScheme) composerImpl.consume(ColorSchemeKt.getLocalColorScheme()), ColorSchemeKeyTokens.OnPrimaryContainer);
        long primary = ColorSchemeKt.fromToken(colors, ColorSchemeKeyTokens.PrimaryContainer);
        long surface = ColorSchemeKt.fromToken((ColorScheme) composerImpl.consume(ColorSchemeKt.getLocalColorScheme()), ColorSchemeKeyTokens.SurfaceContainerHighest);
        long background = ColorSchemeKt.fromToken((ColorScheme) composerImpl.consume(ColorSchemeKt.getLocalColorScheme()), ColorSchemeKeyTokens.OnSurface);
        // buttonColors gets primaryContainer, onPrimaryContainer, surfaceContainerHighest and onSurface
        // in that order; reordering the reads has no effect, but reordering the arguments does.
        return ComposeCalls.buttonColors(primary, secondary, surface, background, composer, 0);
    }

    public static final TextStyle legendStyle() {
        FontFamily fontFamily = FontFamilies.outfitFont;
        long fontSize = TextUnitKt.getSp(18);
        // legendStyle and axisStyle both start from an 18-size Outfit base and pass 12; they
        // differ only in SemiBold versus Normal.
        return ComposeCalls.textStyle(fontSize, FontWeight.Companion.getNormal(), fontFamily).merge(
            ComposeCalls.textStyle(TextUnitKt.getSp(12), FontWeight.Companion.getSemiBold(), null)
        );
    }

    public static final TextStyle axisStyle() {
        FontFamily fontFamily = FontFamilies.outfitFont;
        long fontSize = TextUnitKt.getSp(18);
        return ComposeCalls.textStyle(fontSize, FontWeight.Companion.getNormal(), fontFamily).merge(
            ComposeCalls.textStyle(TextUnitKt.getSp(12), FontWeight.Companion.getNormal(), null)
        );
    }

    public static final TextStyle tooltipStyle(Composer composer) {
        FontFamily fontFamily = FontFamilies.outfitFont;
        long fontSize = TextUnitKt.getSp(18);
        TextStyle baseStyle = ComposeCalls.textStyle(fontSize, FontWeight.Companion.getNormal(), fontFamily);
        long background = ColorSchemeKt.fromToken((ColorScheme) ((ComposerImpl) composer).consume(ColorSchemeKt.getLocalColorScheme()), ColorSchemeKeyTokens.OnSurface);
        return baseStyle.merge(ComposeCalls.textStyle(background, TextUnitKt.getSp(17)));
    }

    /**
     * Text style drawn with a linear gradient brush
     */
    public static final TextStyle gradientBrush(Composer composer) {
        FontFamily fontFamily = FontFamilies.poppinsFont;
        long fontSize = TextUnitKt.getSp(16);
        TextStyle baseStyle = ComposeCalls.textStyle(fontSize, FontWeight.Companion.getNormal(), fontFamily);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // There are three stops and the last two both use onSurface; gradientBrush and
        // chartBrush differ only in the first stop (error versus primary).
        Brush linearGradient = ComposeCalls.linearGradient(
                ColorSchemeKt.fromToken((ColorScheme) composerImpl.consume(ColorSchemeKt.getLocalColorScheme()), ColorSchemeKeyTokens.Error),
                ColorSchemeKt.fromToken((ColorScheme) composerImpl.consume(ColorSchemeKt.getLocalColorScheme()), ColorSchemeKeyTokens.OnSurface),
                ColorSchemeKt.fromToken((ColorScheme) composerImpl.consume(ColorSchemeKt.getLocalColorScheme()), ColorSchemeKeyTokens.OnSurface)
        );
        long fontSize2 = TextUnitKt.getSp(17);
        return baseStyle.merge(ComposeCalls.textStyle(linearGradient, fontSize2));
    }

    /**
     * Text style drawn with a linear gradient brush
     */
    public static final TextStyle chartBrush(Composer composer) {
        FontFamily fontFamily = FontFamilies.poppinsFont;
        long fontSize = TextUnitKt.getSp(16);
        TextStyle baseStyle = ComposeCalls.textStyle(fontSize, FontWeight.Companion.getNormal(), fontFamily);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Brush linearGradient = ComposeCalls.linearGradient(
                ColorSchemeKt.fromToken((ColorScheme) composerImpl.consume(ColorSchemeKt.getLocalColorScheme()), ColorSchemeKeyTokens.Primary),
                ColorSchemeKt.fromToken((ColorScheme) composerImpl.consume(ColorSchemeKt.getLocalColorScheme()), ColorSchemeKeyTokens.OnSurface),
                ColorSchemeKt.fromToken((ColorScheme) composerImpl.consume(ColorSchemeKt.getLocalColorScheme()), ColorSchemeKeyTokens.OnSurface)
        );
        long fontSize2 = TextUnitKt.getSp(17);
        return baseStyle.merge(ComposeCalls.textStyle(linearGradient, fontSize2));
    }

    public static final ButtonColors chartShadow(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        long primary = ColorSchemeKt.fromToken((ColorScheme) composerImpl.consume(ColorSchemeKt.getLocalColorScheme()), ColorSchemeKeyTokens.SurfaceBright);
        long background = ColorSchemeKt.fromToken((ColorScheme) composerImpl.consume(ColorSchemeKt.getLocalColorScheme()), ColorSchemeKeyTokens.OnSurface);
        // ButtonDefaults.textButtonColors builds its base (transparent containers, primary content,
        // onSurface at 0.38 alpha when disabled) once and caches it on the color scheme object, so
        // another color scheme object builds its own, and later changes to this one do not rebuild it.
        // Only the colours passed here (surfaceBright, onSurface) follow the current scheme on each
        // call; the cached base does not.
        return ComposeCalls.textButtonColors(primary, background, composer, 0);
    }

    public static final long getChartSpacing(Composer composer) {
        return ColorSchemeKt.fromToken((ColorScheme) ((ComposerImpl) composer).consume(ColorSchemeKt.getLocalColorScheme()), ColorSchemeKeyTokens.SurfaceContainer);
    }

    public static final float chartStrokeWidth = 14;
}
