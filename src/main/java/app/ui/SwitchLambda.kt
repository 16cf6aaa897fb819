/*
 * Dispatches one four-argument callback to one of four behaviours chosen by kind, casting items,
 * value and the arguments to what that behaviour expects. Kinds 0 and 1 read the list item at the
 * index given in second and draw a CurrencyRow, using third as the composer. Kind 2 draws a legend
 * row from a label and color pair. Any other kind fills the requester's rect from the four
 * arguments and requests autofill for the node's semantics id.
 */
package app.ui

import android.view.autofill.AutofillManager
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.currency.Currency
import app.prefs.UserOptions
import autofill.AutofillRequester
import node.UiNode

class SwitchLambda(val kind: Int, val items: Any?, val value: Any?) :
    Function4<Any?, Any?, Any?, Any?, Unit> {
    override fun invoke(first: Any?, second: Any?, third: Any?, fourth: Any?) {
        when (kind) {
            // Kind 0 reads the current currency from UserOptions, whereas kind 1 receives a
            // Currency directly as value.
            0 -> CurrencyRow(
                (items as List<*>)[second as Int] as Currency,
                (value as UserOptions).currency,
                null,
                third as Composer,
                0,
            )
            1 -> CurrencyRow((items as List<*>)[second as Int] as Currency, value as Currency, null, third as Composer, 0)
            2 -> {
                // Kind 2 requires items to be an ArrayList, not just a List, and each element to
                // be a Pair of String and Color; otherwise the casts throw ClassCastException.
                val pair = (items as ArrayList<*>)[second as Int] as Pair<*, *>
                val label = pair.first as String; val color = pair.second as Color
                val style = value as TextStyle
                // Legend entry: colored dot followed by its label
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Box(Modifier.size(10.dp).clip(CircleShape).background(color))
                    BasicText(label, style = style, overflow = TextOverflow.Ellipsis, maxLines = 1)
                }
            }
            else -> {
                val requester = items as AutofillRequester
                // All four arguments must be Ints here, and they are passed to set in order. The
                // same rect object is then sent with the autofill request.
                requester.rect.set(first as Int, second as Int, third as Int, fourth as Int)
                (requester.platformManager.b as AutofillManager)
                    .requestAutofill(requester.view, (value as UiNode).semanticsId, requester.rect)
            }
        }
    }
}
