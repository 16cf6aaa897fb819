// Java-callable names for the composables that ExpenseItemContent.java and ToggleButtonContent.java
// replay as SettingsScreensKt.SettingsItem and SettingsScreensKt.SwitchSettingItem; the composables'
// own JVM names are mangled (Dp and Color parameters), which javac cannot call. Each function here
// only calls that composable, with the same parameters and defaults, a Color as its long and a Dp
// as its float. The Kotlin names differ so that Kotlin calls still pick the composables.
@file:JvmMultifileClass
@file:JvmName("SettingsScreensKt")

package app.settings

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import components.SettingsDimens

/**
 * SettingsItem(icon, text, onClick, color, padding.dp). The compiled form that ExpenseItemContent
 * replays took a Painter as trailingIcon; SettingsItem draws its own arrow whatever it is given, so
 * it is not passed on.
 */
@Composable
@JvmName("SettingsItem")
fun settingsItemInLongs(
    icon: Painter,
    trailingIcon: Painter? = null,
    text: String,
    onClick: () -> Unit,
    color: Long = Color.Unspecified.value.toLong(),
    padding: Float = SettingsDimens.itemFontSize.value
) = SettingsItem(icon = icon, text = text, onClick = onClick, color = Color(color.toULong()), padding = padding.dp)

/** SwitchSettingItem(modifier, title, iconOn, iconOff, checked, onCheckedChange, fontSize.dp, enabled, color). */
@Composable
@JvmName("SwitchSettingItem")
fun switchSettingItemInLongs(
    modifier: Modifier,
    title: String,
    iconOn: Int,
    iconOff: Int,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    fontSize: Float = 22f,
    enabled: Boolean = true,
    color: Long = MaterialTheme.colorScheme.onSurface.value.toLong()
) = SwitchSettingItem(modifier, title, iconOn, iconOff, checked, onCheckedChange, fontSize.dp, enabled, Color(color.toULong()))
