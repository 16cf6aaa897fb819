/*
 * Draws the account header of a settings card: an avatar, then a column holding a name line with
 * two tappable icons, a secondary status line and an action area. The secondary line and the
 * action area are each picked by their own if/else chain. Both chains use the user's isAnonymous
 * flag, the subscription flag from UserOptions and whether title is null. The name text and the
 * pen icon both call onClick, and the upload icon calls onUpdate. owner is used only by the
 * sign-in button.
 */
package app.settings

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
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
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
import androidx.navigation.NavHostController as NavigationController
import com.google.firebase.auth.FirebaseUser
import app.prefs.UserOptions
import app.profile.ActionButton as AccountActionButton
import app.profile.ButtonShapeStyle
import app.profile.ProfilePictureSize
import app.profile.DefaultsKt.defaultModifier as noticeModifier
import app.profile.ProfilePicture
import app.settings.RemainingTimeLabel as PremiumStatus
import androidx.compose.ui.text.TextStyle
import app.theme2.FontFamilies
import com.solbebex.expensetracker.R

/** Card content with the account header: avatar, name, edit/upload actions and account status. */
@Composable
fun ColumnScope.SettingsCardContent(
    modifier: PaddingValues,
    viewModel: UserOptions,
    state: FirebaseUser,
    title: String?,
    owner: NavigationController,
    onClick: () -> Unit,
    subtitle: String,
    onUpdate: () -> Unit,
) {
    // The outer row fills the width and is padded by the caller's PaddingValues, so the caller
    // sets the insets. Its children are centred vertically so the avatar lines up with the text
    // column.
    Row(
        modifier = Modifier.fillMaxWidth().padding(modifier),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ProfilePicture(viewModel, ProfilePictureSize.Settings)
        // This is read once and reused by both branch chains below, so they agree within one
        // composition.
        val isPremium = viewModel.isSubscriptionActive
        // profilePhotoState is used only for the spacer check below. The avatar itself is drawn by
        // ProfilePicture from viewModel.
        val profile = viewModel.profilePhotoState
        // Extra gap beside the avatar only when the profile is complete
        if (profile.model != null && profile.painter != null && profile.state != null) {
            Spacer(Modifier.width(14.dp))
        }
        // animateContentSize animates the column's size when the branches below swap in texts or
        // buttons of different heights, e.g. when a long anonymous notice is replaced by a
        // one-line title.
        Column(modifier = Modifier.animateContentSize()) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The name is capped at one ellipsized line so the two icons after it stay in the
                // row. Tapping it does the same as tapping the pen icon.
                Text(
                    text = subtitle,
                    modifier = Modifier.clickable { onClick() },
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyle(fontFamily = FontFamilies.poppinsFont).copy(fontSize = 18.sp, fontWeight = FontWeight.Medium)
                )
                Spacer(Modifier.size(8.dp))
                // clip comes before clickable so the ripple is rounded. padding comes after
                // clickable, so it shrinks the drawn glyph inside the 20dp tap area.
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
                // The upload icon is 19dp, one less than the pen. It is the only control here that
                // calls onUpdate.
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
            // All three secondary-line texts share this style, which uses outfitFont rather than
            // the poppins font of the name line.
            val secondaryStyle = TextStyle(fontFamily = FontFamilies.outfitFont).copy(
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 13.sp,
                fontWeight = FontWeight.Normal
            )
            // Anonymity is checked before premium state here. A signed-in premium user with a null
            // title matches no branch, so no secondary line is drawn.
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
            // All action-area controls below share this style.
            val linkStyle = TextStyle(fontFamily = FontFamilies.poppinsFont).copy(fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
            // Premium is checked before anonymity, the reverse of the chain above. An anonymous
            // premium user therefore sees the sign-in notice as the secondary text, but gets the
            // premium status below it instead of the sign-in button.
            if (isPremium) {
                PremiumStatus(viewModel.subscriptionExpiryTime, linkStyle, viewModel)
            } else if (state.isAnonymous) {
                // compactMode is set only on this button; the title button keeps its default.
                AccountActionButton(
                    onClick = { owner.openSignIn() },
                    enabled = true,
                    text = "Sign In or Link Account",
                    textStyle = linkStyle,
                    shapeStyle = ButtonShapeStyle.Settings,
                    compactMode = true,
                    option = viewModel
                )
            } else if (title != null) {
                // This is reached only by a signed-in, non-premium user with a title. That user
                // sees the upgrade text above and a disabled button labelled with title here. If
                // title is null, nothing is drawn.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    AccountActionButton(
                        onClick = {},
                        enabled = false,
                        text = title,
                        textStyle = linkStyle,
                        shapeStyle = ButtonShapeStyle.Settings,
                        option = viewModel
                    )
                }
            }
        }
    }
}
