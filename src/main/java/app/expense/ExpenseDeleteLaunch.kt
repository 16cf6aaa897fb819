package app.expense

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * One tab of the bottom bar: its label, the route of its graph and its icon.
 */
data class ExpenseDeleteLaunch(val title: String, val content: Any, val icon: ImageVector)
