package dimens

import androidx.compose.ui.unit.Dp
import app.theme2.IconSizes

/** The icon size of the Settings "Chart Color" row: the app's drawable icon size. */
val RowPadding: Dp = IconSizes.FlatIcon.size
