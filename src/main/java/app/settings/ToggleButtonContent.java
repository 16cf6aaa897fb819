/*
 * Restart lambda for a switch row in settings: it stores every argument of SwitchSettingItem,
 * including the caller's changed and defaults masks, and calls the item again with them when
 * recomposition asks for it.
 */
package app.settings;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

public final class ToggleButtonContent implements Function2<Object, Object, Object> {
    public final Modifier modifier;
    public final String title;
    public final int selectedIcon;
    public final int unselectedIcon;
    public final boolean checked;
    public final Function1 onCheckedChange;
    /**
     * The icon size, selection flag and tint are passed through unchanged, so the item itself
     * decides which of the two icon ids it shows.
     */
    public final float iconSize;
    public final boolean selected;
    public final long tint;
    public final int changed;
    public final int defaults;

    public ToggleButtonContent(Modifier modifier, String title, int selectedIcon, int unselectedIcon, boolean checked, Function1 onCheckedChange, float iconSize, boolean selected, long tint, int changed, int defaults) {
        this.modifier = modifier;
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unselectedIcon = unselectedIcon;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.iconSize = iconSize;
        this.selected = selected;
        this.tint = tint;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // The lowest bit of the stored mask is set before conversion; a stored mask of 4, for
        // example, becomes 5.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        SettingsScreensKt.SwitchSettingItem(modifier, title, this.selectedIcon, unselectedIcon, checked, onCheckedChange, iconSize, selected, tint, composer, flags, defaults);
        return Unit.INSTANCE;
    }
}
