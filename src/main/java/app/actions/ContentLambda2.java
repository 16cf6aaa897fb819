package app.actions;

import app.navigation.args.NavActionLambda;
import navigation.NavigationController;

import app.settings.SettingsScreensKt;

import app.ui.AppScreens;

import app.ui.nav.NavigationHost;

import material.AppColors;
import material.BarColors;
import material.BottomSheet;
import material.ButtonColors;
import material.LocalAppColors;
import material.Scaffold;
import material.ThemeColors;

import core.Unit;

import runtime.ComposeFlags;
import runtime.ComposerCompanion;
import runtime.ComposerImpl;
import runtime.Composer;
import runtime.LocalKey;

import lambdas.Lambdas;

import modifier.Modifier;
import modifier.ModifierCompanion;

import functions.ComposableFunction;
import functions.Function0;

import graphics.Dimens;

import content.ScreenContent;

import tokens.Spacing;

/**
 * Runs one of several composable bodies against a single NavigationController. invoke always
 * receives a Composer and a boxed int of change flags, and always returns Unit.INSTANCE. Both
 * arguments are cast without checks, so passing any other types throws ClassCastException.
 */
public final class ContentLambda2 implements ComposableFunction {
    public final int classId;
    public final NavigationController state;

    public ContentLambda2(NavigationController navigationController, int n) {
        this.classId = n;
        this.state = navigationController;
    }

