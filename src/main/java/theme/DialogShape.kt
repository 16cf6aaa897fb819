package theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** The dialogs' shape: Material 3's dialog corner (28 dp). */
val dialogShape: Shape = RoundedCornerShape(28.dp)
