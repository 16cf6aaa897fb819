package app.profile

/**
 * What an empty screen shows (EmptyStateMessage): no records yet. EmptyStateMessage reads it by
 * ordinal (0 "No Records Available"); the callers name only EMPTY_LIST.
 */
enum class EmptyStateType {
    EMPTY_LIST
}
