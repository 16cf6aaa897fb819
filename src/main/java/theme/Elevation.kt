package theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Shadow elevations; ConfirmationDialog's icon is Flat (no shadow) unless the caller asks. */
enum class Elevation(val value: Dp) {
    Flat(0.dp)
}
