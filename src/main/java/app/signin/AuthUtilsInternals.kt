// Library internals of the AuthUtils grab-bag (EditorInfo surrounding text and handwriting extras,
// suppressLayout, Bundle equality, float packing, argument checks, ellipsis padding, break and
// whitespace classes), moved out of AuthUtils.kt's companion (not built) with their names mended.
// An object, so Java (through @JvmStatic) and Kotlin both call them as AuthUtils.*, as before; the
// rest of AuthUtils.kt cannot build beside it under the same name.
package app.signin

import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import kotlin.math.abs
import kotlin.math.min

/**
 * Holds no per-instance data; its only state is the process-wide tryHiddenSuppressLayout flag.
 */
object AuthUtils {

    /**
     * Shared by every call of suppressLayoutCompat; once set to false it stays false, and the
     * hidden method is not tried again.
     */
    @JvmField
    var tryHiddenSuppressLayout = true

    @JvmStatic
    fun EditorInfo.setSurroundingText(sourceText: CharSequence) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            setInitialSurroundingText(sourceText)
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            setInitialSurroundingText(sourceText)
            return
        }
        // The initial selection may be reversed (start after end), so its lower and upper ends are
        // taken before any slicing.
        val selStart = if (initialSelStart > initialSelEnd) initialSelEnd else initialSelStart
        val selEnd = if (initialSelStart <= initialSelEnd) initialSelEnd else initialSelStart
        val sourceLength = sourceText.length
        // A negative start or an end past the text's length leaves no usable selection, so the
        // extras are written with no text and a zero range.
        if (selStart < 0 || selEnd > sourceLength) {
            // No valid selection.
            putSurroundingTextExtras(this, null, 0, 0)
            return
        }
        // Masks inputType down to its class and variation bits before matching these values.
        val variation = this.inputType and 0xfff
        if (variation == 129 || variation == 225 || variation == 18) {
            // We tend not to supply surrounding text for fields that contain
            // passwords.
            putSurroundingTextExtras(this, null, 0, 0)
            return
        }
        // Text of at most 2048 chars is passed whole with its selection unchanged; only longer
        // text goes through the region pick below.
        if (sourceLength <= 2048) {
            putSurroundingTextExtras(this, sourceText, selStart, selEnd)
            return
        }
        // Pick an appropriate region.
        val selLen = selEnd - selStart
        // A selection longer than 1024 chars is dropped from the sent text, and its length counts
        // as zero against the 2048 budget.
        val possibleSelLength = if (selLen > 1024) 0 else selLen
        val textAfterSelectionLength = sourceText.length - selEnd
        val possibleMaxLength = 2048 - possibleSelLength
        // Example: length 5000, selection 3000 to 3010 gives budget 2038; the text before is held
        // to min(3000, 1630) = 1630, so after = min(1990, 2038 - 1630) = 408, before = min(3000,
        // 2038 - 408) = 1630, and startPos = 1370.
        var afterLength = min(
            textAfterSelectionLength,
            possibleMaxLength - min(selStart, (possibleMaxLength * 0.8).toInt())
        )
        var beforeLength = min(selStart, possibleMaxLength - afterLength)
        var startPos = selStart - beforeLength
        // Do not cut a surrogate pair in half.
        if (Character.isLowSurrogate(sourceText[startPos])) {
            startPos++
            beforeLength--
        }
        // The last char kept after the selection is dropped when it is the high half of a pair
        // whose low half falls outside the region.
        if (Character.isHighSurrogate(sourceText[selEnd + afterLength - 1])) {
            afterLength--
        }
        // Offsets are now relative to startPos; in the example above newSelEnd = 1630 + 10 = 1640
        // and subTextLength = 1640 + 408 = 2048, so chars 1370 to 3418 are sent.
        val newSelEnd = beforeLength + possibleSelLength
        val subTextLength = newSelEnd + afterLength
        putSurroundingTextExtras(
            this,
            if (possibleSelLength != selLen) {
                TextUtils.concat(
                    sourceText.subSequence(startPos, startPos + beforeLength),
                    sourceText.subSequence(selEnd, afterLength + selEnd)
                )
            } else {
                sourceText.subSequence(startPos, subTextLength + startPos)
            },
            beforeLength,
            newSelEnd
        )
    }

    @JvmStatic
    fun EditorInfo.setStylusHandwritingEnabled(enabled: Boolean) {
        // On API 35 and above the platform flag is set too; the extras key is written on every API
        // level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            isStylusHandwritingEnabled = enabled
        }
        // EditorInfo.extras can be null, so a fresh Bundle is made before putting into it.
        if (this.extras == null) {
            this.extras = Bundle()
        }
        extras.putBoolean(
            "androidx.core.view.inputmethod.EditorInfoCompat.STYLUS_HANDWRITING_ENABLED",
            enabled
        )
    }

    @JvmStatic
    fun putSurroundingTextExtras(
        editorInfo: EditorInfo,
        textWithSelection: CharSequence?,
        selStart: Int,
        selEnd: Int
    ) {
        if (editorInfo.extras == null) {
            editorInfo.extras = Bundle()
        }

        // Copies the text into a SpannableStringBuilder, so later changes to the caller's text
        // don't show up in the extras; null stays null.
        val textef = textWithSelection?.let { SpannableStringBuilder(it) }

        editorInfo.extras.putCharSequence(
            "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT",
            textef
        )

        editorInfo.extras.putInt(
            "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD",
            selStart
        )
        editorInfo.extras.putInt(
            "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END",
            selEnd
        )
    }

    @JvmStatic
    fun suppressLayoutCompat(group: ViewGroup, suppress: Boolean) {
        // From API 29 suppressLayout is public; below that the same call is tried inside a catch.
        if (Build.VERSION.SDK_INT >= 29) {
            group.suppressLayout(suppress)
            return
        }
        // Older platforms only have the hidden method; stop trying once it is missing.
        if (tryHiddenSuppressLayout) {
            try {
                group.suppressLayout(suppress)
            } catch (e: NoSuchMethodError) {
                // After one missing-method error the flag turns off, so no later call on any group
                // tries the hidden method again.
                tryHiddenSuppressLayout = false
            }
        }
    }

    @JvmStatic
    fun areBundlesEqual(first: Bundle?, second: Bundle?): Boolean {
        // Two nulls are equal; one null and one bundle are not.
        if (first == null || second == null) {
            return first == null && second == null
        }
        if (first.size() != second.size()) {
            return false
        }
        // Equal sizes plus every key of first present in second mean both key sets are the same.
        for (key in first.keySet()) {
            if (!second.containsKey(key)) {
                return false
            }
            val firstValue = first.get(key)
            val secondValue = second.get(key)
            if (firstValue == null || secondValue == null) {
                // A key null in both bundles matches, and the keys after it are still compared.
                if (firstValue != secondValue) return false
                continue
            }
            // Nested bundles are compared by recursion; a bundle matched against a non-bundle is
            // unequal.
            if (firstValue is Bundle) {
                if (secondValue is Bundle && areBundlesEqual(firstValue, secondValue)) {
                    continue
                }
                return false
            }
            // Arrays must both be arrays of the same length, and are then compared element by
            // element with null-tolerant equals. Elements that are themselves arrays are compared
            // only by their own equals.
            if (firstValue.javaClass.isArray) {
                val length = java.lang.reflect.Array.getLength(firstValue)
                if (secondValue.javaClass.isArray && length == java.lang.reflect.Array.getLength(secondValue)) {
                    for (index in 0 until length) {
                        if (!com.google.android.gms.common.internal.Objects.equal(
                                java.lang.reflect.Array.get(firstValue, index),
                                java.lang.reflect.Array.get(secondValue, index)
                            )
                        ) {
                            return false
                        }
                    }
                    continue
                }
                return false
            }
            // Any other value is compared with equals.
            if (firstValue != secondValue) {
                return false
            }
        }
        return true
    }

    /**
     * Puts first's raw float bits in the high 32 bits and second's in the low 32. The mask is
     * needed because toLong sign-extends: second = -1.0f has bits 0xBF800000, which become
     * 0xFFFFFFFFBF800000 without the mask and would overwrite first's half.
     */
    @JvmStatic
    fun packFloatPair(
        first: Float,
        second: Float
    ): Long =
        (
            first
                .toRawBits()
                .toLong() shl 32
        ) or (
            second
                .toRawBits()
                .toLong() and 0xFFFFFFFFL
        )

    /**
     * Gives the same bits as packFloatPair.
     */
    @JvmStatic
    fun packFloatPairRaw(
        first: Float,
        second: Float
    ): Long =
        (
            first
                .toRawBits()
                .toLong() shl 32
        ) or (
            second
                .toRawBits()
                .toLong() and 0xFFFFFFFFL
        )

    @JvmStatic
    fun checkArgument(errorMessage: String?, expression: Boolean) {
        if (!expression) {
            throw IllegalArgumentException(errorMessage)
        }
    }

    @JvmStatic
    fun checkNonNegative(value: Int) {
        if (value < 0) {
            throw IllegalArgumentException()
        }
    }

    @JvmStatic
    fun checkElementsNotNull(count: Int, array: Array<Any?>) {
        // Only the first count entries are checked; a count above the array's size throws
        // ArrayIndexOutOfBoundsException at the first index past the end.
        for (index in 0 until count) {
            if (array[index] == null) {
                throw NullPointerException("at index " + index)
            }
        }
    }

    @JvmStatic
    fun checkNotNull(reference: Any?, errorMessage: String?) {
        if (reference == null) {
            throw NullPointerException(errorMessage)
        }
    }

    @JvmStatic
    fun ellipsizedLeftPadding(layout: Layout, lineIndex: Int, paint: Paint): Float {
        val lineLeft = layout.getLineLeft(lineIndex)
        // Applies only to an ellipsized left-to-right line that starts left of the layout's edge
        // (negative lineLeft); all other lines get 0.
        if (layout.getEllipsisCount(lineIndex) > 0 &&
            layout.getParagraphDirection(lineIndex) == Layout.DIR_LEFT_TO_RIGHT &&
            lineLeft < 0.0f
        ) {
            val lineStart = layout.getLineStart(lineIndex)
            val ellipsisOffset = layout.getPrimaryHorizontal(layout.getEllipsisStart(lineIndex) + lineStart) - lineLeft
            // The width of the shown text up to the ellipsis, plus the ellipsis itself.
            val length = paint.measureText("\u2026") + ellipsisOffset
            val padding =
                if (layout.getParagraphAlignment(lineIndex) == Layout.Alignment.ALIGN_CENTER) {
                    (layout.width - length) / 2.0f
                } else {
                    layout.width - length
                }
            // Example: width 100, lineLeft -10, ellipsis start at x = 70 gives offset 80; with an
            // ellipsis 8 wide, length = 88, padding = 12, and the result is 12 + 10 = 22. With
            // centered alignment the padding is 6 and the result 16.
            return padding + abs(lineLeft)
        }
        return 0.0f
    }

    @JvmStatic
    fun ellipsizedRightPadding(layout: Layout, lineIndex: Int, paint: Paint): Float {
        if (layout.getEllipsisCount(lineIndex) > 0) {
            // The mirror case: an ellipsized right-to-left line whose right end lies past the
            // layout's width.
            if (layout.getParagraphDirection(lineIndex) == Layout.DIR_RIGHT_TO_LEFT &&
                layout.width < layout.getLineRight(lineIndex)
            ) {
                val lineStart = layout.getLineStart(lineIndex)
                val primaryHorizontal = layout.getPrimaryHorizontal(layout.getEllipsisStart(lineIndex) + lineStart)
                val ellipsisOffset = layout.getLineRight(lineIndex) - primaryHorizontal
                val length = paint.measureText("\u2026") + ellipsisOffset
                // Negative here, since lineRight exceeds the width.
                val overflow = layout.width - layout.getLineRight(lineIndex)
                val padding =
                    if (layout.getParagraphAlignment(lineIndex) == Layout.Alignment.ALIGN_CENTER) {
                        (layout.width - length) / 2.0f
                    } else {
                        layout.width - length
                    }
                // Example: width 100, lineRight 110, ellipsis start at x = 30 gives offset 80;
                // with an ellipsis 8 wide, length = 88, padding = 12, overflow = -10, and the
                // result is -22.
                return overflow - padding
            }
        }
        return 0.0f
    }

    // Punctuation categories (types 20-24, 29 and 30) and a few ASCII symbols.
    @JvmStatic
    fun isBreakPunctuation(c: Int): Boolean {
        val type = Character.getType(c)
        if (type == 29 || type == 30) {
            return true
        }
        // The listed ASCII chars are in Java's symbol categories, not its punctuation categories,
        // so they are matched one by one.
        return when (type) {
            20, 21, 22, 23, 24 -> true
            else ->
                c == '$'.code ||
                    c == '+'.code ||
                    c == '^'.code ||
                    c == '`'.code ||
                    c == '|'.code ||
                    c == '~'.code ||
                    c == '<'.code ||
                    c == '='.code ||
                    c == '>'.code
        }
    }

    /**
     * ASCII space, newline, carriage return, tab and form feed (0xC), plus any Unicode space
     * separator; other control chars such as 0x0B return false.
     */
    @JvmStatic
    fun isWhitespace(c: Int): Boolean =
        when (c) {
            ' '.code,
            '\n'.code,
            '\r'.code,
            '\t'.code,
            0xC,
            -> true

            else -> Character.getType(c) == Character.SPACE_SEPARATOR.toInt()
        }
}
