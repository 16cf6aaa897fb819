/*
 * Restart lambda for a settings row: it stores every argument of SettingsItem, including the
 * caller's changed and defaults masks, and calls SettingsItem again with them when recomposition
 * asks for it.
 */
package app.settings;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ExpenseItemContent implements Function2<Object, Object, Object> {
    public final Painter icon;
    public final Painter trailingIcon;
    public final String title;
    public final Function0 onClick;
    public final long textColor;
    public final float fontSize;
    public final int changed;
    public final int defaults;

    public ExpenseItemContent(Painter icon, Painter trailingIcon, String title, Function0 onClick, long textColor, float fontSize, int changed, int defaults) {
        this.icon = icon;
        this.trailingIcon = trailingIcon;
        this.title = title;
        this.onClick = onClick;
        this.textColor = textColor;
        this.fontSize = fontSize;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // The lowest bit of the stored mask is set before it is passed through updateChangedFlags;
        // a stored mask of 6, for example, becomes 7, while a mask of 7 is unchanged.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        SettingsScreensKt.SettingsItem(icon, trailingIcon, this.title, onClick, textColor, fontSize, composer, flags, defaults);
        return Unit.INSTANCE;
    }
}
