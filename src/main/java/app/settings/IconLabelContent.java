/*
 * Composable content lambda that draws one tinted, square icon whose drawable resource depends on
 * a selection flag. invoke applies the usual changed-mask test: it either loads the chosen
 * resource and draws it, or skips the group.
 */
package app.settings;

import androidx.compose.foundation.layout.SizeKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.compose.ShouldExecuteKt;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import androidx.compose.ui.Modifier;
import app.actions.ContentLambdaCalls;

public final class IconLabelContent implements Function2<Object, Object, Object> {
    public final float iconSize;
    public final boolean selected;
    public final int selectedIcon;
    public final int unselectedIcon;
    public final long tint;

    public IconLabelContent(float iconSize, boolean selected, int selectedIcon, int unselectedIcon, long tint) {
        this.iconSize = iconSize;
        this.selected = selected;
        this.selectedIcon = selectedIcon;
        this.unselectedIcon = unselectedIcon;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int intValue = (Integer) changedObject;
        // A changed value of 2 permits skipping unless the lowest bit forces a run; any other
        // low-bit value makes the icon draw.
        boolean shouldRun = (intValue & 3) != 2;
        int changedBit = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (ShouldExecuteKt.shouldExecute(composerImpl, changedBit, shouldRun)) {
            Modifier modifier = ContentLambdaCalls.size(Modifier.Companion, iconSize);
            // The selection flag picks between the two resource ids before painterResource loads
            // one. With selected true, only selectedIcon is loaded; the other resource is never
            // touched.
            IconView.Icon(PainterResources_androidKt.painterResource(selected ? selectedIcon : unselectedIcon, composerImpl, 6), null, modifier, tint, composerImpl, 48, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
