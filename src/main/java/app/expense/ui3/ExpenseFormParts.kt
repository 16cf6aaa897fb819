/*
 * Holds small composables and constants for the expense form: shapes, transitions, field colours,
 * leading and trailing icons, top-bar actions, the save button, and the category picker. A
 * category chip writes its name into the expense view model, hides the keyboard and scrolls the
 * form to the top. The amount field's validator and its pass-through visual transformation
 * together decide what amount text is accepted and how it is shown.
 */
package app.expense.ui3

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material3.Button
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.billing.ExpenseViewModel
import app.format.currencySymbol
import app.prefs.UserOptions
import app.theme2.FontFamilies
import com.solbebex.expensetracker.R
import com.solbebex.expensetracker.shared.core_domain.model.category.Category
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The expense form's small parts that ExpenseComponentsKt.kt names and no file defines.

/** Whether the form adds a new expense or edits one (the save button's icon and the top bar's label). */
enum class ScreenMode { ADD, EDIT }

/** The amount field takes whole amounts: digits only, within Int. */
object AmountValidator {
    /**
     * Both checks are needed: "" passes the digit test but toIntOrNull gives null, and
     * "2147483648" is all digits but overflows Int, so both are rejected; "-5" fails the digit
     * test.
     */
    fun isValid(input: String): Boolean = input.all { it.isDigit() } && input.toIntOrNull() != null
}

internal object AppFonts {
    val fontFamily = FontFamilies.poppinsFont
}

/**
 * Text fields get a 12 dp corner, while the category shape takes an Int percent, so its corners
 * grow and shrink with the chip's size.
 */
internal val textFieldShape = RoundedCornerShape(12.dp)
internal val categoryItemShape = RoundedCornerShape(4)
/**
 * Scale and fade play together, so the button grows in while fading in and shrinks out while
 * fading out.
 */
internal val fabEnterTransition = scaleIn() + fadeIn()
internal val fabExitTransition = scaleOut() + fadeOut()

/**
 * Every form field takes its colours from this one function, so changing it restyles them all.
 */
@Composable
internal fun textFieldColors(): TextFieldColors = OutlinedTextFieldDefaults.colors()

/**
 * Every call is delegated to VisualTransformation.None, so the amount appears exactly as typed.
 */
internal class AmountVisualTransformation : VisualTransformation by VisualTransformation.None

/** The amount field's leading currency symbol. */
@Composable
internal fun CurrencyLeadingIcon(userOptions: UserOptions, flag: Boolean) {
    Text(currencySymbol(userOptions.currency, true, userOptions.showCurrencyCode))
}

@Composable
internal fun NoteLeadingIcon(appResources: SoftwareKeyboardController?, flag: Boolean) {
    Icon(painterResource(R.drawable.pen_field_regular_fi), null, Modifier.size(20.dp))
}

@Composable
internal fun ClearIconButton(onClick: () -> Unit) {
    // The 20 dp clear icon carries "Clear" as its spoken description.
    IconButton(onClick = onClick) { Icon(painterResource(R.drawable.circle_xmark_outlined_fi), "Clear", Modifier.size(20.dp)) }
}

@Composable
internal fun BackNavigationIcon(onBack: () -> Unit) {
    // Uses the shared arrow from AppBars, while the caller decides what going back does.
    IconButton(onClick = onBack) { AppBars.Content() }
}

/** The top bar's actions: the calculator button, then (when showActions) the labelled save button. */
@Composable
internal fun TopBarActions(onActionClick: () -> Unit, showActions: Boolean, onSave: () -> Unit, label: String) {
    // The calculator comes first, so it keeps its place whether or not the save button is shown.
    IconButton(onClick = onActionClick) { Icon(painterResource(R.drawable.calculator_simple_outlined_fi), "Calculator") }
    if (showActions) {
        Button(onClick = onSave, modifier = Modifier.padding(end = 4.dp)) { Text(label) }
    }
}

/** The save button's surface. */
@Composable
internal fun AnimatedSurfaceContent(
    onClick: () -> Unit,
    containerColor: Color,
    contentColor: Color,
    elevation: Float,
    enabled: Boolean,
    icon: ImageVector,
) {
    FloatingActionButton(onClick = onClick, containerColor = containerColor, contentColor = contentColor) {
        // The enabled value only decides whether the icon is described as "Save".
        Icon(icon, if (enabled) "Save" else null)
    }
}

/** The category picker: its icon, then one chip per category; the chip equal to selectedCategory is selected. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun FlowRowScope.CategoryCard(
    iconRes: Int,
    tint: Color,
    labels: List<*>,
    selectedCategory: String,
    expenseViewModel: ExpenseViewModel,
    appResources: SoftwareKeyboardController?,
    scope: CoroutineScope,
    scrollState: ScrollState,
) {
    // The icon is centred vertically within its flow-row line and tinted with the caller's colour.
    Icon(painterResource(iconRes), null, Modifier.size(20.dp).align(Alignment.CenterVertically), tint)
    for (label in labels) {
        // A Category contributes its category field, and any other entry contributes its
        // toString(), so plain strings work too; a null entry becomes "null". Selection is plain
        // string equality with selectedCategory.
        val name = (label as? Category)?.category ?: label.toString()
        categoryLabel(Modifier, name == selectedCategory, name, expenseViewModel, appResources, scope, scrollState)
    }
}

/** A category chip's content: a check mark when selected, then the title; a tap picks the category, hides the keyboard and scrolls the form to the top. */
@Composable
internal fun CategoryLabelContent(
    expenseViewModel: ExpenseViewModel,
    text: String,
    appResources: SoftwareKeyboardController?,
    scope: CoroutineScope,
    scrollState: ScrollState,
    selected: Boolean,
) {
    Row(
        Modifier.clickable {
            // A tap runs three steps in order: it stores the name as the wallet name, hides the
            // keyboard when a controller is given (null skips this), and then launches the scroll.
            expenseViewModel.setWalletName(text)
            appResources?.hide()
            // The scroll is launched in the caller's scope because the click handler itself cannot
            // suspend.
            scope.launch { scrollToTop(scrollState) }
        }.padding(horizontal = 8.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The check mark and its 4 dp gap are drawn only while selected, which makes a selected
        // chip wider by the icon plus 4 dp.
        if (selected) {
            Icon(Icons.Rounded.Check, null)
            Spacer(Modifier.width(4.dp))
        }
        // Names are set in 17 sp Poppins on a single line, and longer names end in an ellipsis.
        Text(text, overflow = TextOverflow.Ellipsis, maxLines = 1, style = TextStyle(fontSize = 17.sp, fontFamily = FontFamilies.poppinsFont))
    }
}

/** The form's date: tapping it opens the date picker. */
@Composable
internal fun DateField(onClick: () -> Unit, text: String, modifier: Modifier, flag: Boolean, options: UserOptions) {
    // Because clickable comes before padding, the 8 dp padding is part of the touch area.
    Row(modifier.fillMaxWidth().clickable(onClick = onClick).padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(painterResource(R.drawable.outline_calendar_month_ic), null, Modifier.size(20.dp))
        Spacer(Modifier.width(8.dp))
        // The date text is shown as the caller formatted it.
        Text(text)
    }
}

@Composable
internal fun ExpenseHeader(modifier: Modifier?) {
    // A null modifier falls back to the plain Modifier, leaving an empty 8 dp square as a gap.
    Spacer((modifier ?: Modifier).size(8.dp))
}
