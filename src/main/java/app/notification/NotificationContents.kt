package app.notification

/**
 * The texts of the daily reminder; NotificationHelper picks one at random.
 */
object NotificationContents {
    val items = listOf(
        NotificationContent("Daily Reminder", "Don't forget to add today's expenses."),
        NotificationContent("How was your day?", "Take a moment to note what you spent today."),
        NotificationContent("Stay on budget", "Add today's expenses to keep your records complete."),
    )
}
