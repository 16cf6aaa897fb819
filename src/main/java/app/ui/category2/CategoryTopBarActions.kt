/*
 * Builds the action row of the category top bar. ScreenContent is shown when the view model's
 * ready flag is true. A deletion-info button calls result when the user option is on. An add
 * button calls preference based on the category count.
 */
package app.ui.category2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButton
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import app.billing.MainViewModel
import app.prefs.UserOptions
import app.ui.common.ScreenContent
import kotlinx.coroutines.CoroutineScope

@Composable
fun RowScope.CategoryTopBarActions(
    data: MainViewModel,
    params: CoroutineScope,
    location: SnackbarHostState,
    watchers: UserOptions,
    result: () -> Unit,
    dialog: Int,
    preference: () -> Unit,
) {
    // CategoryScreen passes its callbacks and count in positional order, so result is its
    // onShowCategoryDeletionInfoDialog, dialog is categoryCount, and preference is onAddCategory.
    if (data._isReady.value) {
        ScreenContent(params, location)
    }
    if (watchers.showCategoryDeletionInfoDialog) {
        IconButton(onClick = { result() }, content = CategoryScreens.composableCache5)
    }
    // The add action is offered only while there are fewer than 20 categories
    if (dialog < 20) {
        // Example: a count of 19 shows the add button, while 20 or more hides it.
        IconButton(onClick = { preference() }, content = CategoryScreens.composableCache6)
    }
}
