/*
 * Builds the settings confirmation dialogs and a full-width icon button on top of
 * ConfirmationDialog and a Material 3 Button. DeleteAccountDialog and SignOutDialog read the
 * current Firebase user to choose the name and message they show. Each then gates its confirm
 * action: deletion waits for three confirm taps, and sign-out keeps its button disabled through a
 * three-second countdown. Callers own the visibility flag and the real delete or sign-out work,
 * and these functions only call onConfirm and onDismiss in the order each flow needs.
 * HelpFeedbackDialog sends the user to an email app through a SENDTO intent.
 */
package app.main.compose

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.billing.BillingViewModel
import app.prefs.UserOptions
import app.profile.ConfirmationDialog
import app.profile.DismissButtonType
import app.theme2.ChartTheme
import app.theme2.FontFamilies
import app.theme2.TypographyStyles
import app.theme2.IconSizes
import expensetracker.ui.util.ClickGuardState as ClickGuard
import com.google.firebase.Firebase
import com.google.firebase.auth.auth
import com.solbebex.expensetracker.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A confirm tap only lowers the counter. The caller's onConfirm runs from the LaunchedEffect once
 * the counter reaches zero, so the caller gets one call after three taps.
 */
@Composable
fun DeleteAccountDialog(
    visible: Boolean,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    userOptions: UserOptions,
) {
    val currentUser = Firebase.auth.currentUser
    // A null user counts as not a guest, so the name falls back to the email, or to "Invalid User"
    // when there is no email.
    val isGuestUser = currentUser != null && currentUser.isAnonymous
    val email = currentUser?.email
    val name = if (isGuestUser) "Guest User" else email ?: "Invalid User"

    // The deletion has to be confirmed three times; the count survives configuration changes.
    val remainingConfirmations = rememberSaveable { mutableIntStateOf(3) }
    // At zero the label reads "Please wait" for the frame before the effect runs and puts the
    // count back to 3.
    val isConfirmed = remainingConfirmations.intValue == 0
    // Counts are spelled out only for 1 to 3, and any other value leaves the count out of the
    // prompt. For example, 2 gives "Please, confirm the deletion two times."
    val timesText = when (remainingConfirmations.intValue) {
        1 -> "one time"
        2 -> "two times"
        3 -> "three times"
        else -> ""
    }
    // The effect is keyed on the counter, so it restarts after every tap, but only the step from 1
    // to 0 does the work. It then closes the dialog and resets the count, so a reopened dialog
    // asks three times again.
    LaunchedEffect(remainingConfirmations.intValue) {
        if (remainingConfirmations.intValue == 0) {
            onConfirm()
            onDismiss()
            remainingConfirmations.intValue = 3
        }
    }

    val body = if (isGuestUser) "Your account and data will be permanently deleted."
               else "Your account and data will be permanently deleted. You can create a new account anytime with the same email."
    val prompt = "Please, confirm the deletion $timesText."
    val promptColor = MaterialTheme.colorScheme.error
    // The label shows the taps left, so after one tap it reads "Delete Account & Data (2)".
    val confirmText = if (isConfirmed) "Please wait" else "Delete Account & Data (${remainingConfirmations.intValue})"
    val buttonColors = ChartTheme.chartShadow(currentComposer)

    // Cancelling part-way through puts the counter back to 3, so the next open starts the sequence
    // over.
    ConfirmationDialog(
        visible = visible,
        onDismiss = {
            remainingConfirmations.intValue = 3
            onDismiss()
        },
        onConfirm = { remainingConfirmations.intValue -= 1 },
        title = "Delete Account?",
        message = body,
        highlightedText = name,
        prompt = prompt,
        promptColor = promptColor,
        confirmText = confirmText,
        iconRes = R.drawable.trash_outlined_fi,
        confirmButtonColors = buttonColors.copy(
            containerColor = MaterialTheme.colorScheme.error,
            contentColor = MaterialTheme.colorScheme.onError,
        ),
        dismissButtonType = DismissButtonType.Cancel,
        userOptions = userOptions,
        confirmTextStyle = ChartTheme.legendStyle(),
    )
}

@Composable
fun HelpFeedbackDialog(
    visible: Boolean,
    onDismiss: () -> Unit,
    userOptions: UserOptions,
) {
    val context = LocalContext.current

    // Confirm starts an ACTION_SENDTO intent on a mailto URI, which lets the system offer email
    // apps, and then closes the dialog.
    ConfirmationDialog(
        visible = visible,
        onDismiss = { onDismiss() },
        onConfirm = {
            context.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:help@feedback.example")))
            onDismiss()
        },
        title = "Help & Feedback",
        message = "For payment issues, feature requests, or feedback, please email us below. We're here to help!",
        highlightedText = "help@feedback.example",
        confirmText = "Send Mail",
        iconRes = R.drawable.at_outlined_fi,
        accentColor = MaterialTheme.colorScheme.primary,
        dismissButtonType = DismissButtonType.Close,
        userOptions = userOptions,
    )
}

