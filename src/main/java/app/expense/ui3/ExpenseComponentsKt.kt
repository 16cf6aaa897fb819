/*
 * Composable pieces of an expense add/edit screen: amount and note inputs, category chips, a date
 * picker dialog, a floating save button, an empty-category notice, a top bar and a date formatter.
 * None of them holds state of its own, so values, callbacks, focus requesters and the keyboard
 * controller all come from the caller. The category composables pass the view model, scroll state
 * and coroutine scope down to CategoryCard and CategoryLabelContent unchanged. A ScreenMode with
 * ordinal 0 selects the "Save" label and save icon, and any other ordinal selects the "Update"
 * variant.
 */
@file:JvmName("ExpenseComponentsKt")

package app.expense.ui3

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Save
import androidx.compose.material.icons.rounded.SubdirectoryArrowLeft
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import app.billing.ExpenseViewModel
import app.prefs.UserOptions
import app.theme2.Dimensions
import app.theme2.TypographyStyles
import app.ui.actions.isDarkTheme
import com.solbebex.expensetracker.R
import com.solbebex.expensetracker.shared.core_domain.model.expense.Expense
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.CoroutineScope

/**
 * Single-line amount input whose value is the raw text from onAmountChange.
 * AmountVisualTransformation changes only how the text is drawn, not the string passed back.
 */
@Composable
fun AmountField(
    modifier: Modifier = Modifier,
    focusRequester: androidx.compose.ui.focus.FocusRequester,
    amount: String,
    onAmountChange: (String) -> Unit,
    appResources: SoftwareKeyboardController?,
    onClear: () -> Unit,
    userOptions: UserOptions,
    flag: Boolean,
) {
    // The caller's modifier comes first, then full width and the focus requester, so the caller
    // can move focus here with that requester once the field has been composed.
    val focused = modifier.fillMaxWidth().focusRequester(focusRequester)
    OutlinedTextField(
        value = amount,
        onValueChange = onAmountChange,
        modifier = focused,
        textStyle = TypographyStyles.textStyle(6),
        label = { Text(text = "Amount") },
        placeholder = { Text(text = "0") },
        leadingIcon = { CurrencyLeadingIcon(userOptions = userOptions, flag = flag) },
        trailingIcon = { ClearIconButton(onClick = onClear) },
        visualTransformation = AmountVisualTransformation(),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onNext = { appResources?.hide() }),
        singleLine = true,
        shape = textFieldShape,
        colors = textFieldColors(),
    )
}

/**
 * Note input built the same way as the amount field. It capitalises the first letter of each
 * sentence, and Done hides the keyboard through the controller, doing nothing when the controller
 * is null.
 */
@Composable
fun NoteField(
    modifier: Modifier = Modifier,
    note: String,
    onNoteChange: (String) -> Unit,
    appResources: SoftwareKeyboardController?,
    onClear: () -> Unit,
    flag: Boolean,
    focusRequester: androidx.compose.ui.focus.FocusRequester,
) {
    val focused = modifier.fillMaxWidth().focusRequester(focusRequester)
    OutlinedTextField(
        value = note,
        onValueChange = onNoteChange,
        modifier = focused,
        textStyle = TypographyStyles.textStyle(6),
        label = { Text(text = "Note") },
        placeholder = { Text(text = "Add a note") },
        leadingIcon = { NoteLeadingIcon(appResources = appResources, flag = flag) },
        trailingIcon = { ClearIconButton(onClick = onClear) },
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Sentences,
            imeAction = ImeAction.Done,
        ),
        keyboardActions = KeyboardActions(onDone = { appResources?.hide() }),
        singleLine = true,
        shape = textFieldShape,
        colors = textFieldColors(),
    )
}

/**
 * Full-width clickable tile whose colours follow the theme mode in userOptions: inverse surface
 * colours when dark, primary and onPrimary otherwise.
 */
