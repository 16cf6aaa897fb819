package app.theme2

import androidx.compose.ui.text.TextStyle

/**
 * The top app bars' shared pieces. Only textStyle is here: the style of a text shown as a top bar's
 * title (ExpenseAnimationLambda's "Currency: <code>"), the app's title style.
 */
object TopAppBarActions {
    fun textStyle(): TextStyle = TypographyStyles.titleStyle()
}
