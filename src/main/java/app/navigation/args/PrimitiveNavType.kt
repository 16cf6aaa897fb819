/*
 * Implements five navigation argument kinds in one NavType, chosen by the type code: 0 boolean, 1
 * float, 2 integer, 3 long, and any other code string. name, get, parseValue and put all switch on
 * that code, so one instance reads, parses and writes the same kind. serializeAsValue handles only
 * code 4 itself and sends the other codes to the base class. Nullability is passed straight to
 * NavType.
 */
package app.navigation.args

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType

class PrimitiveNavType(
    isNullableAllowed: Boolean,
    val type: Int
) : NavType<Any?>(isNullableAllowed) {

    override val name: String
        get() = when (type) {
            0 -> "boolean"
            1 -> "float"
            2 -> "integer"
            3 -> "long"
            else -> "string"
        }

    override fun get(bundle: Bundle, key: String): Any? = when (type) {
        // A missing key or null value gives null. Reading with defaults false and then true tells
        // a stored false apart from a non-boolean: a stored false reads false both times, while a
        // string such as "yes" reads false and then true, which throws.
        0 -> if (bundle.containsKey(key) && bundle.get(key) != null) {
            val value: Boolean? = bundle.getBoolean(key, false)
            if (!value!! && bundle.getBoolean(key, true)) {
                throw IllegalArgumentException("No boolean was saved under the key '$key'")
            }
            value
        } else null
        // No presence check here, so a missing key reads as the Bundle default 0.
        1 -> bundle.getFloat(key)
        2 -> bundle.getInt(key)
        3 -> bundle.getLong(key)
        else -> if (bundle.containsKey(key) && bundle.get(key) != null) {
            bundle.getString(key)
        } else null
    }

    override fun parseValue(value: String): Any? = when (type) {
        0 -> when (value) {
            "true" -> true
            "false" -> false
            else -> throw IllegalArgumentException("A boolean NavType only accepts \"true\" or \"false\" values.")
        }
        1 -> value.toFloat()
        2 -> {
            // "0x1F" parses as 31; an upper-case "0X" prefix is not recognised, so toInt throws
            // NumberFormatException.
            if (value.startsWith("0x")) {
                value.substring(2).toInt(16)
            } else {
                value.toInt()
            }
        }
        3 -> {
            // The L suffix is stripped before parsing, but the hex test looks at the unstripped
            // text: "0x10L" gives 16 and "25L" gives 25.
            val input = if (value.endsWith("L")) value.substring(0, value.length - 1) else value
            if (value.startsWith("0x")) {
                input.substring(2).toLong(16)
            } else {
                input.toLong()
            }
        }
        else -> if (value == "null") null else value
    }

    override fun put(bundle: Bundle, key: String, value: Any?) {
        when (type) {
            0 -> bundle.putBoolean(key, value as Boolean)
            // Any Number is accepted and converted, so a Double 2.7 put under code 2 is stored as
            // 2.
            1 -> bundle.putFloat(key, (value as Number).toFloat())
            2 -> bundle.putInt(key, (value as Number).toInt())
            3 -> bundle.putLong(key, (value as Number).toLong())
            else -> {
                val str = value as String?
                if (str != null) {
                    bundle.putString(key, str)
                } else {
                    bundle.putString(key, null)
                }
            }
        }
    }

    override fun serializeAsValue(value: Any?): String {
        return when (type) {
            4 -> {
                val str = value as String?
                if (str == null) "null" else Uri.encode(str)
            }
            else -> super.serializeAsValue(value)
        }
    }
}
