package app.sync

/**
 * The user's expenses in Firestore; the writes are AddExpenseAction and UpdateExpenseAction.
 */
class ExpenseRepository
