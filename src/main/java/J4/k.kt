/*
 * Wraps one Context and uses it to load fonts into typefaces, either suspending or blocking, to
 * build a component object, to query the package manager, and to check whether the calling app is
 * an instant app. Every method reads field a, so it must be set before any call; b reports a
 * missing context with an IllegalStateException, while the other methods fail on a not-null
 * assertion. Both font methods share one flow: a d_2 font goes to its own b member, and a P_2 font
 * is loaded from its a value, then passed with its d value to Y6.a_2.R.
 */
package J4

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.Binder
import android.os.Process
import android.util.TypedValue
import c1.P_2
import c1.d_2
import c1.t_2
import kotlinx.coroutines.suspendCancellableCoroutine

class k {

    /**
     * Stays null after the no-argument constructor until a caller assigns it.
     */
    @JvmField
    var a: Context? = null

    // Modes 2 and 3 keep the application context, any other mode keeps the given one.
    constructor(context: Context, mode: Int) {
        a = when (mode) {
            2 -> context.applicationContext
            3 -> context.applicationContext
            else -> context
        }
    }

    constructor()

    /**
     * Loads the given font into a typeface, suspending while a resource font is fetched.
     *
     * @throws IllegalArgumentException if the font type is not supported.
     */
    suspend fun a(font: t_2): Any? {
        val context = a
        // Unlike g, this path calls e on the font's b member and returns that result unchanged.
        if (font is d_2) {
            return font.b.e(context!!, font)
        }
        if (font !is P_2) {
            throw IllegalArgumentException("Unknown font type: $font")
        }
        // Suspends until the callback built from the continuation and font resumes it, so a
        // restricted context fails at once without starting a load.
        val typeface = suspendCancellableCoroutine<Typeface> { continuation ->
            val resFont = font.a
            val callback: N1.b_2 = C6.b_2(continuation, font)
            if (context!!.isRestricted) {
                // restricted contexts fail with code -4
                callback.a(-4)
            } else {
                N1.k.b(context, resFont, TypedValue(), 0, callback, false, false)
            }
        }
        // Reads field a again after resuming, not the local copy taken before suspending.
        return Y6.a_2.R(typeface, font.d, a!!)
    }

    /**
     * Builds the component from the set context.
     *
     * @throws IllegalStateException if the [Context] is not set.
     */
    fun b(): l_2 {
        // The thrown message reads "android.content.Context must be set".
        val ctx = a ?: throw IllegalStateException(Context::class.java.canonicalName + " must be set")
        // Fields are filled in order a to f because later values read earlier ones: b feeds c, d
        // and e, and f is built from a, c, e and the combined value.
        val component = l_2()
        component.a = L4.a_2.a(o_2.a)
        val contextFactory = H6.f_2(ctx)
        component.b = contextFactory
        val contextDependency = A8.d_2(contextFactory, 10)
        component.c = L4.a_2.a(C3.e_2(6, contextFactory, contextDependency))
        val factory = component.b
        component.d = A8.d_2(factory, 19)
        val factoryProvider = L4.a_2.a(K8.o_2(factory, 1))
        val dependency = component.d
        val sharedProvider = L4.a_2.a(C3.c_2(dependency, factoryProvider))
        component.e = sharedProvider
        val settings = d8.e_2(5)
        val contextFactory2 = component.b
        val combined = B1.c_2(contextFactory2, sharedProvider, settings, 20)
        val first = component.a
        val third = component.c
        val firstPart = A4.i_2(first, third, combined, sharedProvider, sharedProvider, 7)
        val secondPart = c5.p_2(contextFactory2, third, sharedProvider, combined, first, sharedProvider, sharedProvider, 1)
        val thirdPart = C3.n_2(first, sharedProvider, combined, sharedProvider, 9)
        component.f = L4.a_2.a(B1.c_2(firstPart, secondPart, thirdPart, 11))
        return component
    }

    /**
     * Takes flags before the package name, the reverse of PackageManager's order; an unknown
     * package throws NameNotFoundException.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun c(flags: Int, packageName: String): ApplicationInfo =
        a!!.packageManager.getApplicationInfo(packageName, flags)

    @Throws(PackageManager.NameNotFoundException::class)
    fun d(packageName: String): CharSequence {
        val ctx = a!!
        return ctx.packageManager.getApplicationLabel(ctx.packageManager.getApplicationInfo(packageName, 0))
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun e(flags: Int, packageName: String): PackageInfo =
        a!!.packageManager.getPackageInfo(packageName, flags)

    fun f(): Boolean {
        val ctx = a!!
        // Outside a binder call, or when this process calls itself, the calling uid equals our own
        // and the check is delegated.
        if (Binder.getCallingUid() == Process.myUid()) {
            return O5.b_2.A(ctx)
        }
        val nameForUid = ctx.packageManager.getNameForUid(Binder.getCallingUid())
        // A uid with no known name counts as not an instant app.
        if (nameForUid != null) {
            return ctx.packageManager.isInstantApp(nameForUid)
        }
        return false
    }

    /**
     * Loads the given font into a typeface without suspending.
     *
     * @return the typeface, or null for an unsupported font type.
     */
    fun g(font: t_2): Typeface? {
        val ctx = a
        if (font is d_2) {
            return font.b.d(ctx!!, font)
        }
        if (font is P_2) {
            // A null load result throws here, while an unknown font type returns null instead of
            // throwing as a does.
            val typeface = N1.k.a(ctx!!, font.a)!!
            return Y6.a_2.R(typeface, font.d, ctx)
        }
        return null
    }
}
