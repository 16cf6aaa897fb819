package app.purchases

import com.revenuecat.purchases.PurchasesError

/** The text the paywall's toasts and logs give for a purchase or restore error. */
object ErrorFormatter {
    fun format(error: PurchasesError): String = error.message
}
