package app.theme;

import common.UnitValue;

import runtime.ComposeContext;

import functions.ComposableFunction;

import lambdas.ContentLambda;

import runtime.ChangedFlags;

public final class PaletteInvoker implements ComposableFunction {
    public final boolean flagOne;
    public final boolean flagTwo;
    public final ContentLambda target;

    public PaletteInvoker(boolean b, boolean b2, ContentLambda composableLambda, int i) {
        this.flagOne = b;
        this.flagTwo = b2;
        this.target = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a ComposeContext and obj2 a non-null Integer. Otherwise the cast or the
        // getClass call throws before render runs; the Integer itself is discarded.
        ComposeContext composer = (ComposeContext) obj;
        ((Integer) obj2).getClass();
        CategoryDeleteTask.render(this.flagOne, this.flagTwo, this.target, composer, ChangedFlags.update(385));
        return UnitValue.INSTANCE;
    }
}
