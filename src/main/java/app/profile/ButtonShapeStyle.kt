package app.profile

/**
 * The corner style of an ActionButton, by ordinal (0: 8 dp corners). The Settings screen's buttons
 * (its callers name it ActionOrigin and shared.Screen) are the only ones named.
 */
enum class ButtonShapeStyle {
    Settings
}
