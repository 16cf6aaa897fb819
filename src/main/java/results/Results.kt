package results

/** What a finished category write did; the declaration order is the one categoryActionMessage reads. */
enum class CategoryResultType {
    ADDED,
    DELETED,
    RESTORED,
}

/** What a finished expense write did; the declaration order is the one buildExpenseMessage reads. */
enum class ExpenseResultType {
    ADDED,
    UPDATED,
    DELETED,
    RESTORED,
}

/** The outcomes TaskCompleteListener hands to a write's callback. */
data class CategoryResult(val type: CategoryResultType)

data class ExpenseResult(val type: ExpenseResultType)

data class ErrorResult(val message: String)
