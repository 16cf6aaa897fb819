/*
 * Provides Compose top bars for the category screens, plus a statistics screen for one category.
 * Each bar uses the surface color for both the normal and the scrolled container, and its back and
 * check actions pop the navigation back stack. CategoryScreen hands its actions to
 * CategoryTopBarActions, which reuses content lambdas held as fields of this object.
 * MoreStatsScreen collects the view model's expense state. It shows a loading indicator until that
 * state succeeds, then charts only the expenses whose wallet category matches.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package app.ui.category2

import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MediumTopAppBar
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import app.billing.MainViewModel
import app.prefs.UserOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import app.expense.summary.NavigationIconButton
import app.journal.ExpenseChartContent
import app.profile.LoadingIndicator
import com.solbebex.expensetracker.shared.util.dnt.Response

object CategoryScreens {

    @Composable
    fun CategoryScreen(
        modifier: Modifier,
        onAddCategory: () -> Unit,
        categoryCount: Int,
        scopeUp: CoroutineScope,
        snackbarHostState: SnackbarHostState,
        mainViewModel: MainViewModel,
        userOptions: UserOptions,
        onShowCategoryDeletionInfoDialog: () -> Unit,
    ) {
        // The title shows only the number of categories, as plain digits.
        TopAppBar(
            title = { Text(text = categoryCount.toString()) },
            modifier = modifier,
            actions = {
                CategoryTopBarActions(
                    mainViewModel,
                    scopeUp,
                    snackbarHostState,
                    userOptions,
                    onShowCategoryDeletionInfoDialog,
                    categoryCount,
                    onAddCategory,
                )
            },
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = MaterialTheme.colorScheme.surface,
                scrolledContainerColor = MaterialTheme.colorScheme.surface,
            ),
        )
    }

    @Composable
    fun CategoryInfoDialog(
        navController: NavController,
        category: String,
        onShowInfoDialog: () -> Unit,
        scrollBehavior: TopAppBarScrollBehavior?,
        itemCount: Int,
    ) {
        // The remembered scope survives recomposition and is used to launch the close action's
        // pop.
        val scope = rememberCoroutineScope()
        MediumTopAppBar(
            title = { Text(text = category) },
            navigationIcon = {
                IconButton(onClick = { navController.popBackStack() }) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
            },
            actions = {
                if (itemCount > 0) {
                    IconButton(onClick = onShowInfoDialog) {
                        Icon(Icons.Outlined.Info, contentDescription = null)
                    }
                }
                IconButton(onClick = { scope.launch { navController.popBackStack(category, inclusive = true) } }) {
                    Icon(Icons.Default.Close, contentDescription = null)
                }
            },
            colors = TopAppBarDefaults.mediumTopAppBarColors(
                containerColor = MaterialTheme.colorScheme.surface,
                scrolledContainerColor = MaterialTheme.colorScheme.surface,
            ),
            scrollBehavior = scrollBehavior,
        )
    }

    @Composable
    fun CategoryDetailScreen(
        scrollBehavior: TopAppBarScrollBehavior?,
        navController: NavController,
        categoryName: String,
        subtitle: String?,
    ) {
        TopAppBar(
            title = {
                Column {
                    Text(text = categoryName)
                    // When subtitle is null the Column holds only the name, so the bar shows a
                    // single line.
                    if (subtitle != null) {
                        Text(text = subtitle, style = MaterialTheme.typography.bodySmall)
                    }
                }
            },
            navigationIcon = {
                IconButton(onClick = { navController.popBackStack() }) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
            },
            actions = {
                IconButton(onClick = { navController.popBackStack() }) {
                    Icon(Icons.Default.Check, contentDescription = null)
                }
            },
            colors = TopAppBarDefaults.mediumTopAppBarColors(
                containerColor = MaterialTheme.colorScheme.surface,
                scrolledContainerColor = MaterialTheme.colorScheme.surface,
            ),
            scrollBehavior = scrollBehavior,
        )
    }

    @Composable
    fun CategoryEditScreen(
        navController: NavController,
        category: String,
        userOptions: UserOptions,
    ) {
        TopAppBar(
            title = { Text(text = category) },
            navigationIcon = {
                IconButton(onClick = { navController.popBackStack() }) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
            },
            actions = {
                if (userOptions.showCategoryDeletionInfoDialog) {
                    IconButton(onClick = { navController.popBackStack() }) {
                        Icon(Icons.Default.Check, contentDescription = null)
                    }
                }
            },
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = MaterialTheme.colorScheme.surface,
                scrolledContainerColor = MaterialTheme.colorScheme.surface,
            ),
        )
    }

    /**
     * This is the content of the deletion-info button in CategoryTopBarActions; holding it as a
     * field passes the same lambda instance on every recomposition.
     */
    val composableCache5: @Composable () -> Unit = {
        Text(text = "Category Deletion", style = MaterialTheme.typography.titleMedium)
    }

    /**
     * This is the content of the add button in CategoryTopBarActions, tinted with
     * onPrimaryContainer.
     */
    val composableCache6: @Composable () -> Unit = {
        Icon(
            Icons.Default.Add,
            contentDescription = "Add category",
            tint = MaterialTheme.colorScheme.onPrimaryContainer,
        )
    }

    val composableCache7: @Composable () -> Unit = {
        Icon(Icons.Default.Close, contentDescription = null)
    }

    /**
     * A category's statistics (MoreStatsAtCategoryScreen2; RouteComposableLambda variant 6 reads its
     * category; the info button of the category's days opens it): the category's name over the
     * statistics body by month (ExpenseChartContent kind 0: total, months, per month, line chart)
     * of all the user's expenses in that category.
     */
    @Composable
    fun MoreStatsScreen(category: String, navController: NavHostController, userOptions: UserOptions, filters: MainViewModel) {
        // collectAsState makes the screen recompose whenever _expensesState emits a new response.
        val response = filters._expensesState.collectAsState()
        val scrollState = rememberScrollState()
        // The chart content is rebuilt only when scrollState or userOptions change. It uses the
        // category sort preference and kind 0.
        val chartContent = remember(scrollState, userOptions) {
            ExpenseChartContent(scrollState, userOptions, userOptions.sortOrderPrefs.category, 0)
        }
        // AnimatedContent is keyed on the response value, so it animates the switch from the
        // loading indicator to the chart. The category filter is an exact string equality on
        // wallet.category.
        Scaffold(
            topBar = { TopAppBar(title = { Text(category) }, navigationIcon = { NavigationIconButton(navController) }) },
            containerColor = MaterialTheme.colorScheme.surface
        ) { padding ->
            AnimatedContent(response.value, Modifier.fillMaxSize().padding(padding), label = "animated_content") { state ->
                if (state is Response.Success) chartContent(this, state.data.filter { it.wallet.category == category }) else LoadingIndicator()
            }
        }
    }
}
