/*
 * One class that serves several unrelated roles through the same three fields. Each method casts
 * `source` to the object its role needs: a SignInHolder, StringBuilder, CancellationSignal,
 * Session, JsonWriter or BillingService. `flag` means something different in each role: a
 * first-item marker, a cancelled state, a fallback direction, or a switch that disables logging.
 * The constructors only fill in `type`, `flag` and `source`, so callers must supply a `source`
 * that matches the methods they call, or the casts throw ClassCastException.
 */
package app.purchase.sync

import android.os.CancellationSignal
import android.util.Log
import androidx.lifecycle.E_2
import androidx.lifecycle.viewModelScope
import app.billing.BillingViewModel
import app.errors.formatToString
import app.escape.JsonEscapes
import app.events.LogLevel2
import app.events.LogRecord
import app.format.IntAppender
import app.format.IntSink
import app.json.JsonWriter
import app.sessions.dispatch.SessionTaskHandler
import app.signin.SignInHolder
import app.signin.SignInParams
import app.text.Session
import app.transport.BillingService
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.google.android.gms.internal.play_billing.zze
import com.google.android.gms.internal.play_billing.zzlk
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesErrorCode
import com.revenuecat.purchases.interfaces.SyncPurchasesCallback
import kotlinx.coroutines.launch

class PurchaseSyncCallback : E_2<Any?>, SyncPurchasesCallback, IntAppender {

    /**
     * Only toString reads this. Type 0 delegates to the SignInHolder, and every other value falls
     * back to the default.
     */
    @JvmField
    var type: Int = 0

    @JvmField
    var flag: Boolean = false

    @JvmField
    var source: Any? = null

    constructor(type: Int) {
        this.type = type
    }

    /**
     * Starting with `flag` true makes append omit the separator before the first value.
     */
    constructor(source: Any?, type: Int) {
        this.type = type
        this.source = source
        this.flag = true
    }

    constructor(source: Any?, flag: Boolean, type: Int) {
        this.type = type
        this.source = source
        this.flag = flag
    }

    constructor(session: Session?, flag: Boolean) {
        this.type = 5
        this.source = session
        this.flag = flag
    }

    constructor(flag: Boolean, source: String?) {
        this.type = 3
        this.flag = flag
        this.source = source
    }

    /**
     * `params` is not kept. Only the holder is stored, which A and toString read.
     */
    constructor(params: SignInParams?, holder: SignInHolder?) {
        this.type = 0
        this.flag = false
        this.source = holder
    }

    /**
     * Sets `flag` before finishing so callers can see that the result was delivered. Passes the
     * activity's `y` and `z` straight to setResult.
     */
    override fun A(o: Any?) {
        flag = true
        val holder = source as SignInHolder
        val activity = holder.activity as SignInHubActivity
        activity.setResult(activity.y, activity.z)
        activity.finish()
    }

    /**
     * Joins values with ", ". For example, with `flag` true, appending 1, 2 and 3 builds "1, 2,
     * 3".
     */
    override fun append(sink: IntSink, value: Int) {
        val builder = source as StringBuilder
        if (flag) {
            flag = false
        } else {
            builder.append(", ")
        }
        builder.append(value)
    }

    /**
     * The check and the set happen under the lock, so only the first call reaches the signal.
     * Later calls return at once.
     */
    fun cancel() {
        val signal = synchronized(this) {
            if (flag) {
                return
            }
            flag = true
            source as CancellationSignal?
        }
        // The signal is cancelled outside the lock. The finally block still wakes every thread
        // waiting on this object, even if cancel throws.
        try {
            signal?.cancel()
        } finally {
            synchronized(this) {
                (this as java.lang.Object).notifyAll()
            }
        }
    }

    fun isFlagSet(): Boolean = flag

    /**
     * Requires non-null text and 0 <= count <= text.length, and throws otherwise. With no session,
     * the answer is simply `flag`.
     */
    fun isRtl(count: Int, text: CharSequence?): Boolean {
        if (text == null || count < 0 || text.length - count < 0) {
            throw IllegalArgumentException()
        }
        val session = source as Session?
        if (session == null) {
            return isFlagSet()
        }
        // Scan until the first strong character: 0 = right-to-left, 1 = left-to-right, 2 = still unknown
        var result = 2
        var index = 0
        while (index < count && result == 2) {
            // Java directionality codes 0, 14 and 15 are the left-to-right kinds, and 1, 2, 16 and
            // 17 are the right-to-left kinds. Anything else, such as digits or spaces, keeps the
            // scan going.
            val directionality = Character.getDirectionality(text[index])
            result = when (directionality.toInt()) {
                0, 14, 15 -> 1
                1, 2, 16, 17 -> 0
                else -> 2
            }
            index++
        }
        // A first strong character that is right-to-left gives true, and left-to-right gives
        // false. If none is found within `count` characters, the method falls back to `flag`. For
        // example, "12a" returns false at 'a'.
        if (result != 0) {
            if (result != 1) {
                return isFlagSet()
            }
            return false
        }
        return true
    }

