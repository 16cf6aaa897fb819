package app.navigation.args

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.currentComposer
import app.ui.CurrencyRow
import app.ui.StickyLetterHeader
import currency.Currency

/**
 * A LazyColumn's content over one captured value; LambdaDispatcher kind 1 builds kind 2 with the
 * selected currency: every currency by code, under a sticky header per first letter (StickyLetterHeader),
 * each row a CurrencyRow (SwitchLambda kind 1) marking the selected one.
 */
@OptIn(ExperimentalFoundationApi::class)
class SingleArgLambda(val captured: Any, val kind: Int) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val selected = captured as Currency
        for ((letter, group) in Currency.entries.sortedBy { it.code }.groupBy { it.code.first() }) {
            scope.stickyHeader(letter) { StickyLetterHeader(letter).invoke(this, 0, currentComposer, 0) }
            scope.items(group) { currency -> CurrencyRow(currency, selected) }
        }
    }
}