@Composable
fun categoryItem(
    onClick: () -> Unit,
    label: String,
    modifier: Modifier,
    selected: Boolean = true,
    userOptions: UserOptions,
) {
    val dark = isDarkTheme(userOptions.themeMode)
    // The box is clipped to categoryItemShape before clickable, so the press ripple stays inside
    // the rounded shape.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(categoryItemShape)
            .clickable { onClick() },
        contentAlignment = Alignment.Center,
    ) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(4),
            colors = CardDefaults.cardColors(
                containerColor = if (dark) MaterialTheme.colorScheme.inverseSurface else MaterialTheme.colorScheme.primary,
                contentColor = if (dark) MaterialTheme.colorScheme.inverseOnSurface else MaterialTheme.colorScheme.onPrimary,
            ),
        ) {
            Text(text = label)
        }
    }
}

/**
 * Lays out the category chips for an expense and picks their icon and tint from the expense's
 * wallet category.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun CategoryList(
    expense: Expense,
    expenseViewModel: ExpenseViewModel,
    appResources: SoftwareKeyboardController?,
    scrollState: ScrollState,
    scopeUp: CoroutineScope,
    selectedCategory: String,
    categoryList: List<*>,
) {
    // A blank wallet category, including an empty one, counts as not chosen. That gives the error
    // tint and the "choose" icon, while any other value gives the primary tint and the filled apps
    // icon.
    val isCardCategory = expense.wallet.category.isBlank()
    val iconColor = if (!isCardCategory) {
        MaterialTheme.colorScheme.primary
    } else {
        MaterialTheme.colorScheme.error
    }
    val iconRes = if (!isCardCategory) R.drawable.apps_filled_fi else R.drawable.choose_outlined_fi
    // The flow row wraps chips onto new lines, with 8dp between chips and 10dp between lines.
    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 0.dp, top = 14.dp, end = 0.dp, bottom = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        CategoryCard(
            iconRes = iconRes,
            tint = iconColor,
            labels = categoryList,
            selectedCategory = selectedCategory,
            expenseViewModel = expenseViewModel,
            appResources = appResources,
            scope = scopeUp,
            scrollState = scrollState,
        )
    }
}

/**
 * One category chip whose card colours show the selection state, primary when selected and
 * surfaceVariant otherwise.
 */
@Composable
fun categoryLabel(
    modifier: Modifier = Modifier,
    selected: Boolean,
    text: String,
    expenseViewModel: ExpenseViewModel,
    appResources: SoftwareKeyboardController?,
    scope: CoroutineScope,
    scrollState: ScrollState,
) {
    val containerColor = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.surfaceVariant
    val contentColor = if (selected) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.onSurfaceVariant
    Card(
        modifier = modifier,
        shape = Dimensions.cardShape,
        colors = CardDefaults.cardColors(containerColor = containerColor, contentColor = contentColor),
    ) {
        CategoryLabelContent(
            expenseViewModel = expenseViewModel,
            text = text,
            appResources = appResources,
            scope = scope,
            scrollState = scrollState,
            selected = selected,
        )
    }
}

