// Stand-in for androidx.compose.ui:ui-text-google-fonts (Google Fonts through the Play services
// font provider), which the registry does not serve. There is no font provider on this machine:
// a font built by Font(googleFont, fontProvider, ...) is an optional local font whose load finds
// nothing, so Compose skips it and the FontFamily falls back to the next font in its list (the
// bundled R.font resource). Only the members the app calls.
package androidx.compose.ui.text.googlefonts

import android.content.Context
import android.graphics.Typeface
import androidx.annotation.ArrayRes
import androidx.compose.ui.text.font.AndroidFont
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontLoadingStrategy
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.FontWeight

/** A font by its Google Fonts name; bestEffort asks for a fallback when it cannot be loaded. */
class GoogleFont(val name: String, val bestEffort: Boolean = true) {
    /** The font provider to ask (authority, package, certificates array); none is asked here. */
    class Provider(val providerAuthority: String, val providerPackage: String, @ArrayRes val certificates: Int)
}

/** A font that asks fontProvider for googleFont; on this machine it never loads. */
fun Font(
    googleFont: GoogleFont,
    fontProvider: GoogleFont.Provider,
    weight: FontWeight = FontWeight.W400,
    style: FontStyle = FontStyle.Normal
): Font = UnavailableGoogleFont(weight, style)

private class UnavailableGoogleFont(
    override val weight: FontWeight,
    override val style: FontStyle
) : AndroidFont(FontLoadingStrategy.OptionalLocal, NoProviderLoader, FontVariation.Settings())

/** An OptionalLocal font that loads to null is skipped by the FontFamily resolver. */
private object NoProviderLoader : AndroidFont.TypefaceLoader {
    override fun loadBlocking(context: Context, font: AndroidFont): Typeface? = null

    override suspend fun awaitLoad(context: Context, font: AndroidFont): Typeface? = null
}
