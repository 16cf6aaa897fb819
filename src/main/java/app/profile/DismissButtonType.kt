package app.profile

/** ConfirmationDialog's dismiss button; its label is the entry's name. */
enum class DismissButtonType { Cancel, Close }
