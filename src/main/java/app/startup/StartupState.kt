package app.startup

/**
 * Settings of the reminder notification that NotificationHelper is built with.
 */
class StartupState
