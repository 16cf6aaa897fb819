/*
 * Applies one fixed conversion to each value that reaches the collector and passes the result to
 * the downstream collector. The conversion is chosen at construction by kind. Each branch casts
 * the incoming value to the type it expects, so the upstream flow must emit that type or the cast
 * throws. Some branches drop a value by returning without emitting. The fallback branch rethrows
 * read failures instead of forwarding them.
 */
package app.flow.switching

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Constraints
import androidx.datastore.preferences.core.Preferences
import app.prefs.UserPref as UserPreferences
import app.prefs.toUserPref
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.FlowCollector

class SwitchingCollector(
    @JvmField val downstream: FlowCollector<Any?>,
    @JvmField val kind: Int
) : FlowCollector<Any?> {

    // The middle argument is accepted but not kept
    constructor(downstream: FlowCollector<Any?>, extra: Any?, kind: Int) : this(downstream, kind)

    override suspend fun emit(value: Any?) {
        // Every emit call checks kind again. Any value other than 0 through 6 falls through to the
        // last branch.
        when (kind) {
            0 -> {
                val prefs = value as Preferences
                // A missing key gives null, which is still wrapped and emitted rather than
                // skipped.
                val text = prefs[TextKeys.text] as String?
                downstream.emit(TextValue(text))
            }
            1 -> {
                // Compose size to image size; unspecified maps to the original size, tiny sizes emit nothing
                val size = value as Size
                val sr = if (size == Size.Unspecified) {
                    S3.e_2.c
                } else if (size.width >= 0.5f && size.height >= 0.5f) {
                    S3.e_2(
                        if (size.width.isInfinite() || size.width.isNaN())
                            S3.b_2.g
                        else
                            S3.a_2(size.width.roundToInt()),
                        if (size.height.isInfinite() || size.height.isNaN())
                            S3.b_2.g
                        else
                            S3.a_2(size.height.roundToInt())
                    )
                } else {
                    return
                }
                downstream.emit(sr)
            }
            2 -> {
                // Image size from layout constraints; zero constraints emit nothing
                val constraints = value as Constraints
                // The return inside the if expression leaves emit entirely, so sr is only assigned
                // when constraints are non-zero.
                val sr = if (constraints.isZero) return else {
                    S3.e_2(
                        if (constraints.hasBoundedWidth) S3.a_2(constraints.maxWidth) else S3.b_2.g,
                        if (constraints.hasBoundedHeight) S3.a_2(constraints.maxHeight) else S3.b_2.g
                    )
                }
                downstream.emit(sr)
            }
            3 -> {
                // UserPreferences from Preferences
                downstream.emit((value as Preferences).toUserPref())
            }
            4 -> {
                val elements = (value as n3.j).a
                // Order is preserved, and an input with no n3.c_2 elements still emits an empty
                // list.
                val filtered = ArrayList<Any?>()
                for (element in elements) {
                    if (element is n3.c_2) filtered.add(element)
                }
                downstream.emit(filtered)
            }
            // Branches 5 and 6 each forward a single field of the cast UserPreferences.
            5 -> {
                val prefs = value as UserPreferences
                downstream.emit(prefs.adFreeExpiryTimeMillis)
            }
            6 -> {
                val prefs = value as UserPreferences
                downstream.emit(prefs.isSubscriptionActive)
            }
            else -> {
                // DataStore read state: data is forwarded, read failures are rethrown
                when (val state = value as l2.f0_2) {
                    is l2.Y_2 -> throw state.b
                    is l2.b_2 -> downstream.emit(state.b)
                    is l2.W, is l2.g0_2 -> throw IllegalStateException(
                        "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                    )
                    else -> throw kotlin.NoWhenBranchMatchedException()
                }
            }
        }
    }
}
