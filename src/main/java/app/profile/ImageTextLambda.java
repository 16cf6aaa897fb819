/*
 * Composable content lambda that draws an icon from the drawable resource id in message, sized by
 * iconSize and given the stored color value. If the change check does not ask for a run, it skips
 * its group instead.
 */
package app.profile;

import app.actions.ContentLambdaCalls;
import app.compose.ShouldExecuteKt;

import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;

import androidx.compose.runtime.ComposerImpl;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ImageTextLambda implements Function2<Object, Object, Object> {
    public final float iconSize;
    public final int message;
    public final long color;

    public ImageTextLambda(final float iconSize, final int message, final long color) {
        this.iconSize = iconSize;
        this.message = message;
        this.color = color;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        final int changedFlags = (Integer)changed;
        // The low two bits are compared with 2. For example, changed 0x2 gives shouldRun false and
        // n 0, while 0x3 gives shouldRun true and n 1.
        final boolean shouldRun = (changedFlags & 0x3) != 0x2;
        final int n = changedFlags & 0x1;
        final ComposerImpl composerImpl = (ComposerImpl)composer;
        if (ShouldExecuteKt.shouldExecute(composerImpl, n, shouldRun)) {
            final Modifier modifier = ContentLambdaCalls.size(Modifier.Companion, this.iconSize);
            // The content description is null, and 48 and 0 are fixed masks for the Icon call;
            // painterResource gets mask 6.
            ProfileComposeCalls.Icon(PainterResources_androidKt.painterResource(this.message, composerImpl, 6), null, modifier, this.color, composerImpl, 48, 0);
        }
        else {
            // Moves the composer past this group, so the icon is not rebuilt on this pass.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
