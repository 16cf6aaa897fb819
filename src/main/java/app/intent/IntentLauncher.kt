/*
 * Groups several unrelated helpers on one class and its companion: a sorted timeout queue shared
 * with a watchdog thread, a piecewise-linear table lookup, a one-segment Path builder, and the
 * building and launching of view intents from overlay data. The queue is a singly linked list that
 * hangs off the sentinel TimeoutNode.head. scheduleTimeout inserts nodes by remaining time and
 * signals TimeoutNode.condition, and takeNextTimeout waits on that condition and unlinks expired
 * nodes. buildAndLaunchIntent fills an Intent and hands it to launchIntent, which reports the
 * outcome through its return value, the listener and the callback. Instances also serve as
 * suppliers and as a zero-length animation spec.
 */
package app.intent

import adconfig.AdConfig
import adcore.AdServices
import adlog.ClientLog
import adoverlay.LaunchCallback
import adoverlay.LaunchIntentInfo
import adoverlay.LaunchListener
import adutil.AdLogger
import adutil.AdUtil
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Path
import android.net.Uri
import android.text.TextUtils
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec
import checks.Checks
import com.google.android.gms.internal.ads.zzbct
import com.google.android.gms.internal.ads.zzbdc
import com.google.android.gms.internal.ads.zzdsc
import com.google.android.gms.internal.measurement.zzov
import com.google.android.gms.internal.measurement.zzoy
import com.google.android.gms.internal.measurement.zzpn
import com.google.android.gms.internal.measurement.zzpq
import com.google.android.gms.internal.measurement.zzqi
import com.google.android.gms.internal.measurement.zzql
import com.google.android.gms.internal.measurement.zzrg
import expensetracker.ui.util.ExpenseFormState
import id.TimeoutNode
import provide.InstanceProvider
import singletons.SharedInstance
import supply.ObjectSupplier
import watchdog.WatchdogThread
import java.util.Arrays
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock

/**
 * The kind given at construction is the only state an instance holds, and only zza reads it: each
 * of kinds 0 to 15 selects its own branch, and any other kind takes the default branch.
 */
