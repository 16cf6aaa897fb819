/*
 * Renders one of several small Compose bodies chosen by index, all reading the same UserOptions
 * held in model. Indices 0, 2, 3 and 5 through 14 draw a snackbar through SnackbarContent from the
 * slot argument. Indices 1 and 17 and every unlisted index show an animated banner gated by
 * showAds. Index 4 draws a currency heading, and 15 and 16 draw an ExpenseRow with a fixed period
 * label. Each body follows the same pattern: merge the slot's change state into the changed mask
 * when the caller left it unset, ask shouldExecute whether to run, and otherwise call
 * skipToGroupEnd so the composer moves past the group without running the body.
 */
package app.journal

import app.expense.ui4.ExpenseComposables
import androidx.compose.ui.text.font.FontWeight
import app.format.currencyPrefix
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
// The snackbar slot is the host's SnackbarData; the recovered code named it SnackbarData.
import androidx.compose.material3.SnackbarData
import app.compose.runComposable
import app.prefs.UserOptions
import androidx.compose.runtime.Composer
import app.compose.shouldExecute
import app.theme2.FontFamilies
import app.profile.SnackbarContent
import app.profile.showAnimatedBanner
import androidx.compose.ui.unit.sp

// Composable slot bodies that share one class; [index] picks the body.
class ComposeSlotLambda(
    val model: UserOptions,
    val index: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * The three arguments are untyped, and each body casts them itself. p1 must be a Composer
     * and p2 an Int. For the snackbar indices the slot must also be a SnackbarData, or the cast
     * throws ClassCastException.
     */
    override fun invoke(slot: Any?, p1: Any?, p2: Any?) {
        // Any index other than 0 through 17, negatives included, falls to the else branch, which
        // is the same banner body as 1 and 17.
        when (this.index) {
            0 -> {
                // Only the snackbar bodies read the slot, so only they can fail on its type; the
                // banner, heading and row bodies accept any slot value, null included.
                val data = slot as SnackbarData
                val composer = p1 as Composer
                // changed is a var because the slot's change state may be merged into it just
                // below before it is tested and passed on.
                var changed = p2 as Int
                // Record whether the slot argument changed when the caller left it open.
                if ((changed and 6) == 0) {
                    // The bits under mask 6 are clear only when the caller did not say whether the
                    // slot changed. Example: an incoming 0 becomes 4 if the composer reports data
                    // as different from last time, and 2 if not, so afterwards exactly one of
                    // those bits is set.
                    changed = changed or if (composer.changed(data)) 4 else 2
                }
                // changed and 0x13 equals 18 only when the values 16 and 2 are set and 1 is clear.
                // Example: 18, from an unchanged slot, gives false for the second argument, while
                // 4, from a changed slot, gives true.
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    // shl 3 and 0x70 keeps only the bits 2, 4 and 8 of changed, moved up three
                    // places. Example: 4 becomes 32 and 2 becomes 16, while bits 1 and 16 shift to
                    // 8 and 128 and are masked away.
                    SnackbarContent(null, data, this.model, composer, changed shl 3 and 0x70)
                } else {
                    // The composer keeps what it produced last time for this group instead of
                    // rerunning the body.
                    composer.skipToGroupEnd()
                }
            }
            // No slot argument is read here, so the check uses 0x11 and 16 instead of the snackbar
            // bodies' 0x13 and 18.
            1 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // Example: changed of 16 gives 16 and therefore false for the second argument,
                // while 0 or 17 gives true.
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // showAds is read from model at each run and passed on with a changed mask of
                    // 0.
                    showAnimatedBanner(this.model.showAds, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Indices 2, 3 and 5 through 14 repeat index 0's snackbar body line for line, so a
            // change to one of them has to be copied to all the others to keep them alike.
            2 -> {
                val data = slot as SnackbarData
                val composer = p1 as Composer
                var changed = p2 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(data)) 4 else 2
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    SnackbarContent(null, data, this.model, composer, changed shl 3 and 0x70)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                val data = slot as SnackbarData
                val composer = p1 as Composer
                var changed = p2 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(data)) 4 else 2
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    SnackbarContent(null, data, this.model, composer, changed shl 3 and 0x70)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // The heading reads no slot and does no slot change check, only the 0x11 test on
            // changed.
            4 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val model = this.model
                    // The prefix is built from the currency and showCurrencyCode options with true
                    // as the second argument, then trimmed of surrounding whitespace and turned
                    // into a String for Text.
                    val text = currencyPrefix(model.currency, true, model.showCurrencyCode).trim().toString()
                    val fontFamily = FontFamilies.poppinsAltFont
                    val fontWeight = FontWeight.SemiBold
                    // Font family, weight and size are fixed values that do not depend on model;
                    // only the text and color vary between runs.
                    val fontSize = 20.sp
                    // The color is read from the theme's color scheme on every run, so the heading follows
                    // the current scheme's primary color.
                    runComposable(composer, 0) {
                        Text(text, color = MaterialTheme.colorScheme.primary, fontSize = fontSize,
                            fontWeight = fontWeight, fontFamily = fontFamily)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Same snackbar body as index 0.
            5 -> {
                val data = slot as SnackbarData
                val composer = p1 as Composer
                var changed = p2 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(data)) 4 else 2
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    SnackbarContent(null, data, this.model, composer, changed shl 3 and 0x70)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            6 -> {
                val data = slot as SnackbarData
                val composer = p1 as Composer
                var changed = p2 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(data)) 4 else 2
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    SnackbarContent(null, data, this.model, composer, changed shl 3 and 0x70)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            7 -> {
                val data = slot as SnackbarData
                val composer = p1 as Composer
                var changed = p2 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(data)) 4 else 2
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    SnackbarContent(null, data, this.model, composer, changed shl 3 and 0x70)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Same snackbar body as index 0; the mask arithmetic and the shifted flags for
            // SnackbarContent are unchanged.
            8 -> {
                val data = slot as SnackbarData
                val composer = p1 as Composer
                var changed = p2 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(data)) 4 else 2
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    SnackbarContent(null, data, this.model, composer, changed shl 3 and 0x70)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            9 -> {
                val data = slot as SnackbarData
                val composer = p1 as Composer
                var changed = p2 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(data)) 4 else 2
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    SnackbarContent(null, data, this.model, composer, changed shl 3 and 0x70)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            10 -> {
                val data = slot as SnackbarData
                val composer = p1 as Composer
                var changed = p2 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(data)) 4 else 2
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    SnackbarContent(null, data, this.model, composer, changed shl 3 and 0x70)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            11 -> {
                val data = slot as SnackbarData
                val composer = p1 as Composer
                var changed = p2 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(data)) 4 else 2
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    SnackbarContent(null, data, this.model, composer, changed shl 3 and 0x70)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            12 -> {
                val data = slot as SnackbarData
                val composer = p1 as Composer
                var changed = p2 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(data)) 4 else 2
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    SnackbarContent(null, data, this.model, composer, changed shl 3 and 0x70)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            13 -> {
                val data = slot as SnackbarData
                val composer = p1 as Composer
                var changed = p2 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(data)) 4 else 2
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    SnackbarContent(null, data, this.model, composer, changed shl 3 and 0x70)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            14 -> {
                val data = slot as SnackbarData
                val composer = p1 as Composer
                var changed = p2 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(data)) 4 else 2
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    SnackbarContent(null, data, this.model, composer, changed shl 3 and 0x70)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Indices 15 and 16 differ only in the label string. All other arguments, including
            // the two trailing integer constants, are identical, and model is passed through.
            15 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    ExpenseComposables.ExpenseRow("Last 30 Days", null, false, this.model, 0, composer, 24966, 2)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            16 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    ExpenseComposables.ExpenseRow("Last 7 Days", null, false, this.model, 0, composer, 24966, 2)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Same banner body as index 1.
            17 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    showAnimatedBanner(this.model.showAds, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Fallback for every index not matched above; it shows the banner, so an unknown
                // index draws that instead of failing.
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    showAnimatedBanner(this.model.showAds, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
