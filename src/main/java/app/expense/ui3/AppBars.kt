package app.expense.ui3

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * Parts of the app's top bars.
 */
object AppBars {
    /**
     * The back arrow of a top bar's navigation button.
     */
    @Composable
    fun Content() {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, null)
    }
}
