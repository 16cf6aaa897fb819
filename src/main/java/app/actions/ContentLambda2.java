/*
 * Runs one of several Jetpack Compose content bodies, picked by an integer stored when the
 * instance is built. Each body gets a Composer and a changed-flags int and returns Unit. Every
 * body shares one NavHostController, which is passed to the screen renderers and captured by
 * remembered click handlers. The top-bar bodies (10, 12, 13, 16) pass a nested instance of this
 * class as a remembered composable lambda, so instances call one another through the composer.
 * Bodies 7, 14, 20 and the default re-enter a composable with freshly computed flags instead of
 * checking whether they can skip.
 */
package app.actions;

import app.navigation.args.NavActionLambda;
import androidx.navigation.NavHostController;

import app.settings.SettingsScreensKt;

import app.ui.AppScreens;

import app.ui.nav.NavigationHost;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.IconButtonColors;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;


import content.ScreenContent;


/**
 * Callers must pass a Composer as the first argument and a Number as the second; most bodies also
 * cast the Composer to ComposerImpl, so any other implementation throws ClassCastException.
 */
public final class ContentLambda2 implements Function2<Object, Object, Object> {
    /**
     * Values 0 to 27 have their own body; any other value, including a negative one, falls past
     * the switch to the default render at the end of invoke.
     */
    public final int classId;
    /**
     * Every body receives this controller, and bodies 5, 8 and 19 also use changedInstance on it
     * to decide whether their remembered click handler must be rebuilt.
     */
    public final NavHostController state;

    /**
     * The int becomes classId directly, so ContentLambda2(c, 9) runs body 9.
     */
    public ContentLambda2(NavHostController navigationController, int n) {
        this.classId = n;
        this.state = navigationController;
    }

    /**
     * classId is taken from n2, so two instances built with the same n2 run the same body whatever
     * n holds.
     */
    public ContentLambda2(NavHostController navigationController, int n, int n2) {
        this.classId = n2;
        this.state = navigationController;
    }

