package app.theme;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.theme2.AppThemeKt;

public final class PaletteInvoker implements Function2 {
    public final boolean flagOne;
    public final boolean flagTwo;
    public final Function2 target;

    public PaletteInvoker(boolean b, boolean b2, Function2 composableLambda, int i) {
        this.flagOne = b;
        this.flagTwo = b2;
        this.target = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 a non-null Integer. Otherwise the cast or the
        // getClass call throws before AppTheme runs; the Integer itself is discarded.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        AppThemeKt.AppTheme(this.flagOne, this.flagTwo, this.target, composer, RecomposeScopeImplKt.updateChangedFlags(385));
        return Unit.INSTANCE;
    }
}
