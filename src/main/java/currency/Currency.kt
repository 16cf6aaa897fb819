/*
 * Lists the selectable currencies, each with its code, an optional symbol and a display name.
 * DEFAULT names the entry used when no choice applies.
 */
package currency

/**
 * The currencies a user can pick for amounts; the settings store the entry's name.
 */
enum class Currency(val code: String, val symbol: String?, val displayName: String?) {
    Dollar("USD", "$", "US Dollar"),
    Euro("EUR", "€", "Euro"),
    PoundSterling("GBP", "£", "British Pound"),
    IndianRupee("INR", "₹", "Indian Rupee"),
    Yen("JPY", "¥", "Japanese Yen"),
    Yuan("CNY", "¥", "Chinese Yuan"),
    /**
     * "$" is shared by USD, CAD, AUD and MXN, and "¥" by JPY and CNY. A symbol alone therefore
     * cannot identify an entry.
     */
    CanadianDollar("CAD", "$", "Canadian Dollar"),
    AustralianDollar("AUD", "$", "Australian Dollar"),
    /**
     * CHF, AED and SAR have a null symbol, so any code that shows symbols must handle null for
     * these entries.
     */
    SwissFranc("CHF", null, "Swiss Franc"),
    Real("BRL", "R$", "Brazilian Real"),
    Peso("MXN", "$", "Mexican Peso"),
    Won("KRW", "₩", "South Korean Won"),
    Ruble("RUB", "₽", "Russian Ruble"),
    Rand("ZAR", "R", "South African Rand"),
    Dirham("AED", null, "UAE Dirham"),
    Riyal("SAR", null, "Saudi Riyal"),
    Taka("BDT", "৳", "Bangladeshi Taka"),
    PakistaniRupee("PKR", "₨", "Pakistani Rupee"),
    Naira("NGN", "₦", "Nigerian Naira"),
    Lira("TRY", "₺", "Turkish Lira");

    companion object {
        @JvmField
        val DEFAULT = Dollar
    }
}