/**
 * Shows a modal date picker only while visible is true; when it is false nothing is composed.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ExpenseDatePicker(
    visible: Boolean,
    onDismiss: () -> Unit,
    sheetState: DatePickerState,
) {
    if (visible) {
        // Tapping outside and pressing OK both call onDismiss, so the dialog itself never confirms
        // or cancels. The chosen date stays in sheetState for the caller to read.
        DatePickerDialog(
            onDismissRequest = { onDismiss() },
            confirmButton = {
                TextButton(onClick = onDismiss) {
                    Text(text = "OK")
                }
            },
            shape = RoundedCornerShape(16),
        ) {
            DatePicker(state = sheetState)
        }
    }
}

@Composable
fun animatedSaveButton(
    onClick: () -> Unit,
    scrollState: ScrollState,
    enabled: Boolean,
    kind: ScreenMode,
) {
    // derivedStateOf inside remember makes this recompose only when the boolean changes, not on
    // every scrolled pixel. With no key, the first scrollState passed is the one observed.
    val isAtTop by remember { derivedStateOf { scrollState.value == 0 } }
    val isScrolling by remember { derivedStateOf { scrollState.isScrollInProgress } }
    // The button hides only while a scroll is running away from the top. For example, a fling at
    // offset 300 hides it, and it comes back when the fling stops or the offset returns to 0.
    val visible = isAtTop || !isScrolling
    val containerColor = if (enabled) {
        MaterialTheme.colorScheme.primaryContainer
    } else {
        MaterialTheme.colorScheme.secondaryContainer
    }
    val contentColor = if (enabled) {
        MaterialTheme.colorScheme.onPrimaryContainer
    } else {
        MaterialTheme.colorScheme.onSecondaryContainer
    }
    // In save mode the icon is always the save icon. Otherwise an enabled button shows refresh and
    // a disabled one shows the return arrow.
    val icon = if (kind.ordinal == 0) {
        Icons.Filled.Save
    } else if (enabled) {
        ImageVector.vectorResource(R.drawable.refresh_regular_fi)
    } else {
        Icons.Rounded.SubdirectoryArrowLeft
    }
    // Only a non-save mode with the button enabled gets the larger value; every other case uses
    // the small padding dimension as elevation.
    val elevation = if (kind.ordinal == 0) {
        Dimensions.smallPadding
    } else if (enabled) {
        Dimensions.largePadding
    } else {
        Dimensions.smallPadding
    }
    AnimatedVisibility(
        visible = visible,
        enter = fabEnterTransition,
        exit = fabExitTransition,
    ) {
        AnimatedSurfaceContent(
            onClick = onClick,
            containerColor = containerColor,
            contentColor = contentColor,
            elevation = elevation,
            enabled = enabled,
            icon = icon,
        )
    }
}

/**
 * Row shown when there are no categories, with a small error-tinted icon and text pointing the
 * user to the category tab.
 */
@Composable
fun EmptyCategories() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 12.dp)
            .padding(horizontal = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.apps_outlined_fi),
            contentDescription = null,
            modifier = Modifier.size(15.dp),
            tint = MaterialTheme.colorScheme.error,
        )
        Spacer(modifier = Modifier.size(8.dp))
        // The base style sets 18sp, but copy overrides it to 16sp and adds the error colour, so
        // the text renders at 16sp.
        Text(
            text = "No categories yet. Go to Category Tab.",
            style = TextStyle(
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = AppFonts.fontFamily,
            ).copy(color = MaterialTheme.colorScheme.error, fontSize = 16.sp),
        )
    }
}

/**
 * Top app bar whose back icon pops the navigation back stack. Its actions go to TopBarActions,
 * with flag controlling whether they are shown.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun expenseTopBar(
    modifier: Modifier = Modifier,
    navController: NavHostController,
    title: String,
    onShowCalculatorClick: () -> Unit,
    onSave: () -> Unit,
    flag: Boolean,
    kind: ScreenMode,
) {
    val label = if (kind.ordinal == 0) "Save" else "Update"
    // Both the normal and scrolled container colours are the surface colour, so the bar does not
    // change colour when content scrolls under it.
    val colors = TopAppBarDefaults.topAppBarColors(
        containerColor = MaterialTheme.colorScheme.surface,
        scrolledContainerColor = MaterialTheme.colorScheme.surface,
    )
    TopAppBar(
        title = { Text(text = title) },
        modifier = modifier,
        navigationIcon = { BackNavigationIcon(onBack = { navController.popBackStack() }) },
        actions = {
            TopBarActions(
                onActionClick = onShowCalculatorClick,
                showActions = flag,
                onSave = onSave,
                label = label,
            )
        },
        colors = colors,
    )
}

/**
 * Formats a date as abbreviated weekday, abbreviated month, unpadded day and four-digit year, with
 * names in the device's default locale.
 */
fun formatDate(localDate: LocalDate): String {
    val formatter = DateTimeFormatter.ofPattern("EEE, MMM d, yyyy", Locale.getDefault())
    // Converting to a UTC start-of-day instant does not change the output, because the pattern has
    // no time or zone fields. The calendar date printed is always the one passed in.
    return localDate.atStartOfDay(ZoneOffset.UTC).format(formatter)
}
