// Value helpers (the Google ID option bundle, unsigned number parsing, sRGB curves, an offset
// packer) moved out of ExpenseUtils.kt (not built) so they build before the rest of that file.
// That file's top-level functions make the class ExpenseUtilsKt, so this part shares it.
@file:JvmMultifileClass
@file:JvmName("ExpenseUtilsKt")

package app.expense.util

import android.os.Bundle

/**
 * Builds the option bundle for the Google ID library under its fully qualified keys. It sets the
 * server client id, a null nonce, linked service id and deposition scopes, and false for filtering
 * by authorized accounts, requesting a verified phone number and auto-select.
 */
fun createGoogleIdBundle(): Bundle {
    val bundle = Bundle()
    bundle.putString(
        "com.google.android.libraries.identity.googleid.BUNDLE_KEY_SERVER_CLIENT_ID",
        "YOUR_SERVER_CLIENT_ID"
    )
    bundle.putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_NONCE", null)
    bundle.putBoolean(
        "com.google.android.libraries.identity.googleid.BUNDLE_KEY_FILTER_BY_AUTHORIZED_ACCOUNTS",
        false
    )
    bundle.putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_LINKED_SERVICE_ID", null)
    bundle.putStringArrayList(
        "com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN_DEPOSITION_SCOPES",
        null
    )
    bundle.putBoolean(
        "com.google.android.libraries.identity.googleid.BUNDLE_KEY_REQUEST_VERIFIED_PHONE_NUMBER",
        false
    )
    bundle.putBoolean("com.google.android.libraries.identity.googleid.BUNDLE_KEY_AUTO_SELECT_ENABLED", false)
    return bundle
}

/**
 * Parses the whole string as a base-10 unsigned 32-bit number: an optional leading '+', then
 * digits only. Empty text, a lone '+', a '-', any non-digit or a value above 4294967295 gives
 * null.
 */
fun String.parseUIntOrNull(): UInt? {
    // The stdlib's radix check (kotlin.text.checkRadix, internal there): 10 is in 2..36.
    require(10 in Character.MIN_RADIX..Character.MAX_RADIX)
    val length = length
    if (length == 0) {
        return null
    }
    var result = 0
    val firstChar = this[0]
    var start: Int
    // Any char below '0' is taken as a sign, and only a '+' followed by at least one more char
    // passes.
    if (firstChar < '0') {
        start = 1
        if (length == 1 || firstChar != '+') {
            return null
        }
    } else {
        start = 0
    }
    // Overflow guard before multiplying: the first time result passes 119304647, the limit is
    // raised to 4294967295 / 10 = 429496729 and result is checked again. Passing the raised limit
    // returns null.
    var limitBeforeMul = 119304647
    while (start < length) {
        val digit = Character.digit(this[start].code, 10)
        if (digit < 0) {
            return null
        }
        if (Integer.compareUnsigned(result, limitBeforeMul) > 0) {
            if (limitBeforeMul != 119304647) {
                return null
            }
            limitBeforeMul = Integer.divideUnsigned(-1, 10)
            if (Integer.compareUnsigned(result, limitBeforeMul) > 0) {
                return null
            }
        }
        val beforeAdding = result * 10
        result = digit + beforeAdding
        // An unsigned wrap on the add shows as a smaller result. For "4294967296", 429496729 * 10
        // = 4294967290, and adding 6 wraps to 0, below 4294967290, so null. "4294967295" passes
        // and is returned.
        if (Integer.compareUnsigned(result, beforeAdding) < 0) {
            return null
        }
        start++
    }
    return result.toUInt()
}

/**
 * Follows the same rules as parseUIntOrNull for 64 bits, accepting values up to
 * 18446744073709551615 and returning null otherwise.
 */
fun String.parseULongOrNull(): ULong? {
    // The same radix check as parseUIntOrNull.
    require(10 in Character.MIN_RADIX..Character.MAX_RADIX)
    val length = length
    if (length == 0) {
        return null
    }
    var start = 0
    val firstChar = this[0]
    if (firstChar < '0') {
        start = 1
        if (length == 1 || firstChar != '+') {
            return null
        }
    }
    val radix = 10L
    var result = 0L
    var limitBeforeMul = 512409557603043100L
    while (start < length) {
        val digit = Character.digit(this[start].code, 10)
        if (digit < 0) {
            return null
        }
        if (java.lang.Long.compareUnsigned(result, limitBeforeMul) > 0) {
            if (limitBeforeMul != 512409557603043100L) {
                return null
            }
            // The raised limit is 18446744073709551615 / 10 = 1844674407370955161, and a result
            // still above it returns null.
            limitBeforeMul = java.lang.Long.divideUnsigned(-1L, radix)
            if (java.lang.Long.compareUnsigned(result, limitBeforeMul) > 0) {
                return null
            }
        }
        val beforeAdding = result * radix
        // The digit is widened to an unsigned long before the add. A wrapped sum comes out smaller
        // than beforeAdding and gives null.
        result = (digit.toLong() and 0xffffffffL) + beforeAdding
        if (java.lang.Long.compareUnsigned(result, beforeAdding) < 0) {
            return null
        }
        start++
    }
    return result.toULong()
}

/**
 * sRGB decoding: values up to 0.04045 take the linear segment, others give ((v + 0.055) /
 * 1.055)^2.4. For example, 0.5 gives about 0.214.
 */
fun srgbToLinear(value: Float): Float {
    if (value <= 0.04045f) {
        return value / 12.92f
    }
    return Math.pow(((value + 0.055f) / 1.055f).toDouble(), 2.4000000953674316).toFloat()
}

/**
 * The inverse encoding: v * 12.92 up to 0.0031308, else 1.055 * v^(1/2.4) - 0.055, with the
 * constants as Float values widened to Double. For example, 0.214 gives back about 0.5.
 */
fun linearToSrgb(value: Float): Float {
    if (value <= 0.0031308f) {
        return value * 12.92f
    }
    return (Math.pow(value.toDouble(), 0.4166666567325592) * 1.0549999475479126 - 0.054999999701976776).toFloat()
}

/**
 * Packs x into the high 32 bits and 0 into the low 32 bits. For example, 5 gives 5 shl 32 =
 * 21474836480, and -1 gives 0xFFFFFFFF00000000.
 */
fun horizontalIntOffset(x: Int): Long {
    return (x.toLong() shl 32) or (0L and 0xffffffffL)
}
