package profile

import androidx.compose.ui.graphics.painter.Painter

/**
 * The profile picture that the screens show: its model (a stored URI or the account's photo), the
 * painter that loads it and that painter's load state.
 */
data class ProfilePhotoState(val model: Any?, val painter: Painter?, val state: Any?)