@Composable
fun SignOutDialog(
    visible: Boolean,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    userOptions: UserOptions,
) {
    val currentUser = Firebase.auth.currentUser
    val isGuestUser = currentUser != null && currentUser.isAnonymous
    val email = currentUser?.email
    val name = if (isGuestUser) "Guest User" else email ?: "Invalid User"

    // The sign-out button is enabled after a short countdown.
    val countdown = remember { mutableIntStateOf(3) }
    val isClickable = countdown.intValue == 0
    if (visible) {
        // The effect is keyed on Unit and is composed only while visible. Hiding the dialog
        // cancels the loop, and showing it again starts a new loop from the current count.
        // Starting from 3, the button enables after about three seconds: 3, 2, 1, 0.
        LaunchedEffect(Unit) {
            while (countdown.intValue > 0) {
                delay(1000)
                countdown.intValue -= 1
            }
        }
    }

    val body = if (isGuestUser) "Using Guest account. Signing out will erase all data. Link an account to keep it, or create a new one."
               else "You can safely sign out. Your data is securely saved in the cloud, ensuring it's available whenever you sign in."
    // One second after opening, the label reads "Sign Out (2)".
    val confirmText = if (isClickable) "Sign Out" else "Sign Out (${countdown.intValue})"
    // The accent stays a muted variant while the timer runs and turns to the error color once the
    // button is enabled.
    val accentColor = if (isClickable) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurfaceVariant
    val defaultColors = ChartTheme.chartShadow(currentComposer)
    val buttonColors = defaultColors.copy(
        containerColor = MaterialTheme.colorScheme.error,
        contentColor = MaterialTheme.colorScheme.onError,
    )
    // The label text style changes along with the enabled state, from axisStyle while waiting to
    // legendStyle when clickable.
    val confirmTextStyle = if (isClickable) ChartTheme.legendStyle() else ChartTheme.axisStyle()

    // Only the dismiss lambda resets the countdown to 3. Confirming calls the caller's onConfirm
    // and then the caller's onDismiss directly, so the count stays at 0 while this composable
    // remains in composition.
    ConfirmationDialog(
        visible = visible,
        onDismiss = {
            countdown.intValue = 3
            onDismiss()
        },
        onConfirm = {
            onConfirm()
            onDismiss()
        },
        title = "Sign Out?",
        message = body,
        highlightedText = name,
        confirmText = confirmText,
        iconRes = R.drawable.exit_outlined_fi,
        confirmButtonColors = buttonColors,
        accentColor = accentColor,
        confirmEnabled = isClickable,
        dismissButtonType = DismissButtonType.Cancel,
        userOptions = userOptions,
        confirmTextStyle = confirmTextStyle,
    )
}

/**
 * Renders a full-width button with a leading icon and a label; icon is a drawable resource id
 * passed to painterResource. The type parameter picks the colour pair.
 */
@Composable
fun SettingsIntentAction(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
    textStyle: TextStyle = MaterialTheme.typography.bodyMedium.copy(fontSize = 13.sp, fontWeight = FontWeight.SemiBold),
    icon: Int,
    iconSize: Dp = IconSizes.FlatIcon.size,
    type: DialogButtonType = DialogButtonType.Normal,
) {
    // Normal takes the error colours so the button reads as destructive. Secondary takes a neutral
    // surface container with onSurface text.
    val containerColor = when (type) {
        DialogButtonType.Normal -> MaterialTheme.colorScheme.error
        DialogButtonType.Secondary -> MaterialTheme.colorScheme.surfaceContainerHigh
    }
    val contentColor = when (type) {
        DialogButtonType.Normal -> MaterialTheme.colorScheme.onError
        DialogButtonType.Secondary -> MaterialTheme.colorScheme.onSurface
    }
    Button(
        onClick = { onClick() },
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(4),
        colors = ButtonDefaults.buttonColors(containerColor = containerColor, contentColor = contentColor),
    ) {
        // With a null contentDescription, screen readers announce only the label text.
        Icon(painter = painterResource(icon), contentDescription = null, modifier = Modifier.size(iconSize))
        Text(text = text, style = textStyle)
    }
}
