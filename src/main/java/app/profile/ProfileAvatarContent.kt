/*
 * Picks what to draw for an avatar from the image loader's state: a spinner while loading, the
 * cropped image on success, an error-tinted icon on failure, and a shimmering box otherwise. Every
 * branch is sized to avatarSize, so the slot keeps the same footprint as the state changes. The
 * avatar style only tunes the spinner's track color and stroke width.
 */
package app.profile

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import coil3.compose.AsyncImagePainter
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.solbebex.expensetracker.R
import effects.shimmer
import kotlin.NoWhenBranchMatchedException
// The avatar's style is its ProfilePicture size (ordinal 0: the small circle, 1: the large one).
import app.profile.ProfilePictureSize as AvatarStyle

@Composable
internal fun AnimatedContentScope.ProfileAvatarContent(
        avatarSize: Dp,
        clipShape: Shape,
        avatarPainter: Painter,
        avatarState: AvatarStyle,
        state: AsyncImagePainter.State,
) {
    // Only Loading, Success and Error get their own content; any other state, such as Empty, falls
    // through to the shimmer placeholder at the end.
    if (state is AsyncImagePainter.State.Loading)
        Box(
                modifier = Modifier.size(avatarSize),
                contentAlignment = Alignment.Center,
        ) {
            // The spinner is half the avatar's size and centered in a full-size box, so a 48.dp
            // avatar gets a 24.dp ring with 12.dp of margin on each side.
            CircularProgressIndicator(
                    modifier = Modifier.size(avatarSize / 2),
                    color = MaterialTheme.colorScheme.primary,
                    trackColor = when (avatarState.ordinal) {
                        // Any style ordinal other than 0 or 1 throws NoWhenBranchMatchedException,
                        // both here and in the stroke width below.
                        0 -> MaterialTheme.colorScheme.surface
                        1 -> MaterialTheme.colorScheme.surfaceContainerHigh
                        else -> throw NoWhenBranchMatchedException()
                    },
                    strokeWidth = when (avatarState.ordinal) {
                        // The thin 2.dp stroke goes with the small circle and the 6.dp stroke with
                        // the large one.
                        0 -> 2.dp
                        1 -> 6.dp
                        else -> throw NoWhenBranchMatchedException()
                    },
                    strokeCap = StrokeCap.Round,
            )
        }
    else if (state is AsyncImagePainter.State.Success)
        // Crop scaling fills the sized square and the clip then cuts it to clipShape, so a
        // non-square photo is trimmed rather than letterboxed.
        Image(
                painter = avatarPainter,
                contentDescription = "profile picture",
                modifier = Modifier.size(avatarSize).clip(clipShape),
                contentScale = ContentScale.Crop,
        )
    else if (state is AsyncImagePainter.State.Error)
        // The failure icon is neither clipped nor cropped, and its null content description marks
        // it as decorative for accessibility services.
        Icon(
                painter = painterResource(R.drawable.image_slash_regular_fi),
                contentDescription = null,
                modifier = Modifier.size(avatarSize),
                tint = MaterialTheme.colorScheme.error,
        )
    else
        // Placeholder shown before any image state is available
        Box(
                modifier = Modifier
                        .size(avatarSize)
                        .clip(clipShape)
                        .shimmer(
                                listOf(
                                        MaterialTheme.colorScheme.surfaceBright,
                                        MaterialTheme.colorScheme.onSurface,
                                        MaterialTheme.colorScheme.surfaceBright,
                                )
                        ),
        )
}
