package app.main.compose

/** How a SettingsItem is drawn; Danger uses the error colour. */
enum class ItemStyle {
    Danger
}
