package app.profile

/**
 * What an empty screen shows (EmptyStateMessage): no records yet. EmptyStateMessage reads it by
 * ordinal (0 "No Records Available", 1 "No Results Found" with the error animation, which
 * LoadStateLambda shows with a failed load's message as MessageType.ERROR), 2 "No Currencies Found"
 * (the currency search without a match).
 */
enum class EmptyStateType {
    EMPTY_LIST,
    ERROR,
    EMPTY_CURRENCY
}
