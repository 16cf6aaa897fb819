package app.profile

import androidx.compose.ui.graphics.Color

/**
 * The amount tiers of the Journal month grid's day cards (getTierColor) and of their legend
 * ("5-10%", "11-20%", ">20%"): a day's share of the month's total picks the card's colour.
 */
enum class RangeTier(val color: Color) {
    FIVE_TO_TEN(Color(0xFFFFF59D)),
    TEN_TO_TWENTY(Color(0xFFFFCC80)),
    MORE_THAN_TWENTY(Color(0xFFEF9A9A)),
}
