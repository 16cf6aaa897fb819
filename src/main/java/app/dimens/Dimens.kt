package app.dimens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/** Space around a section title of the statistics body. */
val sectionPadding = PaddingValues(vertical = 8.dp)
