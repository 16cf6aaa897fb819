package app.format

import currency.Currency

/** An amount with grouping separators, e.g. 1234 as "1,234". */
fun formatAmount(amount: Int): String = "%,d".format(amount)

/**
 * The currency text put in front of an amount: nothing but a space while the currency is hidden
 * (callers that need no gap trim it), else the code when showCode is on or the currency has no
 * symbol, otherwise the symbol.
 */
fun currencySymbol(currency: Currency, isVisible: Boolean, showCode: Boolean): String =
    when {
        !isVisible -> " "
        showCode || currency.symbol == null -> " ${currency.code} "
        else -> " ${currency.symbol}"
    }
