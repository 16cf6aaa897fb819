package app.settings

import O0.g0_2
import android.content.Context
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Apps
import androidx.compose.material.icons.rounded.PrivacyTip
import androidx.compose.material.icons.rounded.RateReview
import androidx.compose.material.icons.rounded.Update
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.billing.CurrencyViewModel
import app.components.ItemDivider
import app.dialog.ViewDialog
import app.main.compose.ExpenseViewState
import app.navigation.args.NavigationController
import app.prefs.UserOptions
import app.profile.AccountActionButton
import app.profile.ActionOrigin
import app.actions.ScreenEffect
import app.profile.noticeModifier
import app.profile.showAnimatedBanner
import app.support.openPrivacyPolicy
import app.support.rateApp
import app.theme2.TypographyStyles
import com.solbebex.expensetracker.R
import kotlinx.coroutines.CoroutineScope

/** Card content with the account header: avatar, name, edit/upload actions and account status. */
@Composable
fun ColumnScope.SettingsCardContent(
    modifier: PaddingValues,
    viewModel: UserOptions,
    state: ExpenseViewState,
    title: String?,
    owner: NavigationController,
    onClick: () -> Unit,
    subtitle: String,
    onUpdate: () -> Unit,
) {
    // Horizontal and vertical insets come from the caller's PaddingValues, so the same header can
    // sit at different offsets in different cards.
    Row(
        modifier = Modifier.fillMaxWidth().padding(modifier),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Called before the spacer and text column, so whatever it emits comes first in this row.
        showAnimatedBanner(viewModel, ScreenEffect.Settings)
        val isPremium = viewModel.isPremium
        val profile = viewModel.profile
        // Extra gap beside the avatar only when the profile is complete
        if (profile.name != null && profile.email != null && profile.photoUrl != null) {
            Spacer(Modifier.width(14.dp))
        }
        // Height animates when the status line below switches between the notice, the title, the
        // upgrade prompt or nothing, instead of jumping.
        Column(modifier = Modifier.animateContentSize()) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // A single ellipsized line keeps the edit and upload icons on the same row even
                // with a long name. Tapping the name does the same thing as tapping the pen icon.
                Text(
                    text = subtitle,
                    modifier = Modifier.clickable { onClick() },
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TypographyStyles.primary().copy(fontSize = 18.sp, fontWeight = FontWeight.Medium)
                )
                Spacer(Modifier.size(8.dp))
                // Clip comes before clickable so the ripple stays inside the rounded corners.
                // Padding comes after it, so the whole 20dp square reacts to touch while the glyph
                // is inset by 2dp.
                Icon(
                    painter = painterResource(R.drawable.pen_field_regular_fi),
                    contentDescription = null,
                    modifier = Modifier
                        .size(20.dp)
                        .clip(RoundedCornerShape(2.dp))
                        .clickable { onClick() }
                        .padding(2.dp),
                    tint = MaterialTheme.colorScheme.onSurfaceVariant
                )
                Spacer(Modifier.size(10.dp))
                Icon(
                    painter = painterResource(R.drawable.upload_regular_fi),
                    contentDescription = null,
                    modifier = Modifier
                        .size(19.dp)
                        .clip(RoundedCornerShape(2.dp))
                        .clickable { onUpdate() }
                        .padding(2.dp),
                    tint = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
            val secondaryStyle = TypographyStyles.secondary().copy(
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 13.sp,
                fontWeight = FontWeight.Normal
            )
            // Anonymous wins over everything else. For a signed-in user, the title shows only when
            // premium and non-null. A signed-in premium user with a null title gets no status line
            // at all.
            if (state.isAnonymous) {
                Text(
                    text = "To safely back up your data online, please sign in or link your account.",
                    modifier = noticeModifier(),
                    style = secondaryStyle
                )
            } else if (title != null && isPremium) {
                Text(
                    text = title,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = secondaryStyle
                )
            } else if (!isPremium) {
                Text(
                    text = "Upgrade to premium for an ad-free experience",
                    modifier = Modifier.clickable(onClick = {}),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = secondaryStyle
                )
            }
            val linkStyle = TypographyStyles.primary().copy(fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
            // This chain checks premium before anonymous, unlike the text above. An anonymous
            // premium user therefore sees the sign-in notice together with PremiumStatus, and no
            // sign-in button.
            if (isPremium) {
                PremiumStatus(viewModel.plan, linkStyle, viewModel)
            } else if (state.isAnonymous) {
                AccountActionButton(
                    onClick = { owner.openSignIn() },
                    enabled = true,
                    text = "Sign In or Link Account",
                    style = linkStyle,
                    origin = ActionOrigin.Settings,
                    highlighted = true,
                    viewModel = viewModel
                )
            } else if (title != null) {
                // Disabled with a no-op click, so for a signed-in non-premium user the title is
                // shown in button style but cannot be tapped.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    AccountActionButton(
                        onClick = {},
                        enabled = false,
                        text = title,
                        style = linkStyle,
                        origin = ActionOrigin.Settings,
                        viewModel = viewModel
                    )
                }
            }
        }
    }
}

/** Card content with the app actions: update check, rating, privacy policy and more apps. */
@Composable
fun ColumnScope.SettingsAppCardContent(
    context: Context,
    scope: CoroutineScope,
    snackbarHost: SnackbarHostState,
    viewModel: CurrencyViewModel,
    dialog: ViewDialog,
    handler: g0_2,
    owner: NavigationController,
    onClick: () -> Unit
) {
    // Dividers go only between items, so four actions get three separators and none trails the
    // last row.
    Column(
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        SettingsActionItem(
            icon = Icons.Rounded.Update,
            title = "Check for Update",
            onClick = { checkForUpdate(context, scope, snackbarHost, viewModel, dialog) }
        )
        ItemDivider()
        SettingsActionItem(
            icon = Icons.Rounded.RateReview,
            title = "Rate",
            onClick = { rateApp(context, scope, snackbarHost, handler) }
        )
        ItemDivider()
        SettingsActionItem(
            icon = Icons.Rounded.PrivacyTip,
            title = "Privacy Policy",
            onClick = { openPrivacyPolicy(context, scope, snackbarHost, owner) }
        )
        ItemDivider()
        SettingsActionItem(
            icon = Icons.Rounded.Apps,
            title = "More Apps",
            onClick = { onClick() }
        )
    }
}
