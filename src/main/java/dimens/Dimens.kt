package dimens

import app.theme2.IconSizes

/**
 * The size, in dp, at which app/settings/LabelContent.java (variant 0) draws its painter; it exists
 * nowhere else. Taken as the size of the app's own drawable icons (IconSizes.FlatIcon), as for the
 * leading icon of a SettingsItem row.
 */
object Dimens {
    @JvmField
    val ICON_SIZE: Float = IconSizes.FlatIcon.size.value
}
