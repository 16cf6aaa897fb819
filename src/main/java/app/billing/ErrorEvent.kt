/*
 * A view event that carries a RevenueCat purchase error.
 */
package app.billing

import com.revenuecat.purchases.PurchasesError

data class ErrorEvent(val error: PurchasesError) : ViewEvent {
    override fun toString(): String = "Error(error=$error)"
}
