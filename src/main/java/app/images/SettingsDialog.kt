package app.images

/**
 * Which of the Settings screen's dialogs is open (null: none). ScreenStateUpdater (the screen's
 * StateAction) writes these values; the screen shows each dialog while the state holds its entry.
 */
enum class SettingsDialog {
    EditUsername,
    Reminder,
    CallEndReminder,
    ContactDeveloper,
    Paywall,
    SignOut,
    DeleteAccountAndData,
    ChooseChartColor,
    UploadImage,
    UserGuide,
    ThemeMode
}
