package app.expense.summary

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import androidx.navigation.NavHostController

/**
 * A screen's top bar with its title alone, as ComposeLambda kinds 0 (the Journal title with its
 * suffix) and 2 draw it. Like the app's other top bars it keeps the surface colour when content
 * scrolls under it. The callers also pass their nav controller; the bar has no action that uses it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LabelledSection(title: String, navController: NavHostController) {
    TopAppBar(
        title = { Text(text = title, maxLines = 1, overflow = TextOverflow.Ellipsis) },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = MaterialTheme.colorScheme.surface,
            scrolledContainerColor = MaterialTheme.colorScheme.surface
        )
    )
}
