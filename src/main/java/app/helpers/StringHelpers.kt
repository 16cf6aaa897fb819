// String and cursor helpers moved out of AppHelpers.kt (not built), so they build before the rest
// of that file. Its callers call its functions as AppHelpers.* (ExpenseDeleteAction,
// RouteComposableLambda), so this part is a part of the class AppHelpers.
@file:JvmMultifileClass
@file:JvmName("AppHelpers")

package app.helpers

import android.database.Cursor
import android.text.TextUtils
import android.util.Log
import java.util.logging.Level
import java.util.logging.Logger

/**
 * Fills each %s in the template with the next argument in order. Leftover arguments go at the end
 * in brackets, and spare %s stay as text: ("a %s b", 1, 2) gives "a 1 b [2]". A null template
 * becomes the text "null".
 */
fun formatLenient(template: String?, vararg args: Any?): String {
    val templateText = template.toString()
    // The arguments are replaced in place by their string forms.
    @Suppress("UNCHECKED_CAST")
    val argStrings = args as Array<Any?>
    for (i in argStrings.indices) {
        argStrings[i] = lenientToString(argStrings[i])
    }
    val builder = StringBuilder(templateText.length + 16 * argStrings.size)
    var templateStart = 0
    var i = 0
    while (i < argStrings.size) {
        val placeholderStart = templateText.indexOf("%s", templateStart)
        if (placeholderStart == -1) { break }
        builder.append(templateText, templateStart, placeholderStart)
        builder.append(argStrings[i])
        templateStart = placeholderStart + 2
        i++
    }
    builder.append(templateText, templateStart, templateText.length)

    if (i < argStrings.size) { builder.append(" [").append(argStrings[i++])
        while (i < argStrings.size) { builder.append(", ").append(argStrings[i++]) }
        builder.append(']')
    }

    return builder.toString()
}

/**
 * Turns null into "null". When an argument's toString throws, it logs a warning and returns a
 * marker with the class name, identity hash and exception class instead of failing the whole
 * format.
 */
private fun lenientToString(o: Any?): String {
    if (o == null) { return "null" }
    try {
        return o.toString()
    } catch (e: Exception) {
        val objectToString = o.javaClass.name + '@' + Integer.toHexString(System.identityHashCode(o))
        val logger = Logger.getLogger("com.google.common.base.Strings")
        logger.log(
            Level.WARNING,
            "Exception during lenientFormat for $objectToString",
            e
        )
        return "<$objectToString threw ${e.javaClass.name}>"
    }
}

/**
 * Alternates chars from first and second, starting with first: ("ace", "bd") gives "abcde". first
 * must be as long as second or one char longer, otherwise it throws IllegalArgumentException.
 */
fun interleave(first: String, second: String): String {
    val lengthDifference = first.length - second.length
    if (lengthDifference < 0 || lengthDifference > 1) {
        throw IllegalArgumentException("Invalid input received")
    }
    val builder = StringBuilder(first.length + second.length)
    for (index in first.indices) {
        builder.append(first[index])
        if (second.length > index) {
            builder.append(second[index])
        }
    }
    return builder.toString()
}

/**
 * Null or empty input gives "unspecified", requester_type_0 to requester_type_8 give their digit,
 * and any other text is returned as given.
 */
fun requesterTypeCode(type: String?): String? {
    if (TextUtils.isEmpty(type)) { return "unspecified" }
    return when (type) {
        "requester_type_0" -> {
            "0"
        }
        "requester_type_1" -> {
            "1"
        }
        "requester_type_2" -> {
            "2"
        }
        "requester_type_3" -> {
            "3"
        }
        "requester_type_4" -> {
            "4"
        }
        "requester_type_5" -> {
            "5"
        }
        "requester_type_6" -> {
            "6"
        }
        "requester_type_7" -> {
            "7"
        }
        "requester_type_8" -> {
            "8"
        }
        else -> {
            type
        }
    }
}

/**
 * Returns the column index for name, trying the backtick-quoted name when the plain one is
 * missing. When neither exists, it throws IllegalArgumentException listing the cursor's columns,
 * or "unknown" if they can't be read.
 */
fun cursorValues(cursor: Cursor, name: String): Int {
    var columnIndex = cursor.getColumnIndex(name)
    if (columnIndex < 0) {
        columnIndex = cursor.getColumnIndex("`$name`")
        if (columnIndex < 0) {
            columnIndex = -1
        }
    }
    if (columnIndex >= 0) {
        return columnIndex
    }
    val columnNames = try {
        cursor.columnNames.joinToString()
    } catch (e: Exception) {
        Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e)
        "unknown"
    }
    throw IllegalArgumentException("column '$name' does not exist. Available columns: $columnNames")
}
