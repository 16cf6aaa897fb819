package app.main.compose

/** SettingsIntentAction's button colours: Normal uses the error colours, Secondary neutral ones. */
enum class DialogButtonType { Normal, Secondary }
