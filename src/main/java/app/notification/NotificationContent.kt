package app.notification

/**
 * Title and body text for one notification, picked at random by NotificationHelper.
 */
data class NotificationContent(
    val title: String,  // Notification Title
    val description: String // Notification Description
)