    /**
     * Every path ends by returning Unit.INSTANCE, so the result carries no data and callers use
     * this only for its effect on the composition.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        // classId selects which composable body this instance runs
        switch (this.classId) {
            // Bodies 0 to 3 are identical: they render ScreenContent for the shared controller
            // unless Compose reports that this group may be skipped.
            case 0: {
                Composer compose = (Composer) object;
                // Only the low two bits of the flags are inspected below; the higher bits are
                // ignored by this body.
                int n8 = ((Number) object2).intValue();
                // Worked values: flags 1 give 1 & 3 = 1, so the body must run; flags 2 or 6 give
                // 2, which allows a skip only when the composer is also skipping.
                int intValue = (n8 & 3) != 2 ? 1 : 0;
                // Rendering happens when the flags demand it or when the composer is not in
                // skipping mode; only both conditions together lead to skipToGroupEnd.
                if (intValue != 0 || !((ComposerImpl) compose).getSkipping()) {
                    // The call receives 0 as its own flags instead of forwarding n8, so the callee
                    // decides for itself whether its inputs changed.
                    ScreenContent.render(this.state, compose, 0);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) compose).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Same as body 0: a ScreenContent render guarded by the skip check.
            case 1: {
                Composer compose2 = (Composer) object;
                int intValue2 = ((Number) object2).intValue();
                int intValue3 = (intValue2 & 3) != 2 ? 1 : 0;
                if (intValue3 != 0 || !((ComposerImpl) compose2).getSkipping()) {
                    ScreenContent.render(this.state, compose2, 0);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) compose2).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Same guarded ScreenContent render as bodies 0 and 1.
            case 2: {
                Composer composer = (Composer) object;
                int n9 = ((Number) object2).intValue();
                int n10 = (n9 & 3) != 2 ? 1 : 0;
                if (n10 != 0 || !((ComposerImpl) composer).getSkipping()) {
                    ScreenContent.render(this.state, composer, 0);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) composer).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Same guarded ScreenContent render as bodies 0 to 2.
            case 3: {
                Composer composer2 = (Composer) object;
                int n11 = ((Number) object2).intValue();
                int n12 = (n11 & 3) != 2 ? 1 : 0;
                if (n12 != 0 || !((ComposerImpl) composer2).getSkipping()) {
                    ScreenContent.render(this.state, composer2, 0);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) composer2).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Body 4 uses the same skip check but draws SettingsBackButton for the controller
            // instead of ScreenContent.
            case 4: {
                Composer compose3 = (Composer) object;
                int n13 = ((Number) object2).intValue();
                int intValue4 = (n13 & 3) != 2 ? 1 : 0;
                if (intValue4 != 0 || !((ComposerImpl) compose3).getSkipping()) {
                    SettingsScreensKt.SettingsBackButton(this.state, compose3, 0);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) compose3).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Body 5 draws an IconButton whose click handler is remembered in the composer so it
            // survives recomposition.
            case 5: {
                Composer compose4 = (Composer) object;
                int n14 = ((Number) object2).intValue();
                int intValue5 = (n14 & 3) != 2 ? 1 : 0;
                if (intValue5 != 0 || !((ComposerImpl) compose4).getSkipping()) {
                    // True when the controller is a different object from the one seen in the
                    // previous composition, which forces a new handler to be built.
                    int n15 = ((ComposerImpl) compose4).changedInstance(this.state) ? 1 : 0;
                    // This read and the update below must stay in this order and position inside
                    // the group, because the composer matches remembered slots by position.
                    Object object4 = ((ComposerImpl) compose4).rememberedValue();
                    // Composer.Companion.getEmpty() marks a slot never written, so the first
                    // composition always builds the handler.
                    if (n15 != 0 || object4 == Composer.Companion.getEmpty()) {
                        // The handler captures the same controller plus the selector 4; bodies 8
                        // and 19 use selectors 5 and 15 with the same pattern.
                        object4 = new NavActionLambda(this.state, 4);
                        ((ComposerImpl) compose4).updateRememberedValue(object4);
                    }
                    // The default mask 30 is binary 11110, so parameters 1 to 4 (the nulls and
                    // false after the handler) take their defaults, and only the handler and the
                    // content lambda are supplied.
                    IconButtonKt.IconButton((Function0) object4, null, false, null, null, SettingsScreensKt.getLambda2(), compose4, 196608, 30);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) compose4).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Same guarded ScreenContent render as bodies 0 to 3.
            case 6: {
                Composer compose5 = (Composer) object;
                int n16 = ((Number) object2).intValue();
                int intValue6 = (n16 & 3) != 2 ? 1 : 0;
                if (intValue6 != 0 || !((ComposerImpl) compose5).getSkipping()) {
                    ScreenContent.render(this.state, compose5, 0);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) compose5).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Body 7 has no skip check: it reads the incoming flags but discards them and calls
            // SettingsBackButton with updateChangedFlags(1).
            case 7: {
                Composer compose6 = (Composer) object;
                ((Number) object2).intValue();
                // Flag value 1 is passed through updateChangedFlags rather than the received
                // flags, so this call site never forwards the caller's changed bits.
                SettingsScreensKt.SettingsBackButton(this.state, compose6, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Body 8 matches body 5, with selector 5 for the handler and AppScreens.BodyIcon as
            // the button content.
            case 8: {
                Composer compose7 = (Composer) object;
                int n18 = ((Number) object2).intValue();
                int intValue7 = (n18 & 3) != 2 ? 1 : 0;
                if (intValue7 != 0 || !((ComposerImpl) compose7).getSkipping()) {
                    int n19 = ((ComposerImpl) compose7).changedInstance(this.state) ? 1 : 0;
                    Object object6 = ((ComposerImpl) compose7).rememberedValue();
                    // Same rule as body 5: the handler is rebuilt only when the controller
                    // instance changed or the slot is still empty.
                    if (n19 != 0 || object6 == Composer.Companion.getEmpty()) {
                        object6 = new NavActionLambda(this.state, 5);
                        ((ComposerImpl) compose7).updateRememberedValue(object6);
                    }
                    // Mask 30 again leaves modifier, enabled, colours and interaction source at
                    // their defaults.
                    IconButtonKt.IconButton((Function0) object6, null, false, null, null, AppScreens.BodyIcon, compose7, 196608, 30);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) compose7).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Body 9 is the title content that body 10 wraps in a remembered composable lambda.
            case 9: {
                Composer compose8 = (Composer) object;
                int n20 = ((Number) object2).intValue();
                int intValue8 = (n20 & 3) != 2 ? 1 : 0;
                if (intValue8 != 0 || !((ComposerImpl) compose8).getSkipping()) {
                    ScreenContent.render(this.state, compose8, 0);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) compose8).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Body 10 draws a top app bar whose colours start from topAppBarColors and whose title
            // is body 9.
            case 10: {
                Composer compose9 = (Composer) object;
                int n21 = ((Number) object2).intValue();
                int intValue9 = (n21 & 3) != 2 ? 1 : 0;
                if (intValue9 != 0 || !((ComposerImpl) compose9).getSkipping()) {
                    float height = ContentLambdaCalls.TOP_APP_BAR_HEIGHT;
                    CompositionLocal<ColorScheme> localKey = ColorSchemeKt.getLocalColorScheme();
                    // The first two colour slots both get the scheme's surface colour; the scheme
                    // is looked up again for the second value.
                    long n22 = ContentLambdaCalls.surface(((ComposerImpl) compose9).consume(localKey));
                    long n23 = ContentLambdaCalls.surface(((ComposerImpl) compose9).consume(localKey));
                    // This value fills the remaining three slots of the copy below.
                    long p = ContentLambdaCalls.UNSPECIFIED;
                    // The three slots after the two surface colours are filled with ContentLambdaCalls.UNSPECIFIED.
                    TopAppBarColors barColors = ContentLambdaCalls.copy(ContentLambdaCalls.topAppBarColors(compose9, 0), n22, n23, p, p, p);
                    // The default mask 90 is binary 1011010, bits 1, 3, 4 and 6, which are exactly
                    // the positions passed as null here; the nested instance is built with classId
                    // 9.
                    ContentLambdaCalls.TopAppBar(AppScreens.NavBackIcon, null, ComposableLambdaKt.rememberComposableLambda(298467671, true, new ContentLambda2(this.state, 9), compose9, 54), null, null, barColors, null, compose9, 390, 90);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) compose9).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Body 11 is the title content for body 12.
            case 11: {
                Composer compose10 = (Composer) object;
                int n25 = ((Number) object2).intValue();
                int intValue10 = (n25 & 3) != 2 ? 1 : 0;
                if (intValue10 != 0 || !((ComposerImpl) compose10).getSkipping()) {
                    ScreenContent.render(this.state, compose10, 0);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) compose10).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Body 12 follows body 10 but starts from centerAlignedTopAppBarColors and uses
            // AppScreens.NavCloseIcon as the first argument.
            case 12: {
                Composer compose11 = (Composer) object;
                int n26 = ((Number) object2).intValue();
                int intValue11 = (n26 & 3) != 2 ? 1 : 0;
                if (intValue11 != 0 || !((ComposerImpl) compose11).getSkipping()) {
                    float height2 = ContentLambdaCalls.TOP_APP_BAR_HEIGHT;
                    CompositionLocal<ColorScheme> localKey2 = ColorSchemeKt.getLocalColorScheme();
                    long n27 = ContentLambdaCalls.surface(((ComposerImpl) compose11).consume(localKey2));
                    long n28 = ContentLambdaCalls.surface(((ComposerImpl) compose11).consume(localKey2));
                    long p3 = ContentLambdaCalls.UNSPECIFIED;
                    // The two surface values and three copies of UNSPECIFIED replace the same
                    // slots as in body 10.
                    TopAppBarColors barColors2 = ContentLambdaCalls.copy(ContentLambdaCalls.centerAlignedTopAppBarColors(compose11, 0), n27, n28, p3, p3, p3);
                    // The nested title is classId 11; the integer key differs from body 10's so
                    // the two lambdas keep separate groups.
                    ContentLambdaCalls.TopAppBar(AppScreens.NavCloseIcon, null, ComposableLambdaKt.rememberComposableLambda(-1903135404, true, new ContentLambda2(this.state, 11), compose11, 54), null, null, barColors2, null, compose11, 390, 90);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) compose11).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Body 13 is body 10's layout with AppScreens.NavMenuIcon as the first argument.
            case 13: {
                Composer compose12 = (Composer) object;
                int n30 = ((Number) object2).intValue();
                int intValue12 = (n30 & 3) != 2 ? 1 : 0;
                if (intValue12 != 0 || !((ComposerImpl) compose12).getSkipping()) {
                    float height3 = ContentLambdaCalls.TOP_APP_BAR_HEIGHT;
                    CompositionLocal<ColorScheme> localKey3 = ColorSchemeKt.getLocalColorScheme();
                    long n31 = ContentLambdaCalls.surface(((ComposerImpl) compose12).consume(localKey3));
                    long n32 = ContentLambdaCalls.surface(((ComposerImpl) compose12).consume(localKey3));
                    long p5 = ContentLambdaCalls.UNSPECIFIED;
                    TopAppBarColors barColors3 = ContentLambdaCalls.copy(ContentLambdaCalls.topAppBarColors(compose12, 0), n31, n32, p5, p5, p5);
                    // The title lambda here is classId 15, not 14, so body 14's HomeScreen path is
                    // not used as a title.
                    ContentLambdaCalls.TopAppBar(AppScreens.NavMenuIcon, null, ComposableLambdaKt.rememberComposableLambda(74200215, true, new ContentLambda2(this.state, 15), compose12, 54), null, null, barColors3, null, compose12, 390, 90);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) compose12).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Body 14 re-enters AppScreens.HomeScreen for the controller with
            // updateChangedFlags(1), ignoring the received flags as body 7 does.
            case 14: {
                Composer composer = (Composer) object;
                ((Number) object2).intValue();
                AppScreens.HomeScreen(this.state, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Body 15 is the ScreenContent title used by body 13.
            case 15: {
                Composer compose13 = (Composer) object;
                int n35 = ((Number) object2).intValue();
                int intValue13 = (n35 & 3) != 2 ? 1 : 0;
                if (intValue13 != 0 || !((ComposerImpl) compose13).getSkipping()) {
                    ScreenContent.render(this.state, compose13, 0);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) compose13).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Body 16 repeats body 10's bar with AppScreens.LoadingIndicatorContent as the first
            // argument.
            case 16: {
                Composer compose14 = (Composer) object;
                int n36 = ((Number) object2).intValue();
                int intValue14 = (n36 & 3) != 2 ? 1 : 0;
                if (intValue14 != 0 || !((ComposerImpl) compose14).getSkipping()) {
                    float height4 = ContentLambdaCalls.TOP_APP_BAR_HEIGHT;
                    CompositionLocal<ColorScheme> localKey4 = ColorSchemeKt.getLocalColorScheme();
                    long n37 = ContentLambdaCalls.surface(((ComposerImpl) compose14).consume(localKey4));
                    long n38 = ContentLambdaCalls.surface(((ComposerImpl) compose14).consume(localKey4));
                    long p7 = ContentLambdaCalls.UNSPECIFIED;
                    TopAppBarColors barColors4 = ContentLambdaCalls.copy(ContentLambdaCalls.topAppBarColors(compose14, 0), n37, n38, p7, p7, p7);
                    // The title lambda is classId 17, which renders ScreenContent under the usual
                    // skip check.
                    ContentLambdaCalls.TopAppBar(AppScreens.LoadingIndicatorContent, null, ComposableLambdaKt.rememberComposableLambda(-280313091, true, new ContentLambda2(this.state, 17), compose14, 54), null, null, barColors4, null, compose14, 390, 90);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) compose14).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Body 17 is the title content for body 16.
            case 17: {
                Composer compose15 = (Composer) object;
                int n40 = ((Number) object2).intValue();
                int intValue15 = (n40 & 3) != 2 ? 1 : 0;
                if (intValue15 != 0 || !((ComposerImpl) compose15).getSkipping()) {
                    ScreenContent.render(this.state, compose15, 0);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) compose15).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Same guarded ScreenContent render as body 0.
            case 18: {
                Composer composer3 = (Composer) object;
                int n41 = ((Number) object2).intValue();
                int n42 = (n41 & 3) != 2 ? 1 : 0;
                if (n42 != 0 || !((ComposerImpl) composer3).getSkipping()) {
                    ScreenContent.render(this.state, composer3, 0);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) composer3).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Body 19 draws a 58-unit filled icon button coloured from the theme, with a
            // remembered navigation handler.
            case 19: {
                Composer compose16 = (Composer) object;
                int n43 = ((Number) object2).intValue();
                int intValue16 = (n43 & 3) != 2 ? 1 : 0;
                if (intValue16 != 0 || !((ComposerImpl) compose16).getSkipping()) {
                    // The modifier is passed explicitly, which is why bit 1 is clear in the
                    // default mask 44 used below.
                    Modifier modifier = ContentLambdaCalls.size(Modifier.Companion, 58);
                    CompositionLocal<ColorScheme> localKey = ColorSchemeKt.getLocalColorScheme();
                    // Container and content colours come from the Primary and OnPrimary tokens of
                    // the current scheme.
                    long n44 = ColorSchemeKt.fromToken(((ComposerImpl) compose16).consume(localKey), ColorSchemeKeyTokens.Primary);
                    long n45 = ColorSchemeKt.fromToken(((ComposerImpl) compose16).consume(localKey), ColorSchemeKeyTokens.OnPrimary);
                    long p9 = ContentLambdaCalls.UNSPECIFIED;
                    // The scheme is consumed a third time here as a ColorScheme object so the
                    // fallback colours below can read several tokens from it.
                    ColorScheme appColors = (ColorScheme) ((ComposerImpl) compose16).consume(localKey);
                    // ColorScheme's cache of these defaults is internal to Material3, so they are
                    // built here on every run (FilledIconButton's defaults: primary, onSurface).
                    IconButtonColors defaultColors = null;
                    // Build the default filled icon button colors
                    if (defaultColors == null) {
                        float spacing = ContentLambdaCalls.TOP_APP_BAR_HEIGHT;
                        long container = ColorSchemeKt.fromToken(appColors, ColorSchemeKeyTokens.Primary);
                        // contentColorFor picks the content colour that pairs with the Primary
                        // container within the same scheme.
                        long content = ContentLambdaCalls.contentColorFor(appColors, ColorSchemeKt.fromToken(appColors, ColorSchemeKeyTokens.Primary));
                        // The disabled colours come from the OnSurface token. The container is
                        // scaled to alpha 0.12 and the content to alpha 0.38.
                        long disabledContainer = ContentLambdaCalls.withAlpha(0.12F, ColorSchemeKt.fromToken(appColors, ColorSchemeKeyTokens.OnSurface));
                        long disabledContent = ContentLambdaCalls.withAlpha(0.38F, ColorSchemeKt.fromToken(appColors, ColorSchemeKeyTokens.OnSurface));
                        // Both enabled colours come from Primary; only the disabled pair uses
                        // OnSurface.
                        defaultColors = ContentLambdaCalls.iconButtonColors(container, content, disabledContainer, disabledContent);
                    }
                    // Container and content are replaced with accent and onAccent. Both disabled
                    // slots get ContentLambdaCalls.UNSPECIFIED.
                    IconButtonColors buttonColors = ContentLambdaCalls.copy(defaultColors, n44, n45, p9, p9);
                    // Same rebuild rule as body 5, keyed on the controller instance.
                    int n46 = ((ComposerImpl) compose16).changedInstance(this.state) ? 1 : 0;
                    Object object7 = ((ComposerImpl) compose16).rememberedValue();
                    if (n46 != 0 || object7 == Composer.Companion.getEmpty()) {
                        // The handler carries selector 15 and the shared controller.
                        object7 = new NavActionLambda(this.state, 15);
                        ((ComposerImpl) compose16).updateRememberedValue(object7);
                    }
                    // Mask 44 is binary 101100, so enabled, shape and interaction source use
                    // defaults while the modifier and the copied colours are supplied;
                    // ScreenContent.backArrow is the button content.
                    IconButtonKt.FilledIconButton((Function0) object7, modifier, false, null, buttonColors, null, ScreenContent.backArrow, compose16, 1572912, 44);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) compose16).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Body 20 re-enters NavigationHost.LandingScreen with updateChangedFlags(1), following
            // the same pattern as bodies 7 and 14.
            case 20: {
                Composer composer4 = (Composer) object;
                ((Number) object2).intValue();
                NavigationHost.LandingScreen(this.state, composer4, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Same guarded ScreenContent render as body 0.
            case 21: {
                Composer compose17 = (Composer) object;
                int n48 = ((Number) object2).intValue();
                int intValue17 = (n48 & 3) != 2 ? 1 : 0;
                if (intValue17 != 0 || !((ComposerImpl) compose17).getSkipping()) {
                    ScreenContent.render(this.state, compose17, 0);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) compose17).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Same guarded ScreenContent render as body 0.
            case 22: {
                Composer compose18 = (Composer) object;
                int n49 = ((Number) object2).intValue();
                int n50 = (n49 & 3) != 2 ? 1 : 0;
                if (n50 != 0 || !((ComposerImpl) compose18).getSkipping()) {
                    ScreenContent.render(this.state, compose18, 0);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) compose18).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Same guarded ScreenContent render as body 0.
            case 23: {
                Composer compose19 = (Composer) object;
                int n51 = ((Number) object2).intValue();
                int intValue18 = (n51 & 3) != 2 ? 1 : 0;
                if (intValue18 != 0 || !((ComposerImpl) compose19).getSkipping()) {
                    ScreenContent.render(this.state, compose19, 0);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) compose19).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Same guarded ScreenContent render as body 0.
            case 24: {
                Composer compose20 = (Composer) object;
                int n52 = ((Number) object2).intValue();
                int intValue19 = (n52 & 3) != 2 ? 1 : 0;
                if (intValue19 != 0 || !((ComposerImpl) compose20).getSkipping()) {
                    ScreenContent.render(this.state, compose20, 0);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) compose20).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Same guarded ScreenContent render as body 0.
            case 25: {
                Composer composer5 = (Composer) object;
                int n53 = ((Number) object2).intValue();
                int n54 = (n53 & 3) != 2 ? 1 : 0;
                if (n54 != 0 || !((ComposerImpl) composer5).getSkipping()) {
                    ScreenContent.render(this.state, composer5, 0);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) composer5).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Same guarded ScreenContent render as body 0.
            case 26: {
                Composer compose21 = (Composer) object;
                int n55 = ((Number) object2).intValue();
                int intValue20 = (n55 & 3) != 2 ? 1 : 0;
                if (intValue20 != 0 || !((ComposerImpl) compose21).getSkipping()) {
                    ScreenContent.render(this.state, compose21, 0);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) compose21).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Body 27 is the last explicit case; any higher classId falls through to the code
            // after the switch.
            case 27: {
                Composer compose22 = (Composer) object;
                int n56 = ((Number) object2).intValue();
                int intValue21 = (n56 & 3) != 2 ? 1 : 0;
                if (intValue21 != 0 || !((ComposerImpl) compose22).getSkipping()) {
                    ScreenContent.render(this.state, compose22, 0);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) compose22).skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // Reached only when classId matches no case; the Composer cast still applies and the flags
        // are read but not used.
        Composer compose23 = (Composer) object;
        ((Number) object2).intValue();
        // Unlike the guarded bodies, this path renders without checking getSkipping and passes
        // updateChangedFlags(1) as the flags.
        ScreenContent.render(this.state, compose23, RecomposeScopeImplKt.updateChangedFlags(1));
        // Same Unit result as every other path, so callers cannot tell the default body from a
        // matched one by its return value.
        return Unit.INSTANCE;
    }
}
