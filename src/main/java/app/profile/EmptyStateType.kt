package app.profile

/** What EmptyStateMessage tells: no records, no search results, no currencies (by ordinal). */
enum class EmptyStateType { EMPTY_LIST, NO_RESULTS, NO_CURRENCIES }
