/*
 * Draws a one-row banner that opens the paywall when tapped, shows whether the account is premium,
 * and offers restore and status actions. The row tap and the restore button both run through one
 * remembered ClickGuard instance. The billing view model's status messages are copied into local
 * state, and a message that is not blank adds an info button that shows it in a snackbar.
 */
package app.main.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.billing.BillingViewModel
import app.theme2.TypographyStyles
import expensetracker.ui.util.ClickGuardState as ClickGuard
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun PremiumBanner(
    modifier: Modifier = Modifier,
    onShowPaywall: () -> Unit,
    subscriptionViewModel: BillingViewModel,
    isPremium: Boolean,
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
) {
    val context = LocalContext.current
    // isPremium chooses the title, icon, colour and the title's top padding: premium gives Star,
    // the primary colour and 2.dp, otherwise Lock, onSurface and 4.dp.
    val title = if (isPremium) "Premium Account" else "Get Ad-Free Version"
    val accentColor = if (isPremium) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface
    val statusMessage = remember { mutableStateOf("") }
    val clickGuard = remember { ClickGuard() }
    // Keyed on Unit, so one collector runs while the banner is composed; each message replaces the
    // last, and an empty or blank one hides the info button.
    LaunchedEffect(Unit) {
        subscriptionViewModel.statusMessage.collect { statusMessage.value = it }
    }

    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 4.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(color = MaterialTheme.colorScheme.onSurfaceVariant),
                onClick = {
                    clickGuard.run {
                        // onShowPaywall is handed to the view model, which decides when the
                        // paywall is shown.
                        subscriptionViewModel.openPaywall(context, scope, snackbarHostState, onShowPaywall)
                    }
                },
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Disabled, with an empty action, so it only frames the status icon.
        IconButton(onClick = {}, enabled = false) {
            Icon(
                if (isPremium) Icons.Filled.Star else Icons.Filled.Lock,
                contentDescription = null,
                tint = accentColor,
            )
        }
        Text(
            text = title,
            modifier = Modifier.padding(top = if (isPremium) 2.dp else 4.dp),
            style = TypographyStyles.labelStyle(currentComposer).copy(color = accentColor),
        )
        // The weighted spacer pushes the info and restore buttons to the end of the row.
        Spacer(modifier = Modifier.weight(1f))
        if (statusMessage.value.isNotBlank()) {
            Spacer(modifier = Modifier.width(8.dp))
            // The message is read at tap time, so the newest collected message is the one that is
            // shown.
            IconButton(onClick = { scope.launch { snackbarHostState.showSnackbar(statusMessage.value) } }) {
                Icon(Icons.Filled.Info, contentDescription = null)
            }
        }
        IconButton(
            onClick = {
                clickGuard.run {
                    // Restore runs through the same guard instance as the row tap.
                    subscriptionViewModel.restorePurchases(context, scope, snackbarHostState)
                }
            },
        ) {
            Icon(Icons.Filled.Refresh, contentDescription = null, tint = accentColor)
        }
    }
}
