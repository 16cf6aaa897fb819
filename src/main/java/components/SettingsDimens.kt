package components

import androidx.compose.ui.unit.dp
import app.theme2.IconSizes

/** Icon sizes of the settings rows. */
object SettingsDimens {
    /** The icon of a switch row (App Lock, Dynamic Color); SwitchSettingItem's own default. */
    val switchFontSize = 22.dp

    /** The leading icon of a SettingsItem row: the app's drawable icon size. */
    val itemFontSize = IconSizes.FlatIcon.size
}
