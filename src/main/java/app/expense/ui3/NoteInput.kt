package app.expense.ui3

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * The note field's label text.
 */
@Composable
fun Note(text: String) {
    Text(text)
}