class IntentLauncher(val kind: Int) : ValueSupplier, ObjectSupplier, InstanceProvider,
    VectorizedDurationBasedAnimationSpec<AnimationVector> {

    constructor(state: ExpenseFormState) : this(25)

    companion object {
        // These are seventeen shared instances for kinds 0 to 16. VARIANT_16 has no branch of its
        // own in zza.
        val VARIANT_0: IntentLauncher = IntentLauncher(0)
        val VARIANT_1: IntentLauncher = IntentLauncher(1)
        val VARIANT_2: IntentLauncher = IntentLauncher(2)
        val VARIANT_3: IntentLauncher = IntentLauncher(3)
        val VARIANT_4: IntentLauncher = IntentLauncher(4)
        val VARIANT_5: IntentLauncher = IntentLauncher(5)
        val VARIANT_6: IntentLauncher = IntentLauncher(6)
        val VARIANT_7: IntentLauncher = IntentLauncher(7)
        val VARIANT_8: IntentLauncher = IntentLauncher(8)
        val VARIANT_9: IntentLauncher = IntentLauncher(9)
        val VARIANT_10: IntentLauncher = IntentLauncher(10)
        val VARIANT_11: IntentLauncher = IntentLauncher(11)
        val VARIANT_12: IntentLauncher = IntentLauncher(12)
        val VARIANT_13: IntentLauncher = IntentLauncher(13)
        val VARIANT_14: IntentLauncher = IntentLauncher(14)
        val VARIANT_15: IntentLauncher = IntentLauncher(15)
        val VARIANT_16: IntentLauncher = IntentLauncher(16)

        // Inserts the node into the list kept sorted by remaining time and wakes the watchdog
        // when the node became the first entry.
        fun scheduleTimeout(node: TimeoutNode, timeoutNanos: Long, hasDeadline: Boolean) {
            val lock: ReentrantLock = TimeoutNode.lock
            // The sentinel head and the watchdog thread are created together on the first call
            // only, and later calls reuse both. The thread is a daemon, so it does not keep the
            // process alive.
            if (TimeoutNode.head == null) {
                TimeoutNode.head = TimeoutNode()
                val thread: Thread = WatchdogThread("Okio Watchdog")
                thread.setDaemon(true)
                thread.start()
            }
            val nanoTime = System.nanoTime()
            // With both a timeout and a deadline, the earlier one wins: timeoutNanos 5,000,000
            // with the deadline 3,000,000 ns away gives timeoutAt = now + 3,000,000. A call with
            // neither is rejected with AssertionError.
            if (timeoutNanos != 0L && hasDeadline) {
                val cappedNanos = minOf(timeoutNanos, node.deadlineNanoTime() - nanoTime)
                node.timeoutAt = nanoTime + cappedNanos
            } else if (timeoutNanos != 0L) {
                node.timeoutAt = timeoutNanos + nanoTime
            } else if (hasDeadline) {
                node.timeoutAt = node.deadlineNanoTime()
            } else {
                throw AssertionError()
            }
            // Nodes are compared by their difference from a single nanoTime reading rather than by
            // raw timeoutAt values, because System.nanoTime values are only meaningful relative to
            // each other.
            val remainingNanos = node.timeoutAt - nanoTime
            var prev = TimeoutNode.head!!
            var next: TimeoutNode?
            while (true) {
                next = prev.next
                // The walk stops before the first node that expires strictly later, so a node that
                // ties an existing one is placed after it.
                if (next == null || remainingNanos < next.timeoutAt - nanoTime) {
                    break
                }
                prev = next
            }
            node.next = next
            prev.next = node
            // The condition is signalled only when the node became the first entry, because that
            // is the only time the watchdog's current wait can be too long.
            if (prev === TimeoutNode.head) {
                TimeoutNode.condition.signal()
            }
        }

        // Piecewise-linear lookup of |value| in the sorted inputs table; the sign is applied
        // afterwards and values past the last entry are extrapolated from it.
        fun interpolate(value: Float, inputs: FloatArray, outputs: FloatArray): Float {
            // Example with inputs [1, 2, 4] and outputs [10, 20, 30]: value -3 gives abs 3 and
            // binarySearch returns -3, so upperIndex is 2 and lowerIndex is 1. The fraction (3 -
            // 2) / (4 - 2) = 0.5 gives 25, and the sign makes it -25. inputs must be sorted
            // ascending, and outputs must be at least as long.
            val abs = Math.abs(value)
            val signum = Math.signum(value)
            val binarySearch = Arrays.binarySearch(inputs, abs)
            if (binarySearch >= 0) {
                return outputs[binarySearch] * signum
            }
            val upperIndex = -(binarySearch + 1)
            val lowerIndex = upperIndex + -1
            // abs lies past the last input: value 8 gives 8 * (30 / 4) = 60, and the sign already
            // comes from value. An empty inputs array also reaches this branch and fails on index
            // -1.
            if (lowerIndex >= inputs.size - 1) {
                val lastInput = inputs[inputs.size - 1]
                val lastOutput = outputs[inputs.size - 1]
                if (lastInput == 0.0f) {
                    return 0.0f
                }
                return value * (lastOutput / lastInput)
            }
            var upperOutput: Float
            var upperInput: Float
            var lowerInput: Float
            var lowerOutput: Float
            // abs lies below the first input, so the segment runs from (0, 0) to the first entry:
            // value 0.5 gives 0 + 10 * 0.5 = 5.
            if (lowerIndex == -1) {
                upperInput = inputs[0]
                upperOutput = outputs[0]
                lowerInput = 0.0f
                lowerOutput = 0.0f
            } else {
                lowerInput = inputs[lowerIndex]
                upperInput = inputs[upperIndex]
                lowerOutput = outputs[lowerIndex]
                upperOutput = outputs[upperIndex]
            }
            // When two neighbouring inputs are equal, the fraction falls back to 0 instead of
            // dividing by zero. The clamp keeps the result between the two outputs.
            val fraction = if (lowerInput == upperInput) 0.0f else (abs - lowerInput) / (upperInput - lowerInput)
            return (lowerOutput + (upperOutput - lowerOutput) * maxOf(0.0f, minOf(1.0f, fraction))) * signum
        }

        // Returns the expired first node after unlinking it, or the head sentinel once the queue
        // has stayed empty for the whole idle timeout. Returns null when the caller should check
        // again.
        @Throws(InterruptedException::class)
        fun takeNextTimeout(): TimeoutNode? {
            val head: TimeoutNode = TimeoutNode.head!!
            val node = head.next

            // The queue is empty. Wait until either something is enqueued or the idle timeout
            // elapses.
            if (node == null) {
                val startNanos = System.nanoTime()
                TimeoutNode.condition.await(TimeoutNode.idleTimeoutMillis, TimeUnit.MILLISECONDS)
                val headAfterWait: TimeoutNode = TimeoutNode.head!!
                // The list is read again after the wait because scheduleTimeout may have added a
                // node in the meantime.
                if (headAfterWait.next == null && System.nanoTime() - startNanos >= TimeoutNode.idleTimeoutNanos) {
                    return TimeoutNode.head // Still idle: the head itself is returned.
                }
                return null
            }

            // The head of the queue hasn't timed out yet. Await that.
            val nanoTime = System.nanoTime()
            val remainingNanos = node.timeoutAt - nanoTime
            if (remainingNanos > 0L) {
                val waitNanos = remainingNanos
                TimeoutNode.condition.await(waitNanos, TimeUnit.NANOSECONDS)
                // Returns null because the wait can end early on a signal, after which a different
                // node may be first.
                return null
            }

            // Remove the head of the list and return it.
            val first = TimeoutNode.head!!
            // The expired node is unlinked from the front, and its own next link is cleared so it
            // keeps no reference into the queue.
            first.next = node.next
            node.next = null
            node.state = 2
            return node
        }

        fun createLine(x1: Float, y1: Float, x2: Float, y2: Float): Path {
            val path: Path = Path()
            path.moveTo(x1, y1)
            path.lineTo(x2, y2)
            return path
        }

        // With replace set, the intent's data URI goes to AdUtil.launchUri and the integer result
        // is passed to callback.zzb, and the method returns true only when that result is 5.
        // Otherwise the whole intent is started and the outcome goes to callback.zza. The listener
        // is notified only after a launch that did not throw.
        fun launchIntent(
            context: Context,
            intent: Intent,
            listener: LaunchListener?,
            callback: LaunchCallback?,
            replace: Boolean,
            adSignals: zzdsc?,
            label: String?
        ): Boolean {

            if (replace) {
                val data: Uri? = intent.data
                val result: Int
                try {
                    result = AdUtil.launchUri(context, data)
                    listener?.zzg()
                } catch (e1: ActivityNotFoundException) {
                    val message: String? = e1.message
                    val level: Int = AdLogger.level
                    ClientLog.warn(message)
                    val failed = 6
                    callback?.zzb(failed)
                    return failed == 5
                }
                callback?.zzb(result)
                return result == 5
            }
            try {
                val uri: String = intent.toURI()
                AdLogger.debug("Launching an intent: ".plus(uri))
                val zznm: zzbct = zzbdc.zznm
                val config: AdConfig = AdConfig.instance
                // The flag value is cast to Boolean. Any exception other than
                // ActivityNotFoundException, including a failed cast, propagates out of this
                // method.
                val booleanValue = config.flagReader.zzb(zznm) as Boolean
                if (booleanValue) {
                    val util = AdServices.instance.util
                    AdUtil.launchWithSignals(context, intent, adSignals, label)
                } else {
                    val util = AdServices.instance.util
                    AdUtil.launch(context, intent)
                }
                listener?.zzg()
                callback?.zza(true)
                return true
            } catch (e1: ActivityNotFoundException) {
                val message: String? = e1.message
                val level: Int = AdLogger.level
                ClientLog.warn(message)
                callback?.zza(false)
                return false
            }
        }

        // Returns false without launching when info is null, when there is neither a preset intent
        // nor a URL, or when the component name cannot be split. Otherwise it returns whatever
        // launchIntent returns, with info.openAsUri passed as replace. A preset intent skips every
        // building step below.
        fun buildAndLaunchIntent(
            context: Context,
            info: LaunchIntentInfo?,
            listener: LaunchListener?,
            callback: LaunchCallback?,
            adSignals: zzdsc?,
            label: String?
        ): Boolean {
            if (info == null) {
                val level: Int = AdLogger.level
                ClientLog.warn("No intent data for launcher overlay.")
                return false
            }
            zzbdc.zza(context)
            val presetIntent: Intent? = info.intent
            if (presetIntent != null) {
                return launchIntent(context, presetIntent, listener, callback, info.openAsUri, adSignals, label)
            }
            val intent = Intent()
            val url = info.url
            if (TextUtils.isEmpty(url)) {
                val level: Int = AdLogger.level
                ClientLog.warn("Open GMSG did not contain a URL.")
                return false
            }
            val mimeType = info.mimeType
            if (!TextUtils.isEmpty(mimeType)) {
                intent.setDataAndType(Uri.parse(url), mimeType)
            } else {
                intent.setData(Uri.parse(url))
            }
            intent.setAction("android.intent.action.VIEW")
            val packageName = info.packageName
            if (!TextUtils.isEmpty(packageName)) {
                intent.setPackage(packageName)
            }
            val componentName = info.componentName
            if (!TextUtils.isEmpty(componentName)) {
                // The limit of 2 splits at the first slash only: "pkg/cls.Name" gives "pkg" and
                // "cls.Name". A name without a slash gives a single part and aborts the launch.
                val parts = componentName.split("/".toRegex(), limit = 2).toTypedArray()
                if (parts.size < 2) {
                    val level: Int = AdLogger.level
                    ClientLog.warn("Could not parse component name from open GMSG: ".plus(componentName))
                    return false
                }
                intent.setClassName(parts[0], parts[1])
            }
            val flags = info.flags
            if (!TextUtils.isEmpty(flags)) {
                var parsedFlags = 0
                try {
                    // Flags are parsed as a decimal int. On a parse failure the warning is logged,
                    // parsedFlags stays 0, and addFlags(0) leaves the flags unchanged.
                    parsedFlags = java.lang.Integer.parseInt(flags)
                } catch (e2: NumberFormatException) {
                    val level: Int = AdLogger.level
                    ClientLog.warn("Could not parse intent flags.")
                }
                intent.addFlags(parsedFlags)
            }
            val zzeL: zzbct = zzbdc.zzeL
            val config: AdConfig = AdConfig.instance
            val booleanValue = config.flagReader.zzb(zzeL) as Boolean
            // Only one of the two flag paths runs. When zzeL is on, a fixed flag and the opt-out
            // extra are added and zzeK is never read. When zzeL is off, zzeK decides whether
            // AdUtil.prepareIntent runs.
            if (booleanValue) {
                intent.addFlags(268435456)
                intent.putExtra("android.support.customtabs.extra.user_opt_out", true)
            } else {
                val zzeK: zzbct = zzbdc.zzeK
                if (config.flagReader.zzb(zzeK) as Boolean) {
                    val util = AdServices.instance.util
                    AdUtil.prepareIntent(context, intent)
                }
            }
            return launchIntent(context, intent, listener, callback, info.openAsUri, adSignals, label)
        }
    }

    override fun get(): Any? {
        val instance = SharedInstance.getInstance()
        Checks.notNull(instance)
        return instance
    }
    override fun getValueFromNanos(
        elapsed: Long,
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector {
        // Because duration and delay are both zero, any elapsed time of 0 or more yields
        // targetValue, so the animation jumps straight to its end.
        return if (elapsed < 0 * 1000000L) {
            initialValue
        } else {
            targetValue
        }
    }
    override fun getVelocityFromNanos(
        elapsed: Long,
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector {
        return initialVelocity
    }
    override val delayMillis: Int
        get() = 0
    override val durationMillis: Int
        get() = 0
    /**
     * Some branches, for kinds 4, 5, 8 and 13, convert their result with toInt().
     */
    override fun zza(): Any? {
        // Each branch reads FlagRegistry.flags first so that class is loaded before the flag is read.
        return when (kind) {
            0 -> {
                FlagRegistry.flags
                zzoy.zzap()
            }
            1 -> {
                FlagRegistry.flags
                zzoy.zzG()
            }
            2 -> {
                FlagRegistry.flags
                zzoy.zzg()
            }
            3 -> {
                FlagRegistry.flags
                zzqi.zzc()
            }
            4 -> {
                FlagRegistry.flags
                zzoy.zzd().toInt()
            }
            5 -> {
                FlagRegistry.flags
                zzoy.zzx().toInt()
            }
            6 -> {
                FlagRegistry.flags
                zzoy.zzaa()
            }
            7 -> {
                FlagRegistry.flags
                zzoy.zzk()
            }
            8 -> {
                FlagRegistry.flags
                zzoy.zzW().toInt()
            }
            9 -> {
                FlagRegistry.flags
                zzoy.zzc()
            }
            10 -> {
                FlagRegistry.flags
                zzpq.zzb()
            }
            11 -> {
                FlagRegistry.flags
                zzrg.zzb()
            }
            12 -> {
                FlagRegistry.flags
                zzpn.zzc()
            }
            13 -> {
                FlagRegistry.flags
                zzoy.zzam().toInt()
            }
            14 -> {
                FlagRegistry.flags
                zzql.zzc()
            }
            15 -> {
                FlagRegistry.flags
                zzov.zza()
            }
            else -> {
                // Reached for kind 16, for the 25 set by the secondary constructor, and for any
                // other kind outside 0 to 15.
                FlagRegistry.flags
                zzoy.zza()
            }
        }
    }
}
