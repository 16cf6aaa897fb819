// The Currency screen (SettingsTabRoutes.CurrencySelection) and the currency search
// (SettingsTabRoutes.CurrencySearch): CurrencyRow, MainScaffold and NavHostContent moved out of
// AppScreens.kt (not built yet), with the top bars, the list and the search results they call.
package app.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MediumTopAppBar
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.billing.CurrencyViewModel
import app.navigation.args.NavActionLambda
import app.navigation.args.SingleArgLambda
import app.prefs.UserOptions
import app.profile.EmptyStateMessage
import app.profile.EmptyStateType
import app.settings.CurrencyCodeRunner
import app.settings.CurrencyVisibilityToggle
import currency.Currency
import kotlinx.coroutines.CoroutineScope
import org.koin.androidx.compose.koinViewModel

/**
 * One currency's row: a check mark when it is the selected one, its code and symbol, then its
 * display name on the right. Tapping calls viewmodel.select with this row's currency; the view
 * model comes from Koin unless the caller passes one.
 */
@Composable
fun CurrencyRow(currency: Currency, selectedCurrency: Currency, viewmodel: CurrencyViewModel = koinViewModel()) {
    // One base style at 15 sp for both texts of the row; each copy only changes the colour.
    val textStyle = MaterialTheme.typography.bodyLarge.copy(fontSize = 15.sp)
    // Compared by equality, so exactly one row of the list, the one equal to selectedCurrency,
    // shows the check mark and the primary colour.
    val activeCurrency = selectedCurrency == currency
    // Remembered so the ripple's press state is not lost when the row recomposes.
    val interactionSource = remember { MutableInteractionSource() }
    // clip comes before clickable, so the ripple stays inside the rounded corners; padding comes
    // after, so the padded edge is also tappable.
    Row(Modifier.fillMaxWidth()
        .clip(RoundedCornerShape(4))
        .clickable(interactionSource = interactionSource,
            indication = ripple(color = MaterialTheme.colorScheme.onSurface),
            onClick = { viewmodel.select(currency) })
        .padding(horizontal = 6.dp, vertical = 2.dp),
        verticalAlignment = Alignment.CenterVertically) {
        // With weights 8 and 2 the left part gets 80 percent of the row and the display name 20;
        // with no display name this is the only weighted child and takes the whole width. A null
        // symbol gives an empty string, so code ABC with symbol x reads "ABC (x)" and without one
        // "ABC ". The Text's color parameter wins over the style's colour, so the selected code
        // shows in the primary colour.
        Row(modifier = Modifier.weight(8f),
            verticalAlignment = Alignment.CenterVertically,
            content = {
                AnimatedVisibility(visible = activeCurrency,
                    enter = expandHorizontally(tween(300)),
                    exit = shrinkHorizontally(tween(300))) {
                    // Over 300 ms the check mark widens from nothing when the row becomes selected
                    // and narrows away when it stops being so, pushing the code text sideways.
                    Icon(imageVector = Icons.Default.Check, contentDescription = null)
                }
                val symbol = currency.symbol?.let { "($it)" } ?: ""
                Text(text = "${currency.code} $symbol",
                    color = if (activeCurrency) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = textStyle.copy(color = MaterialTheme.colorScheme.onSurface))
            })
        // Without a display name no right-hand text is composed at all.
        currency.displayName?.let {
            // Right-aligned within its 20 percent and cut to one line with an ellipsis.
            Text(modifier = Modifier.weight(2f), text = it,
                textAlign = TextAlign.End,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = textStyle.copy(color = MaterialTheme.colorScheme.primary))
        }
    }
}

/**
 * Scaffold holding a search query and a focus requester for its top bar.
 */
@Composable
fun MainScaffold(navController: NavController, options: UserOptions) {
    // The query starts empty; it is held by plain remember, so it is empty again each time the
    // search screen enters composition.
    val query = remember { mutableStateOf("") }
    // The same requester is attached to the text field and used by SearchTopBar's LaunchedEffect;
    // it must be attached before requestFocus runs.
    val focusRequester = remember { FocusRequester() }
    // The top bar writes the query state and SearchResults reads it, so every keystroke recomposes
    // the results.
    Scaffold(
        topBar = { SearchTopBar(focusRequester, query, navController) },
        containerColor = MaterialTheme.colorScheme.surface,
        content = { paddingValues ->
            SearchResults(paddingValues, query, options)
        })
}