    fun resetFlag() {
        flag = false
    }

    /**
     * Numbers are widened to long and written as decimal text, so a byte -5 becomes "-5".
     */
    fun writeByte(value: Byte) {
        (source as JsonWriter).write(value.toLong().toString())
    }

    /**
     * Reserves one slot, stores the char unquoted and unescaped, then advances the writer
     * position.
     */
    fun writeChar(value: Char) {
        val writer = source as JsonWriter
        writer.ensureCapacity(writer.position, 1)
        (writer.buffer as CharArray)[writer.position++] = value
    }

    fun writeInt(value: Int) {
        (source as JsonWriter).write(value.toLong().toString())
    }

    fun writeLong(value: Long) {
        (source as JsonWriter).write(value.toString())
    }

    fun writeRaw(v: String) {
        (source as JsonWriter).write(v)
    }

    fun writeShort(value: Short) {
        (source as JsonWriter).write(value.toLong().toString())
    }

    /**
     * Copies the whole value after an opening quote in one go, reserving length + 2 slots. It then
     * scans the copy for characters that JsonEscapes.markers flags.
     */
    fun writeQuoted(value: String) {
        val writer = source as JsonWriter
        writer.ensureCapacity(writer.position, value.length + 2)
        val buffer = writer.buffer as CharArray
        val start = writer.position
        val contentStart = start + 1
        buffer[start] = '"'
        val length = value.length
        value.toCharArray(buffer, contentStart, 0, length)
        val end = length + contentStart
        var pos = contentStart
        while (pos < end) {
            val ch = buffer[pos]
            val markers = JsonEscapes.markers
            // At the first flagged character, the rest is re-emitted from the original string
            // starting at that index, overwriting the raw tail that was already copied.
            if (ch.code < markers.size && markers[ch.code].toInt() != 0) {
                // A character needs escaping: rewrite the rest of the value from here on
                var out = pos
                var index = pos - contentStart
                val valueLength = value.length
                while (index < valueLength) {
                    // Each step reserves two slots, enough for a backslash pair or a plain char.
                    writer.ensureCapacity(out, 2)
                    val charAt = value[index]
                    val escapes = JsonEscapes.markers
                    if (charAt.code < escapes.size) {
                        val marker = escapes[charAt.code]
                        if (marker.toInt() != 0) {
                            // Marker 1 means the character is replaced with its string from
                            // JsonEscapes.replacements. Any other nonzero marker is written as the
                            // character after a backslash.
                            if (marker.toInt() == 1) {
                                val replacement = JsonEscapes.replacements[charAt.code]!!
                                writer.ensureCapacity(out, replacement.length)
                                val target = writer.buffer as CharArray
                                replacement.toCharArray(target, out, 0, replacement.length)
                                out += replacement.length
                                writer.position = out
                                index++
                                continue
                            }
                            val target = writer.buffer as CharArray
                            target[out] = '\\'
                            target[out + 1] = marker.toInt().toChar()
                            out += 2
                            writer.position = out
                            index++
                            continue
                        }
                    }
                    (writer.buffer as CharArray)[out] = charAt
                    out++
                    index++
                }
                writer.ensureCapacity(out, 1)
                (writer.buffer as CharArray)[out] = '"'
                writer.position = out + 1
                return
            }
            pos++
        }
        // No escape was needed, so the slot reserved up front holds the closing quote at start + 1
        // + length.
        buffer[end] = '"'
        writer.position = end + 1
    }

    fun onStart() {}

    fun onFinish() {}

    /**
     * A set `flag` disables logging. Failures while sending are caught and logged, so they never
     * reach the caller.
     */
    fun logEvent(event: zzlk) {
        if (flag) {
            zze.zzl("BillingLogger", "Skipping logging since initialization failed.")
            return
        }
        try {
            (source as BillingService).send(LogRecord(event, LogLevel2.DEFAULT), SessionTaskHandler(13))
        } catch (e: Throwable) {
            zze.zzl("BillingLogger", "logging failed.")
        }
    }

    // The SyncPurchasesCallback role (onError, onSuccess) stands moved in PurchaseSyncHandler.kt.

    override fun toString(): String {
        return when (type) {
            0 -> (source as SignInHolder).toString()
            else -> super.toString()
        }
    }
}