    /**
     * classId is taken from the third argument. The second argument is not stored.
     */
    public ContentLambda2(NavigationController navigationController, int n, int n2) {
        this.classId = n2;
        this.state = navigationController;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // classId selects which composable body this instance runs
        switch (this.classId) {
            case 0: {
                Composer compose = (Composer) object;
                int n8 = ((Number) object2).intValue();
                // This is the skip test used by most branches. Flags of 2 (low bits 10) give 0
                // here, which lets shouldCompose allow a skip. Flags of 0, 1 or 3 give 1. Bit 0 is
                // passed to shouldCompose separately.
                int intValue = (n8 & 3) != 2 ? 1 : 0;
                if (((ComposerImpl) compose).shouldCompose(n8 & 1, intValue != 0)) {
                    // Cases 0–3, 6, 9, 11, 15, 17, 18 and 21–27 all do the same thing: render
                    // ScreenContent with flags 0. Ids 9, 11, 15 and 17 are also the bar contents
                    // built by cases 10, 12, 13 and 16, so changing those ids changes what those
                    // bars show.
                    ScreenContent.render(this.state, compose, 0);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) compose).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 1: {
                Composer compose2 = (Composer) object;
                int intValue2 = ((Number) object2).intValue();
                int intValue3 = (intValue2 & 3) != 2 ? 1 : 0;
                if (((ComposerImpl) compose2).shouldCompose(intValue2 & 1, intValue3 != 0)) {
                    ScreenContent.render(this.state, compose2, 0);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) compose2).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) object;
                int n9 = ((Number) object2).intValue();
                int n10 = (n9 & 3) != 2 ? 1 : 0;
                if (((ComposerImpl) composer).shouldCompose(n9 & 1, n10 != 0)) {
                    ScreenContent.render(this.state, composer, 0);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) composer).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer2 = (Composer) object;
                int n11 = ((Number) object2).intValue();
                int n12 = (n11 & 3) != 2 ? 1 : 0;
                if (((ComposerImpl) composer2).shouldCompose(n11 & 1, n12 != 0)) {
                    ScreenContent.render(this.state, composer2, 0);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) composer2).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 4: {
                Composer compose3 = (Composer) object;
                int n13 = ((Number) object2).intValue();
                int intValue4 = (n13 & 3) != 2 ? 1 : 0;
                if (((ComposerImpl) compose3).shouldCompose(n13 & 1, intValue4 != 0)) {
                    SettingsScreensKt.SettingsBackButton(this.state, compose3, 0);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) compose3).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 5: {
                Composer compose4 = (Composer) object;
                int n14 = ((Number) object2).intValue();
                int intValue5 = (n14 & 3) != 2 ? 1 : 0;
                if (((ComposerImpl) compose4).shouldCompose(n14 & 1, intValue5 != 0)) {
                    // A new click handler is built only when the state instance has changed or the
                    // slot is still Empty. Otherwise the remembered NavActionLambda is reused, so
                    // the button keeps the same Function0 across recompositions.
                    int n15 = ((ComposerImpl) compose4).changedInstance(this.state) ? 1 : 0;
                    Object object4 = ((ComposerImpl) compose4).rememberedValue();
                    if (n15 != 0 || object4 == ComposerCompanion.Empty) {
                        // NavActionLambda gets id 4 here. Case 8 uses 5 and case 19 uses 15.
                        object4 = new NavActionLambda(this.state, 4);
                        ((ComposerImpl) compose4).updateRememberedValue(object4);
                    }
                    BottomSheet.button((Function0) object4, null, false, null, SettingsScreensKt.lambda2, compose4, 196608, 30);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) compose4).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 6: {
                Composer compose5 = (Composer) object;
                int n16 = ((Number) object2).intValue();
                int intValue6 = (n16 & 3) != 2 ? 1 : 0;
                if (((ComposerImpl) compose5).shouldCompose(n16 & 1, intValue6 != 0)) {
                    ScreenContent.render(this.state, compose5, 0);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) compose5).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 7: {
                Composer compose6 = (Composer) object;
                ((Number) object2).intValue();
                // This branch reads the flags only to unbox them. It passes updateChangedFlags(1)
                // instead, so SettingsBackButton gets the same flags whatever invoke received.
                // Cases 14 and 20 and the fallback after the switch follow the same pattern.
                SettingsScreensKt.SettingsBackButton(this.state, compose6, ComposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 8: {
                Composer compose7 = (Composer) object;
                int n18 = ((Number) object2).intValue();
                int intValue7 = (n18 & 3) != 2 ? 1 : 0;
                if (((ComposerImpl) compose7).shouldCompose(n18 & 1, intValue7 != 0)) {
                    int n19 = ((ComposerImpl) compose7).changedInstance(this.state) ? 1 : 0;
                    Object object6 = ((ComposerImpl) compose7).rememberedValue();
                    if (n19 != 0 || object6 == ComposerCompanion.Empty) {
                        object6 = new NavActionLambda(this.state, 5);
                        ((ComposerImpl) compose7).updateRememberedValue(object6);
                    }
                    BottomSheet.button((Function0) object6, null, false, null, AppScreens.BodyIcon, compose7, 196608, 30);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) compose7).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 9: {
                Composer compose8 = (Composer) object;
                int n20 = ((Number) object2).intValue();
                int intValue8 = (n20 & 3) != 2 ? 1 : 0;
                if (((ComposerImpl) compose8).shouldCompose(n20 & 1, intValue8 != 0)) {
                    ScreenContent.render(this.state, compose8, 0);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) compose8).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 10: {
                Composer compose9 = (Composer) object;
                int n21 = ((Number) object2).intValue();
                int intValue9 = (n21 & 3) != 2 ? 1 : 0;
                if (((ComposerImpl) compose9).shouldCompose(n21 & 1, intValue9 != 0)) {
                    float height = ThemeColors.HEIGHT;
                    LocalKey localKey = LocalAppColors.KEY;
                    // Both container slots take the surface colour of the AppColors currently
                    // provided. All three consume calls in this branch read the same key.
                    long n22 = ((AppColors) ((ComposerImpl) compose9).consume(localKey)).surface;
                    long n23 = ((AppColors) ((ComposerImpl) compose9).consume(localKey)).surface;
                    long p = Dimens.UNSET;
                    // The three slots after the two surface colours are filled with Dimens.UNSET.
                    BarColors barColors = ThemeColors.altBarColors((AppColors) ((ComposerImpl) compose9).consume(localKey)).copy(n22, n23, p, p, p);
                    // The bar content is ContentLambda2 id 9, which renders ScreenContent for the
                    // same state.
                    Scaffold.topBar(AppScreens.NavBackIcon, null, Lambdas.rememberLambda(298467671, new ContentLambda2(this.state, 9), compose9), null, 0.0f, null, barColors, null, compose9, 390, 186);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) compose9).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 11: {
                Composer compose10 = (Composer) object;
                int n25 = ((Number) object2).intValue();
                int intValue10 = (n25 & 3) != 2 ? 1 : 0;
                if (((ComposerImpl) compose10).shouldCompose(n25 & 1, intValue10 != 0)) {
                    ScreenContent.render(this.state, compose10, 0);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) compose10).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 12: {
                Composer compose11 = (Composer) object;
                int n26 = ((Number) object2).intValue();
                int intValue11 = (n26 & 3) != 2 ? 1 : 0;
                if (((ComposerImpl) compose11).shouldCompose(n26 & 1, intValue11 != 0)) {
                    float height2 = ThemeColors.HEIGHT;
                    LocalKey localKey2 = LocalAppColors.KEY;
                    long n27 = ((AppColors) ((ComposerImpl) compose11).consume(localKey2)).surface;
                    long n28 = ((AppColors) ((ComposerImpl) compose11).consume(localKey2)).surface;
                    long p3 = Dimens.UNSET;
                    // This branch uses barColors rather than the altBarColors used by cases 10, 13
                    // and 16. Its content is ContentLambda2 id 11.
                    BarColors barColors2 = ThemeColors.barColors((AppColors) ((ComposerImpl) compose11).consume(localKey2)).copy(n27, n28, p3, p3, p3);
                    Scaffold.topBar(AppScreens.NavCloseIcon, null, Lambdas.rememberLambda(-1903135404, new ContentLambda2(this.state, 11), compose11), null, 0.0f, null, barColors2, null, compose11, 390, 186);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) compose11).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 13: {
                Composer compose12 = (Composer) object;
                int n30 = ((Number) object2).intValue();
                int intValue12 = (n30 & 3) != 2 ? 1 : 0;
                if (((ComposerImpl) compose12).shouldCompose(n30 & 1, intValue12 != 0)) {
                    float height3 = ThemeColors.HEIGHT;
                    LocalKey localKey3 = LocalAppColors.KEY;
                    long n31 = ((AppColors) ((ComposerImpl) compose12).consume(localKey3)).surface;
                    long n32 = ((AppColors) ((ComposerImpl) compose12).consume(localKey3)).surface;
                    long p5 = Dimens.UNSET;
                    BarColors barColors3 = ThemeColors.altBarColors((AppColors) ((ComposerImpl) compose12).consume(localKey3)).copy(n31, n32, p5, p5, p5);
                    // The bar content is ContentLambda2 id 15, which renders ScreenContent.
                    Scaffold.topBar(AppScreens.NavMenuIcon, null, Lambdas.rememberLambda(74200215, new ContentLambda2(this.state, 15), compose12), null, 0.0f, null, barColors3, null, compose12, 390, 186);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) compose12).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) object;
                ((Number) object2).intValue();
                AppScreens.HomeScreen(this.state, composer, ComposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 15: {
                Composer compose13 = (Composer) object;
                int n35 = ((Number) object2).intValue();
                int intValue13 = (n35 & 3) != 2 ? 1 : 0;
                if (((ComposerImpl) compose13).shouldCompose(n35 & 1, intValue13 != 0)) {
                    ScreenContent.render(this.state, compose13, 0);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) compose13).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 16: {
                Composer compose14 = (Composer) object;
                int n36 = ((Number) object2).intValue();
                int intValue14 = (n36 & 3) != 2 ? 1 : 0;
                if (((ComposerImpl) compose14).shouldCompose(n36 & 1, intValue14 != 0)) {
                    float height4 = ThemeColors.HEIGHT;
                    LocalKey localKey4 = LocalAppColors.KEY;
                    long n37 = ((AppColors) ((ComposerImpl) compose14).consume(localKey4)).surface;
                    long n38 = ((AppColors) ((ComposerImpl) compose14).consume(localKey4)).surface;
                    long p7 = Dimens.UNSET;
                    BarColors barColors4 = ThemeColors.altBarColors((AppColors) ((ComposerImpl) compose14).consume(localKey4)).copy(n37, n38, p7, p7, p7);
                    // The bar content is ContentLambda2 id 17, which renders ScreenContent.
                    Scaffold.topBar(AppScreens.LoadingIndicatorContent, null, Lambdas.rememberLambda(-280313091, new ContentLambda2(this.state, 17), compose14), null, 0.0f, null, barColors4, null, compose14, 390, 186);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) compose14).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 17: {
                Composer compose15 = (Composer) object;
                int n40 = ((Number) object2).intValue();
                int intValue15 = (n40 & 3) != 2 ? 1 : 0;
                if (((ComposerImpl) compose15).shouldCompose(n40 & 1, intValue15 != 0)) {
                    ScreenContent.render(this.state, compose15, 0);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) compose15).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer3 = (Composer) object;
                int n41 = ((Number) object2).intValue();
                int n42 = (n41 & 3) != 2 ? 1 : 0;
                if (((ComposerImpl) composer3).shouldCompose(n41 & 1, n42 != 0)) {
                    ScreenContent.render(this.state, composer3, 0);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) composer3).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 19: {
                Composer compose16 = (Composer) object;
                int n43 = ((Number) object2).intValue();
                int intValue16 = (n43 & 3) != 2 ? 1 : 0;
                if (((ComposerImpl) compose16).shouldCompose(n43 & 1, intValue16 != 0)) {
                    Modifier modifier = androidx.compose.foundation.layout.d_2.l(ModifierCompanion.INSTANCE, 58);
                    LocalKey localKey = LocalAppColors.KEY;
                    long n44 = ((AppColors) ((ComposerImpl) compose16).consume(localKey)).accent;
                    long n45 = ((AppColors) ((ComposerImpl) compose16).consume(localKey)).onAccent;
                    long p9 = Dimens.UNSET;
                    AppColors appColors = (AppColors) ((ComposerImpl) compose16).consume(localKey);
                    // The cache is a field on this AppColors instance. If a different AppColors is
                    // provided, it starts with null and builds its own defaults.
                    ButtonColors defaultColors = appColors.cachedButtonColors;
                    // Build the default button colors once and cache them on the color set
                    if (defaultColors == null) {
                        float spacing = Spacing.DEFAULT;
                        long container = LocalAppColors.colorFor(appColors, 26);
                        long content = LocalAppColors.contentColorFor(appColors, LocalAppColors.colorFor(appColors, 26));
                        // The disabled colours come from colorFor(appColors, 18). The container is
                        // scaled to alpha 0.12 and the content to alpha 0.38.
                        long disabledContainer = Dimens.withAlpha(0.12F, LocalAppColors.colorFor(appColors, 18));
                        long disabledContent = Dimens.withAlpha(0.38F, LocalAppColors.colorFor(appColors, 18));
                        defaultColors = new ButtonColors(container, content, disabledContainer, disabledContent);
                        appColors.cachedButtonColors = defaultColors;
                    }
                    // Container and content are replaced with accent and onAccent. Both disabled
                    // slots get Dimens.UNSET.
                    ButtonColors buttonColors = defaultColors.copy(n44, n45, p9, p9);
                    int n46 = ((ComposerImpl) compose16).changedInstance(this.state) ? 1 : 0;
                    Object object7 = ((ComposerImpl) compose16).rememberedValue();
                    if (n46 != 0 || object7 == ComposerCompanion.Empty) {
                        object7 = new NavActionLambda(this.state, 15);
                        ((ComposerImpl) compose16).updateRememberedValue(object7);
                    }
                    BottomSheet.tintedButton((Function0) object7, modifier, false, null, buttonColors, compose16, 1572912);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) compose16).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer4 = (Composer) object;
                ((Number) object2).intValue();
                NavigationHost.navigationScreen(this.state, composer4, ComposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 21: {
                Composer compose17 = (Composer) object;
                int n48 = ((Number) object2).intValue();
                int intValue17 = (n48 & 3) != 2 ? 1 : 0;
                if (((ComposerImpl) compose17).shouldCompose(n48 & 1, intValue17 != 0)) {
                    ScreenContent.render(this.state, compose17, 0);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) compose17).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 22: {
                Composer compose18 = (Composer) object;
                int n49 = ((Number) object2).intValue();
                int n50 = (n49 & 3) != 2 ? 1 : 0;
                if (((ComposerImpl) compose18).shouldCompose(n49 & 1, n50 != 0)) {
                    ScreenContent.render(this.state, compose18, 0);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) compose18).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 23: {
                Composer compose19 = (Composer) object;
                int n51 = ((Number) object2).intValue();
                int intValue18 = (n51 & 3) != 2 ? 1 : 0;
                if (((ComposerImpl) compose19).shouldCompose(n51 & 1, intValue18 != 0)) {
                    ScreenContent.render(this.state, compose19, 0);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) compose19).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 24: {
                Composer compose20 = (Composer) object;
                int n52 = ((Number) object2).intValue();
                int intValue19 = (n52 & 3) != 2 ? 1 : 0;
                if (((ComposerImpl) compose20).shouldCompose(n52 & 1, intValue19 != 0)) {
                    ScreenContent.render(this.state, compose20, 0);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) compose20).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer5 = (Composer) object;
                int n53 = ((Number) object2).intValue();
                int n54 = (n53 & 3) != 2 ? 1 : 0;
                if (((ComposerImpl) composer5).shouldCompose(n53 & 1, n54 != 0)) {
                    ScreenContent.render(this.state, composer5, 0);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) composer5).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 26: {
                Composer compose21 = (Composer) object;
                int n55 = ((Number) object2).intValue();
                int intValue20 = (n55 & 3) != 2 ? 1 : 0;
                if (((ComposerImpl) compose21).shouldCompose(n55 & 1, intValue20 != 0)) {
                    ScreenContent.render(this.state, compose21, 0);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) compose21).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 27: {
                Composer compose22 = (Composer) object;
                int n56 = ((Number) object2).intValue();
                int intValue21 = (n56 & 3) != 2 ? 1 : 0;
                if (((ComposerImpl) compose22).shouldCompose(n56 & 1, intValue21 != 0)) {
                    ScreenContent.render(this.state, compose22, 0);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) compose22).skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // Any classId outside 0–27 ends up here. It renders ScreenContent with
        // updateChangedFlags(1) and ignores the received flags.
        Composer compose23 = (Composer) object;
        ((Number) object2).intValue();
        ScreenContent.render(this.state, compose23, ComposeFlags.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
