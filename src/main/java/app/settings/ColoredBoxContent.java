/*
 * Composable content lambda that draws one tinted icon from a captured painter, sized to a square
 * of the captured size. invoke decodes the composer's changed mask, draws when the composer says
 * the body must run and otherwise skips to the end of the group.
 */
package app.settings;

import androidx.compose.foundation.layout.SizeKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;

import app.compose.ShouldExecuteKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import androidx.compose.ui.Modifier;
import app.actions.ContentLambdaCalls;

public final class ColoredBoxContent implements Function2<Object, Object, Object> {
    public final float size;
    public final Painter painter;
    public final long tint;

    public ColoredBoxContent(float size, Painter painter, long tint) {
        this.size = size;
        this.painter = painter;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int intValue = (Integer) changedObject;
        // The low two bits decide whether skipping is allowed: a mask of 2 gives false and lets
        // the composer skip when nothing forces a run, while 0, 1 and 3 give true.
        boolean shouldRun = (intValue & 3) != 2;
        int changedBit = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The lowest bit of the mask is passed separately, so a forced call still runs the body
        // even when shouldRun is false.
        if (ShouldExecuteKt.shouldExecute(composerImpl, changedBit, shouldRun)) {
            Modifier modifier = ContentLambdaCalls.size(Modifier.Companion, size);
            IconView.Icon(painter, null, modifier, tint, composerImpl, 48, 0);
        } else {
            // Skipping to the group end keeps the composer's slot position in step when the body
            // is not emitted.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
