package app.format

import currency.Currency
import java.text.NumberFormat

/**
 * What goes before an amount: nothing when the currency is hidden, the code and a space when the
 * code is chosen (or the currency has no symbol), else the symbol.
 */
fun currencyPrefix(code: Currency, isCurrencyVisible: Boolean, showCurrency: Boolean): String = when {
    !isCurrencyVisible -> ""
    showCurrency || code.symbol == null -> code.code + " "
    else -> code.symbol
}

/** An amount with the device locale's digit grouping, e.g. 12345 gives "12,345". */
fun formatAmount(amount: Int): String = NumberFormat.getIntegerInstance().format(amount)

/**
 * The currency text put in front of an amount in the card rows: nothing but a space while the
 * currency is hidden (callers that need no gap trim it), else the code when showCode is on or the
 * currency has no symbol, otherwise the symbol, each after a space.
 */
fun currencySymbol(currency: Currency, isVisible: Boolean, showCode: Boolean): String =
    when {
        !isVisible -> " "
        showCode || currency.symbol == null -> " ${currency.code} "
        else -> " ${currency.symbol}"
    }
