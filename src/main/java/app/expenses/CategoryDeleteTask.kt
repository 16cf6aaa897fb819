package app.expenses

/** The kind of a showButton: PRIMARY is the filled main action, SECONDARY the muted one. */
enum class CategoryDeleteTask {
    PRIMARY,
    SECONDARY,
}
