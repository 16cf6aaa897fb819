package app.profile

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.prefs.UserOptions
import coil3.compose.AsyncImagePainter

@Composable
fun ProfilePicture(option: UserOptions, shape: ProfilePictureSize) {
    val profilePicture = option.profilePhotoState
    val model = profilePicture.model
    val painter = profilePicture.painter
    val painterState = profilePicture.state

    // Only the first two ProfilePictureSize ordinals are handled; any other throws.
    val size = when (shape.ordinal) {
        0 -> 32.dp
        1 -> 90.dp
        else -> throw NoWhenBranchMatchedException()
    }
    val clipShape = when (shape.ordinal) {
        0 -> CircleShape
        1 -> RoundedCornerShape(4.dp)
        else -> throw NoWhenBranchMatchedException()
    }

    // Nothing is drawn until model, painter and state are all present, so the slot is empty until
    // then; from there ProfileAvatarContent shows each load state.
    if (model != null && painter != null && painterState != null) {
        // Keyed on the painter state, so each state change plays a content transition; the content
        // always draws the current painter.
        AnimatedContent(targetState = painterState) {
            // Per load state: a spinner, the image, a slashed-image icon or a shimmer box.
            ProfileAvatarContent(size, clipShape, painter, shape, it as AsyncImagePainter.State)
        }
    }
}