/**
 * Scaffold with a scrolling top bar and a snackbar host.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NavHostContent(navController: NavController,
    options: UserOptions,
    viewModel: CurrencyViewModel = koinViewModel()) {

    // The selected currency, read from options on each recomposition and handed to the list.
    val currency = options.currency
    // exitUntilCollapsed: scrolling the list up collapses the medium bar, and it expands again
    // only once the list is back at its top.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())
    // Tied to this screen's composition; snackbar coroutines launched by the top bar's actions are
    // cancelled when the screen leaves.
    val scope = rememberCoroutineScope()
    // One host state shared by the top bar's actions, which queue messages, and AppSnackbarHost,
    // which shows them.
    val snackbarHostState = remember { SnackbarHostState() }
    // The nestedScroll connection passes the list's scroll deltas to scrollBehavior; without it
    // the top bar would never collapse.
    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = { CurrencyTopBar(scrollBehavior, navController, options, viewModel, scope, snackbarHostState) },
        snackbarHost = { AppSnackbarHost(snackbarHostState, options) },
        containerColor = MaterialTheme.colorScheme.surface,
        content = { paddingValues ->
            CurrencyContent(paddingValues, currency)
        })
}

/**
 * The Currency screen's collapsing top bar: back, the search (NavActionLambda 4), the symbol/code
 * switch (ActionRunner variant 1) and the visibility switch (CurrencyVisibilityToggle), each
 * reported in the snackbar.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CurrencyTopBar(
    scrollBehavior: TopAppBarScrollBehavior,
    navController: NavController,
    options: UserOptions,
    viewModel: CurrencyViewModel,
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState
) {
    // scrollBehavior is the same object whose connection the Scaffold installed, so the bar's
    // height follows the list.
    MediumTopAppBar(
        title = { Text("Currency") },
        navigationIcon = {
            IconButton(onClick = { handleBackNavigation(navController) }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
            }
        },
        actions = {
            IconButton(onClick = NavActionLambda(navController as NavHostController, 4) as () -> Unit) {
                Icon(Icons.Default.Search, contentDescription = "Search")
            }
            TextButton(onClick = CurrencyCodeRunner(options, viewModel, scope, snackbarHostState, options.currency) as () -> Unit) {
                // The label shows the current mode from options, Code when showCurrencyCode is
                // true, otherwise Symbol; the runner is built anew on each recomposition with the
                // current options.
                Text(if (options.showCurrencyCode) "Code" else "Symbol")
            }
            val toggle = CurrencyVisibilityToggle(viewModel, options.isCurrencyVisible, scope, snackbarHostState)
            Switch(checked = options.isCurrencyVisible, onCheckedChange = { toggle.invoke(it) })
        },
        scrollBehavior = scrollBehavior
    )
}

/** The snackbar host of the currency screens. */
@Composable
fun AppSnackbarHost(snackbarHostState: SnackbarHostState, options: UserOptions) {
    // Shows the messages queued on snackbarHostState one at a time; options is not read.
    SnackbarHost(snackbarHostState)
}

/**
 * LambdaDispatcher kind 1 in source form: every currency in a LazyColumn (SingleArgLambda kind 2),
 * its content rebuilt only when the selected currency changes.
 */
@Composable
fun CurrencyContent(contentPadding: PaddingValues, currency: Currency) {
    // Keyed on the currency's ordinal, so the content lambda is built again only when the selected
    // currency changes and is reused across other recompositions.
    val content = remember(currency.ordinal) { SingleArgLambda(currency, 2) }
    // The Scaffold's padding goes on the modifier, and the list adds its own 8 dp inset on every
    // side and 8 dp between items.
    LazyColumn(
        modifier = Modifier.fillMaxSize().padding(contentPadding),
        contentPadding = PaddingValues(8.dp, 8.dp, 8.dp, 8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        content = content as LazyListScope.() -> Unit
    )
}

/** The search screen's top bar: back, and the query's text field, focused on arrival. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SearchTopBar(focusRequester: FocusRequester, query: MutableState<String>, navController: NavController) {
    // The text field is the bar's title; each edit writes query.value, which recomposes
    // SearchResults.
    TopAppBar(
        title = {
            TextField(
                value = query.value,
                onValueChange = { query.value = it },
                modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
                placeholder = { Text("Search currency") },
                singleLine = true
            )
        },
        navigationIcon = {
            IconButton(onClick = { handleBackNavigation(navController) }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
            }
        }
    )
    // Keyed on Unit, the effect runs once when the bar enters composition, so focus is requested
    // on arrival and not again on recomposition.
    LaunchedEffect(Unit) { focusRequester.requestFocus() }
}

/**
 * StatsComposeLambda branch 4 in source form: the currencies whose name or display name holds the
 * query (SearchResultsLambda shows them, or the no-currency empty state).
 */
@Composable
fun SearchResults(contentPadding: PaddingValues, query: State<*>, options: UserOptions) {
                    // Currencies whose name or display name contains the search text
                    val matches = ArrayList<Currency>()
                    // Every currency is checked on each recomposition. The name is tested first
                    // and the display name only if the name fails. Both tests ignore case, and an
                    // empty query is contained in every name, so with no text all currencies
                    // match.
                    for (currency in Currency.entries) {
                        // query is a State<*>, so its value is cast to String; a query of bc
                        // matches a name ABC.
                        val isMatch = if (!currency.name.contains(query.value as String, true)) {
                            // A currency with a null display name can match only through its name.
                            val displayName = currency.displayName
                            displayName != null && displayName.contains(query.value as String, true)
                        } else {
                            true
                        }
                        if (isMatch) {
                            // Matches are collected in Currency.entries order and sorted
                            // afterwards.
                            matches.add(currency)
                        }
                    }
                    // The filtered list is sorted again on each run of this body (SortOrderComparator 10: by code).
                    val sortedList = matches.sortedBy { it.code }
                    // AnimatedContent gets the Scaffold's padding, and SearchResultsLambda's list
                    // sits inside it.
                    val modifier = Modifier.fillMaxSize().padding(contentPadding)
                    // The target is the sorted list, so a keystroke that leaves the same matches
                    // gives an equal list and no transition; a changed list animates to the new
                    // content.
                    AnimatedContent(sortedList, modifier, label = "animated_content") { list ->
                        SearchResultsLambda(list, options)
                    }
}

/** SearchResultsLambda kind 0: the matching currencies (SwitchLambda kind 0 rows), or the no-currency empty state. */
@Composable
fun SearchResultsLambda(list: List<Currency>, options: UserOptions) {
    // No match, including any query that hits no currency, shows the empty-currency message
    // instead of a list.
    if (list.isEmpty()) {
        EmptyStateMessage(EmptyStateType.EMPTY_CURRENCY, option = options)
    } else {
        // The list takes no modifier of its own; the Scaffold's padding comes from
        // AnimatedContent's modifier.
        LazyColumn(contentPadding = PaddingValues(8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Each row marks options.currency as the selected one; a tap goes to the view model
            // CurrencyRow gets from Koin.
            items(list) { currency -> CurrencyRow(currency, options.currency) }
        }
    }
}
