/*
 * One function object serves many unrelated one-argument callbacks, with its behaviour chosen by
 * the index fixed at construction. Indexes 0 to 12 return stored enter, exit and pop transitions.
 * Indexes 13 to 18 test a character against a separator or a digit, 19 builds a combined
 * transition, and 20 and 21 read wallpaper fields. Index 24 filters events, 25 prints a result,
 * and 26 and up either convert the argument or look up a serializer for a class. Every Char branch
 * casts its argument, so a value of another type throws.
 */
package ui.navigation

import Nc.x_2
import ab.B_2
import android.content.Context
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.datastore.preferences.protobuf.i0_2
import floatarray.b0_2
import app.coroutines.g_2
import pb.k
import transitions.DefaultTransitions
import transitions.ScreenTransitions
import v.E_2
import w.A_2
import wallpaper.Wallpaper

class NavLabelSelector(@JvmField val index: Int) : k {
    override fun invoke(p1: Any?): Any? {
        return when(index) {
            0 -> DefaultTransitions.enter
            1 -> DefaultTransitions.exit
            2 -> DefaultTransitions.enter
            3 -> ScreenTransitions.enter
            4 -> ScreenTransitions.exit
            5 -> ScreenTransitions.enter
            6 -> ScreenTransitions.exit
            7 -> ScreenTransitions.enter
            8 -> ScreenTransitions.exit
            9 -> ScreenTransitions.enter
            10 -> ScreenTransitions.popEnter
            11 -> ScreenTransitions.popExit
            12 -> ScreenTransitions.exit
            15 -> {
                val char = p1 as Char
                // The 'T' separator is matched in either case.
                char == 'T' || char == 't'
            }
            16 -> {
                val char = p1 as Char
                char == ':'
            }
            17 -> {
                val char = p1 as Char
                char == ':'
            }
            18 -> {
                val char = p1 as Char
                char in '0'..'9'
            }
            13 -> {
                val char = p1 as Char
                char == '-'
            }
            14 -> {
                val char = p1 as Char
                char == '-'
            }
            19 -> {
                // Both halves are built from identical w.d_2.r arguments and are then combined by
                // a_2.d.
                androidx.compose.animation.a_2.d(
                    E_2.c(w.d_2.r(300, 0, A_2.d,2), 2),
                    E_2.d(w.d_2.r(300, 0, A_2.d,2), 2)
                )
            }
            20 -> {
                val wallpaper = p1 as Wallpaper
                wallpaper.label
            }
            21 -> {
                val wallpaper = p1 as Wallpaper
                wallpaper.name
            }
            // Indexes 22 and 23 (the privacy policy WebView) are in PrivacyPolicyScreen.kt.
            24 -> {
                val event = p1 as g_2
                // Works as a type filter: only x_2 events pass, and anything else becomes null.
                if (event is x_2) event else null
            }
            25 -> {
                val result = p1 as f.a_2
                val message = "Activity Result: $result"
                // The result is only written to standard output, and then B_2.a is returned.
                println(message)
                B_2.a
            }
            26 -> a.a_2.p(p1 as Double)
            27 -> p1 as Y3.g_2
            28 -> {
                val klass = p1 as wb.d_2<*>
                // When the first lookup yields null and b0_2.i accepts the class, Yc.c_2 provides
                // the serializer instead; otherwise the result stays null.
                var serializer = kd.b_2.N(klass)
                if (serializer == null)
                {
                    if (b0_2.i(klass)){
                        serializer = Yc.c_2(klass)
                    }
                }
                serializer
            }
            else -> {
                // Reached by index 22, 23 and any index above 28: the same lookup as index 28.
                val klass = p1 as wb.d_2<*>
                var serializer = kd.b_2.N(klass)
                if (serializer == null)
                {
                    if (b0_2.i(klass)){
                        serializer = Yc.c_2(klass)
                    }
                }
                // A null serializer returns null from invoke straight away; a non-null one is
                // passed through i0_2.v.
                i0_2.v(serializer ?: return null)
            }
        }
    }
}
