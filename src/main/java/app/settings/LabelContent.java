/*
 * Composable content lambda that shows either a tinted icon or a coloured text label, depending on
 * which constructor was used. The single content field holds a Painter for the icon form and a
 * String for the text form, and invoke casts it back according to the variant.
 */
package app.settings;

import androidx.compose.foundation.layout.SizeKt;

import app.profile.ComponentsKt;

import dimens.Dimens;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;

import app.compose.ShouldExecuteKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import app.actions.ContentLambdaCalls;

public final class LabelContent implements Function2<Object, Object, Object> {
    // 0 draws an icon, 1 draws a text label.
    public final int variant;
    /**
     * Holds a Painter when the variant is 0 and a String when it is 1; casting to the other type
     * would throw.
     */
    public final Object content;
    public final long color;

    /**
     * The icon form: it captures the painter and the tint.
     */
    public LabelContent(Painter content, long color) {
        variant = 0;
        this.content = content;
        this.color = color;
    }

    /**
     * The text form: it captures the string and the text colour.
     */
    public LabelContent(String content, long color, int defaults) {
        variant = 1;
        this.content = content;
        this.color = color;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (variant) {
            case 0:
                {
                    Painter content = (Painter) this.content;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    // The icon branch checks the changed mask itself, and a value of 2 lets the
                    // composer skip.
                    boolean shouldRun = (intValue & 3) != 2;
                    int changedBit = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (ShouldExecuteKt.shouldExecute(composerImpl, changedBit, shouldRun)) {
                        // The icon is always drawn at Dimens.ICON_SIZE, whatever the caller's
                        // layout, and with no content description.
                        IconView.Icon(content, null, ContentLambdaCalls.size(Modifier.Companion, Dimens.ICON_SIZE), color, composerImpl, 48, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    String content = (String) this.content;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(55);
                    ComponentsKt.LabelText(content, color, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
