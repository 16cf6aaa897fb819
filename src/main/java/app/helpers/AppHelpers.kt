/*
 * Top-level helpers shared across the app: serializer lookup by class or type,
 * accessor-to-property name conversion, view-model resolution, ad request classification, recycler
 * scrollbar arithmetic, an emoji font provider search, a shared bitmap renderer and a lazily
 * cached vector icon. The composable functions share one shape: they fold changed and parameter
 * checks into a dirty bitmask, run the body only when composerImpl.K allows, cache values in slots
 * checked against c0.j.a, and store a restart lambda. Keypad builds three KeypadRow calls of four
 * KeypadButton each, and SelectionHandle renders through HandlePopup. Mutable static state lives
 * in the AppHelpers companion and in rb.a_2.
 */
package app.helpers

import actions.CategoryAction
import actions.ExpenseAction
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.graphics.Matrix
import android.os.BaseBundle
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import clicks.ClickAction
import com.airbnb.lottie.compose.LottieAnimationSizeElement
import com.google.android.gms.internal.ads.zzbct
import com.google.android.gms.internal.ads.zzbdc
import com.google.android.gms.internal.ads.zzcad
import com.google.android.gms.internal.ads.zzdsh
import com.google.android.gms.internal.ads.zzfco
import com.google.android.gms.internal.ads.zzfhr
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestoreException
import com.solbebex.expensetracker.shared.core_domain.model.category.Category
import com.solbebex.expensetracker.shared.core_domain.model.expense.Expense
import daylist.ExpenseGridContent
import daylist.ExpensesForDayRestart
import emptystate.EmptyStates
import emptystate.EmptyType
import fonts.AppFonts
import home.HomeContent
import home.ScrollTopButton
import home.StartupEffect
import keybutton.KeyButtonRestart
import keypad.KeypadAction
import keypadrestart.KeypadRestart
import keypadrestart.KeypadRowRestart
import scaffold.ScaffoldSlot
import settings.Preferences
import signin.CategorySyncListener
import signin.TokenRefreshListener
import snackbar.Snackbars
import sorting.ExpenseSorting
import stable.ListHolder
import toast.ToastHelper
import app.billing.ExpenseViewModel
import viewmodel.KeypadViewModel
import app.billing.MainViewModel
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.Collections
import java.util.Date
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min
import kotlin.reflect.KClass
import kotlin.reflect.KType

/**
 * Subclasses supply the five write operations on r1.h_2 futures and r1.g_2 waiter nodes. The class
 * keeps no instance state, so the only shared data sits in its companion fields.
 */
abstract class AppHelpers {
    companion object {
        @JvmField
        var sharedState: O.q_2? = null

        /**
         * Starts null and is set by accessTimeIcon on its first call. Every later call returns it
         * as is, and clearing it makes the next call rebuild the icon.
         */
        @JvmField
        var cachedAccessTimeIcon: B0.g_2? = null
    }

    // Atomic updates of a future's waiters, listeners and value.
    abstract fun putNext(waiter: r1.g_2, next: r1.g_2?)

    abstract fun putThread(waiter: r1.g_2, thread: Thread?)

    abstract fun casListeners(future: r1.h_2<*>, expect: r1.d_2?, update: r1.d_2?): Boolean

    abstract fun casValue(future: r1.h_2<*>, expect: Any?, update: Any?): Boolean

    abstract fun casWaiters(future: r1.h_2<*>, expect: r1.g_2?, update: r1.g_2?): Boolean
}

/**
 * Returns true only for null and for a zero-length string, so a string of spaces counts as
 * non-empty.
 */
fun isNullOrEmpty(str: String?): Boolean {
    U6.g_2.a
    return str == null || str.isEmpty()
}

/**
 * Picks a built-in serializer for common generic containers from the already-resolved serializers
 * of the type arguments, in declaration order. Index access assumes the list holds at least as
 * many entries as the matched class has type parameters: one for collections and arrays, two for
 * maps, entries and pairs, three for Triple.
 */
fun builtinParametrizedSerializer(
    kClass: KClass<*>,
    serializers: ArrayList<Yc.a_2<Any?>>,
    elementClassProvider: () -> Any?,
): Yc.a_2<*>? {
    // The Int passed to cd.d_2, floatarray.E_2 or floatarray.T selects the variant: lists 0,
    // HashSet 1, other sets 2; HashMap 0, other maps 1; Map.Entry 0, Pair 1. Each branch tests
    // exact class equality, so a subclass of ArrayList or HashMap falls through to else.
    val serializer: Yc.a_2<*>? = when {
        kClass == Collection::class || kClass == List::class || kClass == MutableList::class ||
            kClass == ArrayList::class -> cd.d_2(serializers[0], 0)
        kClass == HashSet::class -> cd.d_2(serializers[0], 1)
        kClass == Set::class || kClass == MutableSet::class || kClass == LinkedHashSet::class ->
            cd.d_2(serializers[0], 2)
        kClass == HashMap::class -> floatarray.E_2(serializers[0], serializers[1], 0)
        kClass == Map::class || kClass == MutableMap::class || kClass == LinkedHashMap::class ->
            floatarray.E_2(serializers[0], serializers[1], 1)
        kClass == Map.Entry::class -> floatarray.T(serializers[0], serializers[1], 0)
        kClass == kotlin.Pair::class -> floatarray.T(serializers[0], serializers[1], 1)
        kClass == Triple::class -> cd.r0_2(serializers[0], serializers[1], serializers[2])
        // Only arrays call elementClassProvider; the provider is never invoked for any other
        // class.
        kClass.java.isArray -> {
            @Suppress("UNCHECKED_CAST")
            val elementClass = elementClassProvider() as KClass<Any>
            cd.j0_2(elementClass, serializers[0])
        }
        else -> null
    }
    // With no built-in match, falls back to cd.b0_2.d with the class and all argument serializers
    // spread as varargs. That call may also give null, which is passed on unchanged.
    if (serializer == null) {
        val serializerArray = serializers.toTypedArray()
        return cd.b0_2.d(kClass, *serializerArray)
    }
    return serializer
}

// Derives a property name from an accessor name such as "getFoo" or "isFoo".
fun propertyNameFromAccessor(methodName: hc.e_2, prefix: String, addPrefix: String?, defaultsMask: Int): hc.e_2? {
    // Rules in order, for prefix get: methodName.b being true, an identifier not starting with the
    // prefix, one equal to it, or a lowercase a..z right after it (getaway) all give null. Bit 8
    // of defaultsMask drops addPrefix, and a surviving addPrefix replaces the prefix (getFoo with
    // set gives setFoo). Otherwise, without bit 4 the name is returned unchanged; with bit 4 the
    // prefix is stripped, leading letters are lowered, and hc.e_2.f must accept the result.
    val removePrefix = (defaultsMask and 4) != 0
    val prefixToAdd = if ((defaultsMask and 8) != 0) null else addPrefix
    if (!methodName.b) {
        val identifier = methodName.c()
        if (identifier.startsWith(prefix) && identifier.length != prefix.length) {
            val charAfterPrefix = identifier[prefix.length]
            if (charAfterPrefix !in 'a'..'z') {
                if (prefixToAdd != null) {
                    return hc.e_2.e(prefixToAdd + identifier.removePrefix(prefix))
                }
                if (!removePrefix) {
                    return methodName
                }
                var name = identifier.removePrefix(prefix)
                // When c7.b_2.K holds at indexes 0 and 1, the characters before the first failing
                // index, minus the last of them, go through c7.b_2.V and the rest is kept. For
                // example, length 6 failing first at 3 sends substring(0, 2) to c7.b_2.V. If K
                // never fails, the whole name goes through c7.b_2.V.
                if (name.length != 0 && c7.b_2.K(0, name)) {
                    if (name.length != 1 && c7.b_2.K(1, name)) {
                        val firstNotUpper = (0..name.length - 1).firstOrNull { !c7.b_2.K(it, name) }
                        if (firstNotUpper != null) {
                            val end = firstNotUpper - 1
                            name = c7.b_2.V(name.substring(0, end)) + name.substring(end)
                        } else {
                            name = c7.b_2.V(name)
                        }
                    } else if (name.length != 0) {
                        val first = name[0]
                        if (first in 'A'..'Z') {
                            name = Character.toLowerCase(first) + name.substring(1)
                        }
                    }
                }
                // The rebuilt name is returned only if hc.e_2.f accepts it; otherwise the function
                // falls through to null.
                if (hc.e_2.f(name)) {
                    return hc.e_2.e(name)
                }
            }
        }
    }
    return null
}

fun resolveViewModel(
    vmClass: KClass<*>,
    viewModelStore: ViewModelStore,
    extras: A2.c_2,
    scope: Kd.a_2,
): ViewModel {
    // Builds the factory from the class and scope, then a provider over the store and extras. The
    // instance comes from provider.A under a key made of a fixed prefix plus the qualified class
    // name, so calls for the same class and store use the same key.
    val factory = Od.b_2(vmClass, scope)
    val provider = C3.i_2(viewModelStore, factory, extras)
    vmClass.qualifiedName
    // Local and anonymous classes have no qualified name, so they are rejected here before any
    // lookup.
    val canonicalName = vmClass.qualifiedName
        ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
    return provider.A("androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName", vmClass)
}

/**
 * Non-null variant of serializerOrNull. When nothing is found, cd.b0_2.k(kClass) runs first, and
 * if it returns normally a bare NullPointerException follows, so callers never receive null.
 */
fun serializer(kClass: KClass<*>): Yc.a_2<*> {
    val serializer = serializerOrNull(kClass)
    if (serializer == null) {
        cd.b0_2.k(kClass)
        throw NullPointerException()
    }
    return serializer
}

/**
 * Lenient lookup: it passes false as the third argument of rb.a_2.W, where the strict mode of
 * serializersForParameters passes true.
 */
fun serializerOrNullForType(module: E4.a0_2, type: KType): Yc.a_2<*>? {
    return rb.a_2.W(module, type, false)
}

/**
 * Tries cd.b0_2.d first and consults the cd.i0_2.a map only when that gives null; a class absent
 * from both gives null.
 */
fun serializerOrNull(kClass: KClass<*>): Yc.a_2<*>? {
    val serializer = cd.b0_2.d(kClass)
    if (serializer == null) {
        return cd.i0_2.a[kClass] as Yc.a_2<*>?
    }
    return serializer
}

/**
 * Resolves one serializer per type argument in order, so index i matches typeArguments[i]. In
 * strict mode a miss reports the argument's class through cd.b0_2.k and then throws. In lenient
 * mode the first miss returns null for the whole list, discarding serializers already found. An
 * empty typeArguments gives an empty list in both modes.
 */
fun serializersForParameters(
    module: E4.a0_2,
    typeArguments: List<KType>,
    failOnMissingTypeArgSerializer: Boolean,
): ArrayList<Yc.a_2<*>>? {
    if (failOnMissingTypeArgSerializer) {
        val serializers = ArrayList<Yc.a_2<*>>(typeArguments.size)
        for (type in typeArguments) {
            val serializer = rb.a_2.W(module, type, true)
            if (serializer == null) {
                val kClass = cd.b0_2.j(type)
                cd.b0_2.k(kClass)
                throw NullPointerException()
            }
            serializers.add(serializer)
        }
        return serializers
    }
    val serializers = ArrayList<Yc.a_2<*>>(typeArguments.size)
    for (type in typeArguments) {
        val serializer = serializerOrNullForType(module, type) ?: return null
        serializers.add(serializer)
    }
    return serializers
}

/**
 * Returns internal name, a dot, then jvmDescriptor. The internal name comes from pc.b_2.e when
 * Db.d_2.f finds a class id for oc.d_2.g(classDescriptor).a; otherwise it comes from c7.b_2.v with
 * ac.f_2.d. Only the part before the dot differs between the two paths.
 */
fun signature(classDescriptor: Eb.e_2, jvmDescriptor: String): String {
    Db.d_2.a
    val classId = Db.d_2.f(oc.d_2.g(classDescriptor).a)
    val internalName = if (classId != null) {
        pc.b_2.e(classId)
    } else {
        c7.b_2.v(classDescriptor, ac.f_2.d)
    }
    return "$internalName.$jvmDescriptor"
}

// Average main-axis size of the visible lines, plus the spacing between them.
fun averageLineMainAxisSize(measureResult: G.s_2): Int {
    // Groups consecutive items that share a line index, keeps the largest main-axis size per
    // group, averages those maxima with integer division, then adds measureResult.r. Example:
    // lines whose largest items are 100 and 121, with r = 8, give 221 / 2 = 110, plus 8, so 118.
    val isVertical = measureResult.p == z.p0_2.Vertical
    val items = measureResult.l as List<*>
    var index = 0
    var totalSize = 0
    var lineCount = 0
    while (index < items.size) {
        // Items whose line index is -1 belong to no line. They are skipped and do not add to
        // lineCount.
        val lineIndex = lineIndexAt(isVertical, measureResult, index)
        if (lineIndex == -1) {
            index++
            continue
        }
        var maxSize = 0
        // Items of one line must sit next to each other in the list; a line index that shows up
        // again later starts a new group and is counted again.
        while (index < items.size && lineIndexAt(isVertical, measureResult, index) == lineIndex) {
            val packedSize = (items[index] as G.t_2).n
            // The size is unpacked from the 64-bit n: the low 32 bits when vertical, the high 32
            // bits otherwise.
            maxSize = max(maxSize, (if (isVertical) packedSize and 0xffffffffL else packedSize shr 32).toInt())
            index++
        }
        totalSize += maxSize
        lineCount++
    }
    return totalSize / lineCount + measureResult.r
}

/**
 * Vertical layouts read the line index from p and horizontal ones from q. index must lie within
 * the item list, or the list access throws.
 */
fun lineIndexAt(isVertical: Boolean, measureResult: G.s_2, index: Int): Int {
    val item = (measureResult.l as List<*>)[index] as G.t_2
    if (isVertical) {
        return item.p
    }
    return item.q
}

/**
 * A nested bundle under the AdMob adapter key takes priority. When it is present only it is
 * searched, so a query_info_type set only on the outer bundle is ignored. Missing or empty values,
 * and any string other than requester_type_0 through requester_type_8, map to
 * SCAR_REQUEST_TYPE_UNSPECIFIED.
 */
fun decode(bundle: Bundle): zzfhr {
    val adMobBundle = bundle.getBundle("com.google.ads.mediation.admob.AdMobAdapter")
    val type = (adMobBundle ?: bundle).getString("query_info_type")
    if (TextUtils.isEmpty(type)) { return zzfhr.SCAR_REQUEST_TYPE_UNSPECIFIED }
    return when (type) {
        "requester_type_0" -> zzfhr.SCAR_REQUEST_TYPE_ADMOB
        "requester_type_1" -> {
            zzfhr.SCAR_REQUEST_TYPE_INBOUND_MEDIATION
        }
        "requester_type_2" -> {
            zzfhr.SCAR_REQUEST_TYPE_GBID
        }
        "requester_type_3" -> {
            zzfhr.SCAR_REQUEST_TYPE_GOLDENEYE
        }
        "requester_type_4" -> {
            zzfhr.SCAR_REQUEST_TYPE_YAVIN
        }
        "requester_type_5" -> {
            zzfhr.SCAR_REQUEST_TYPE_UNITY
        }
        "requester_type_6" -> {
            zzfhr.SCAR_REQUEST_TYPE_PAW
        }
        "requester_type_7" -> {
            zzfhr.SCAR_REQUEST_TYPE_GUILDER
        }
        "requester_type_8" -> {
            zzfhr.SCAR_REQUEST_TYPE_GAM_S2S
        }
        else -> {
            zzfhr.SCAR_REQUEST_TYPE_UNSPECIFIED
        }
    }
}

/**
 * Returns the raw query_info_type string from request.c. A null request or null extras gives the
 * literal unspecified. Extras without the key give null, as Bundle.getString does for a missing
 * key, so callers must handle both results.
 */
fun collectParallel(
    request: c5.r1_2?,
): String? {
    if (request != null) {
        val extras: BaseBundle? = request.c
        if (extras != null) {
            return extras.getString("query_info_type")
        }
    }
    return "unspecified"
}

/**
 * Does nothing unless zzbdc.zzhb reads as true through c5.t_2.d.c.zzb. Otherwise it wraps the
 * instance, event name and params in E4.E_2 with code 26 and hands that to zzcad.zza.execute.
 */
fun logEvent(i: zzdsh, event: String, vararg params: android.util.Pair<*, *>) {
    val flag: zzbct = zzbdc.zzhb
    if (!(c5.t_2.d.c.zzb(flag) as Boolean)) { return }
    zzcad.zza.execute(E4.E_2(i, event, params, 26))
}

fun adFormatOf(adConfig: zzfco): Int {
    if (adConfig.zzr) { return 2 }

    val seatBidAds = adConfig.zzd
    val banners = seatBidAds.I
    val rewarded = seatBidAds.N
    return when {
        banners != null && rewarded != null -> {
            5
        }
        rewarded != null -> {
            4
        }
        banners != null -> {
            3
        }
        else -> {
            1
        }
    }
}

fun HandlePopup(
    positionProvider: Q.m_2,
    alignment: o0.f_2,
    content: k0.c_2,
    composer: c0.k,
    changed: Int,
) {
    // Dirty bits give each parameter three bits: positionProvider bits 0..2, alignment 3..5,
    // content 6..8. A slot that is already non-zero in changed is kept. Otherwise it becomes 4, 32
    // or 256 when the composer check returns true, and 2, 16 or 128 when it returns false. For
    // positionProvider, bit 3 of changed picks composerImpl.i instead of composerImpl.g.
    val composerImpl = composer as c0.o_2
    composerImpl.V(476043083)
    var dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composerImpl.g(positionProvider) else composerImpl.i(positionProvider)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.g(alignment)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.i(content)) 256 else 128)
    }
    // The second argument compares bit 0 and each slot's middle bit with 146 (2 + 16 + 128). With
    // changed = 0 and all three checks false, dirty is 146, that argument is false, and the skip
    // branch can run.
    if (composerImpl.K(dirty and 1, (dirty and 0x93) != 146)) {
        // The positioner is rebuilt when alignment's slot is 32, when positionProvider's slot is
        // 4, or when bit 3 is set and composerImpl.g(positionProvider) is true. Otherwise the
        // cached Q.l_2 from the slot is reused.
        val invalid = ((dirty and 0x70) == 32) or
            ((dirty and 0xe) == 4 || (dirty and 8) != 0 && composerImpl.g(positionProvider))
        var positioner = composerImpl.H()
        if (invalid || positioner == c0.j.a) {
            positioner = Q.l_2(alignment, positionProvider)
            composerImpl.e0(positioner)
        }
        // Moves content's slot from bits 6..8 up three bits into 9..11, and 0x180 fills bits 7..8
        // for the arguments before it.
        q1.h_2.a(
            positioner as Q.l_2,
            null,
            q1.t_2(false, q1.u_2.Inherit, false),
            content,
            composerImpl,
            ((dirty shl 3) and 0x1c00) or 0x180,
            2,
        )
    } else {
        composerImpl.N()
    }
    // The restart lambda captures the original changed, not dirty, so a restart runs every
    // comparison again.
    val restartScope = composerImpl.r()
    if (restartScope != null) {
        restartScope.d = L0.f0_2(changed, 2, positionProvider, alignment, content)
    }
}

fun ExpensesForDay(
    expenseList: List<Expense>,
    month: Int,
    day: Int,
    preferences: Preferences,
    navController: G2.D_2,
    snackbarHostState: Y.k4_2,
    scope: Nc.B_2,
    expenseViewModel: ExpenseViewModel,
    composer: c0.k,
    changed: Int,
) {
    val composerImpl = composer as c0.o_2
    composerImpl.V(-1657410348)
    // Eight parameters fill eight 3-bit slots from bit 0 up, and only slots that are zero in
    // changed are compared here. composerImpl.K gets false as its second argument only when (dirty
    // and 0x492493) equals 4793490, the sum of 2 shifted by 0, 3, 6 and so on up to 21.
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.i(expenseList)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.e(month)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.e(day)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.i(preferences)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.i(navController)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composerImpl.g(snackbarHostState)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composerImpl.i(scope)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composerImpl.i(expenseViewModel)) 8388608 else 4194304)
    }
    if (composerImpl.K(dirty and 1, (dirty and 0x492493) != 4793490)) {
        val sortOrderTypeExpense = preferences.sortOptions.sortOrderTypeExpense
        // The sort option is read from preferences and is not a parameter, so it is compared here
        // alongside the list, month and day.
        val listChanged = composerImpl.g(expenseList) or composerImpl.e(month) or composerImpl.e(day) or
            composerImpl.g(sortOrderTypeExpense)
        var holder = composerImpl.H()
        val empty = c0.j.a
        // The filtered and sorted list is rebuilt when expenseList, month, day or the sort option
        // changes or the slot is still empty; otherwise the stored ListHolder is reused.
        if (listChanged || holder == empty) {
            // Filters by dateAdded.month, then by dateAdded.day, keeping input order, and then
            // sorts with the chosen option. ListHolder wraps the result so a single slot holds the
            // whole list.
            val sameMonth = expenseList.filter { it.dateAdded.month == month }
            val sameDay = sameMonth.filter { it.dateAdded.day == day }
            val sorted = ExpenseSorting.sortExpenses(sameDay, sortOrderTypeExpense)
            holder = ListHolder(sorted)
            composerImpl.e0(holder)
        }
        val expenses = (holder as ListHolder).items
        // An empty filtered result shows EmptyView instead of the grid. Its flags move
        // preferences' slot from bits 9..11 down to 6..8, and 6 fills the first slot for the fixed
        // EMPTY_LIST argument.
        if (!expenses.isEmpty()) {
            floatarray.T(-966959582)
            val gridModifier = androidx.compose.animation.c_2.a(androidx.compose.foundation.layout.d_2.c, null, 3)
            val spacing = 8f
            val contentPadding = D.v0_2(spacing, spacing, spacing, spacing)
            val arrangement = D.k.g(spacing)
            // The grid lambda is rebuilt when any captured object differs, or when
            // snackbarHostState's slot equals 131072 (value 4 at bits 15..17). Changes of month,
            // day or the list reach this check through the rebuilt expenses.
            val invalid = composerImpl.i(expenses) or composerImpl.i(navController) or
                ((dirty and 0x70000) == 131072) or composerImpl.i(scope) or composerImpl.i(preferences) or
                composerImpl.i(expenseViewModel)
            var gridContent = composerImpl.H()
            if (invalid || gridContent == empty) {
                val content = ExpenseGridContent(expenses, navController, snackbarHostState, scope, preferences, expenseViewModel, 0)
                composerImpl.e0(content)
                gridContent = content
            }
            @Suppress("UNCHECKED_CAST")
            wb.H_2.c(
                gridModifier,
                null,
                contentPadding,
                arrangement,
                null,
                null,
                false,
                null,
                gridContent as (Any?) -> Unit,
                composerImpl,
                24960,
                490,
            )
            composerImpl.p(false)
        } else {
            floatarray.T(-965984911)
            EmptyStates.EmptyView(EmptyType.EMPTY_LIST, null, preferences, composerImpl, ((dirty shr 3) and 0x380) or 6, 2)
            composerImpl.p(false)
        }
    } else {
        composerImpl.N()
    }
    val restartScope = composerImpl.r()
    if (restartScope != null) {
        restartScope.d = ExpensesForDayRestart(
            expenseList,
            month,
            day,
            preferences,
            navController,
            snackbarHostState,
            scope,
            expenseViewModel,
            changed,
        )
    }
}

fun LottieAnimation(
    composition: q4.a_2?,
    progress: () -> Float,
    modifier: o0.s_2,
    composer: c0.k,
    changed: Int,
) {
    // Keeps three values across passes: a drawable and a Matrix created only on the first pass,
    // and an image state that is recreated holding null whenever composition differs.
    val composerImpl = composer as c0.o_2
    composerImpl.V(382909894)
    composerImpl.U(185152185)
    var drawable = composerImpl.H()
    val empty = c0.j.a
    if (drawable == empty) {
        drawable = q4.j()
        composerImpl.e0(drawable)
    }
    val lottieDrawable = drawable as q4.j
    composerImpl.p(false)
    composerImpl.U(185152232)
    var rememberedMatrix = composerImpl.H()
    if (rememberedMatrix == empty) {
        rememberedMatrix = Matrix()
        composerImpl.e0(rememberedMatrix)
    }
    val matrix = rememberedMatrix as Matrix
    composerImpl.p(false)
    composerImpl.U(185152312)
    val compositionChanged = composerImpl.g(composition)
    var rememberedState = composerImpl.H()
    if (compositionChanged || rememberedState == empty) {
        rememberedState = c0.b_2.t(null)
        composerImpl.e0(rememberedState)
    }
    val imageState = rememberedState as c0.Y_2
    composerImpl.p(false)
    composerImpl.U(185152364)
    // A null composition, or one whose b() is exactly 0, draws only the D.r_2.a placeholder with
    // the modifier. Both branches register a restart lambda, with last argument 1 for drawing and
    // 0 for the placeholder.
    if (composition != null && composition.b() != 0.0f) {
        composerImpl.p(false)
        val bounds = composition.k
        val context = composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context
        val width = bounds.width()
        val height = bounds.height()
        // The modifier gets a LottieAnimationSizeElement built from the width and height of
        // composition.k. The draw lambda captures those bounds, the cached matrix and drawable,
        // the composition, the Context, progress and the image state.
        x.z_2.a(
            modifier.then(LottieAnimationSizeElement(width, height)),
            Y.I0_2(bounds, matrix, lottieDrawable, composition, context, progress, imageState),
            composerImpl,
            0,
        )
        val restartScope = composerImpl.r()
        if (restartScope != null) {
            restartScope.d = u4.i_2(composition, progress, modifier, changed, 1)
            return
        }
    } else {
        D.r_2.a(modifier, composerImpl, 0)
        composerImpl.p(false)
        val restartScope = composerImpl.r()
        if (restartScope != null) {
            restartScope.d = u4.i_2(composition, progress, modifier, changed, 0)
        }
    }
}

fun MainScreen(
    changed: Int,
    navController: G2.D_2,
    preferences: Preferences,
    composer: c0.k,
    mainViewModel: MainViewModel,
) {
    // changed comes first among the parameters. All four slots are always filled from checks on
    // navController, preferences, the constant false and mainViewModel. 1170 (2 + 16 + 128 + 1024)
    // is the all-unchanged pattern under mask 0x493.
    val composerImpl = composer as c0.o_2
    composerImpl.V(710240085)
    val dirtyBase = changed or (if (composerImpl.i(navController)) 4 else 2) or (if (composerImpl.i(preferences)) 32 else 16)
    val dirty = dirtyBase or (if (composerImpl.h(false)) 256 else 128) or (if (composerImpl.i(mainViewModel)) 2048 else 1024)
    if (composerImpl.K(dirty and 1, (dirty and 0x493) != 1170)) {
        val context = composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context
        // The composition's Context is cast straight to Activity, so hosting this screen in a
        // context that is not an Activity throws ClassCastException.
        val activity = context as Activity
        val viewSetting = preferences.sortOptions.viewSetting
        val promptEnabled = preferences.promptEnabled
        val uiState = x.y_2.c(mainViewModel.uiState, composerImpl)
        val scrollState = x.J0_2.b(composerImpl)
        // The coroutine scope is created once through c0.b_2.n and then taken from the slot on
        // every later pass.
        var rememberedScope = composerImpl.H()
        val empty = c0.j.a
        if (rememberedScope == empty) {
            rememberedScope = c0.b_2.n(composerImpl)
            composerImpl.e0(rememberedScope)
        }
        val coroutineScope = rememberedScope as Nc.B_2
        // StartupEffect is rebuilt when the context, promptEnabled, the scope or the activity
        // differ, or when the third slot, for the constant false, reads 256. It is then handed to
        // c0.b_2.f with Unit as the key.
        val invalid = composerImpl.i(context) or composerImpl.h(promptEnabled) or composerImpl.i(coroutineScope) or
            composerImpl.i(activity) or ((dirty and 0x380) == 256)
        var effect = composerImpl.H()
        if (invalid || effect == empty) {
            val startupEffect = StartupEffect(context, promptEnabled, coroutineScope, activity, null)
            composerImpl.e0(startupEffect)
            effect = startupEffect
        }
        @Suppress("UNCHECKED_CAST")
        c0.b_2.f(composerImpl, Unit, effect as Function2<Any?, Any?, Any?>)
        val background = (composerImpl.k(Y.w0_2.a) as Y.u0_2).p
        // ScrollTopButton and HomeContent receive the same scrollState, and ScrollTopButton also
        // gets the coroutine scope. The top slot is ScaffoldSlot code 4, and the background is the
        // theme's p color.
        Y.O3_2.a(
            null,
            k0.d_2.e(-537986799, ScaffoldSlot(navController, preferences, mainViewModel, 4), composerImpl),
            null,
            null,
            k0.d_2.e(-1783967250, ScrollTopButton(scrollState, coroutineScope, 0, 0.toByte()), composerImpl),
            0,
            background,
            0L,
            null,
            k0.d_2.e(627372582, HomeContent(preferences, uiState, scrollState, viewSetting, 0), composerImpl),
            composerImpl,
            805330992,
            429,
        )
    } else {
        composerImpl.N()
    }
    val restartScope = composerImpl.r()
    if (restartScope != null) {
        // The restart lambda uses ScaffoldSlot with code 5 and the original changed.
        restartScope.d = ScaffoldSlot(navController, preferences, mainViewModel, changed, 5)
    }
}

fun KeypadButton(
    modifier: o0.s_2,
    label: String,
    onClick: () -> Unit,
    composer: c0.k,
    changed: Int,
) {
    val composerImpl = composer as c0.o_2
    composerImpl.V(-865607776)
    // Slots: modifier bits 0..2, label 3..5, onClick 6..8. KeypadRow always passes 0x30, so the
    // label slot is preset and only modifier and onClick are compared here.
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.g(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.g(label)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.i(onClick)) 256 else 128)
    }
    if (composerImpl.K(dirty and 1, (dirty and 0x93) != 146)) {
        // Operator keys are drawn in a different color.
        val textColor: Long
        // A label containing '+' or '-' gets theme color a. Every other label gets q, which is
        // also the ripple color below.
        if (!label.contains('+') && !label.contains('-')) {
            floatarray.T(1374590825)
            textColor = (composerImpl.k(Y.w0_2.a) as Y.u0_2).q
        } else {
            floatarray.T(1374589575)
            textColor = (composerImpl.k(Y.w0_2.a) as Y.u0_2).a
        }
        composerImpl.p(false)
        // The outer node is padded 10 horizontally and 6 vertically, then clipped with L.g_2.b(8).
        // The text modifier passes the same two numbers to the same function in reverse order.
        val horizontal = 10f
        val vertical = 6f
        val clipped = Y6.a_2.g(androidx.compose.foundation.layout.a_2.m(modifier, horizontal, vertical), L.g_2.b(8))
        val remembered = composerImpl.H()
        val empty = c0.j.a
        val interactionSource = (if (remembered == empty) od.m_2.i(composerImpl) else remembered) as B.l_2
        val indication = Y.I3_2.b(0.0f, 3, (composerImpl.k(Y.w0_2.a) as Y.u0_2).q)
        // ClickAction is rebuilt only when onClick's slot is 256, set when composerImpl.i(onClick)
        // returned true. Otherwise the cached wrapper keeps the onClick it captured earlier.
        val invalid = (dirty and 0x380) == 256
        var clickAction = composerImpl.H()
        if (invalid || clickAction == empty) {
            clickAction = ClickAction(onClick, 11)
            composerImpl.e0(clickAction)
        }
        @Suppress("UNCHECKED_CAST")
        val clickable = androidx.compose.foundation.a_2.f(
            clipped,
            interactionSource,
            indication,
            false,
            null,
            clickAction as () -> Unit,
            28,
        )
        // From here to composerImpl.p(true), the node setup matches KeypadRow and Keypad. The
        // measure policy, local map and modifier are written through c0.b_2.x. The composite key
        // is written only when composerImpl.O is true or the stored slot differs from it.
        val measurePolicy = D.r_2.d(o0.c_2.e, false)
        val compositeKey = composerImpl.P
        val localMap = composerImpl.m()
        val materialized = o0.a_2.c(composerImpl, clickable)
        val constructor = N0.j.b
        composerImpl.X()
        if (composerImpl.O) {
            composerImpl.l(constructor)
        } else {
            composerImpl.h0()
        }
        c0.b_2.x(composerImpl, measurePolicy, N0.j.g)
        c0.b_2.x(composerImpl, localMap, N0.j.f)
        val setCompositeKey = N0.j.j
        if (composerImpl.O || composerImpl.H() != compositeKey) {
            od.m_2.u(compositeKey, composerImpl, compositeKey, setCompositeKey)
        }
        c0.b_2.x(composerImpl, materialized, N0.j.d)
        val textModifier = androidx.compose.foundation.layout.a_2.m(modifier, vertical, horizontal)
        val fontFamily = AppFonts.family
        val fontSize = c7.b_2.G(16)
        val fontWeight = c1.I_2.x
        // The base style sets size c7.b_2.G(16), weight c1.I_2.x and AppFonts.family, and is then
        // copied through Y0.N_2.b with c7.b_2.G(17). The text call's flags move label's slot from
        // bits 3..5 to 0..2.
        val baseStyle = Y0.N_2(0L, fontSize, fontWeight, fontFamily, 0L, 0, 0L, 16777177)
        Y.j5_2.b(
            label,
            textModifier,
            textColor,
            0L,
            null,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            Y0.N_2.b(baseStyle, 0L, c7.b_2.G(17), null, null, 0L, 0, 0L, null, 16777213),
            composerImpl,
            (dirty shr 3) and 0xe,
            0,
            65528,
        )
        composerImpl.p(true)
    } else {
        composerImpl.N()
    }
    val restartScope = composerImpl.r()
    if (restartScope != null) {
        restartScope.d = KeyButtonRestart(changed, 1, modifier, label, onClick)
    }
}

fun KeypadRow(
    onFirst: () -> Unit,
    onSecond: () -> Unit,
    onThird: () -> Unit,
    onFourth: () -> Unit,
    firstLabel: String,
    secondLabel: String,
    thirdLabel: String,
    fourthLabel: String,
    composer: c0.k,
    changed: Int,
) {
    val composerImpl = composer as c0.o_2
    composerImpl.V(-1257206132)
    // Only the four lambdas get slots here, bits 0..11. The labels rely on slots preset in
    // changed. Keypad passes 14376960, which puts 6 in each slot at bits 12..23. Their middle bit
    // is therefore set, and the 0x492493 test treats the labels as unchanged.
    val dirty = changed or (if (composerImpl.i(onFirst)) 4 else 2) or (if (composerImpl.i(onSecond)) 32 else 16) or
        (if (composerImpl.i(onThird)) 256 else 128) or (if (composerImpl.i(onFourth)) 2048 else 1024)
    if (composerImpl.K(dirty and 1, (dirty and 0x492493) != 4793490)) {
        val baseModifier = o0.p_2.a
        // The row spans the full width, and each button's modifier comes from
        // rowScope.a(baseModifier, 1.0f), the same call for all four keys.
        val rowModifier = androidx.compose.foundation.layout.d_2.c(baseModifier, 1.0f)
        val measurePolicy = D.z0_2.a(D.k.a, o0.c_2.z, composerImpl, 0)
        val compositeKey = composerImpl.P
        val localMap = composerImpl.m()
        val materialized = o0.a_2.c(composerImpl, rowModifier)
        val constructor = N0.j.b
        composerImpl.X()
        if (composerImpl.O) {
            composerImpl.l(constructor)
        } else {
            composerImpl.h0()
        }
        c0.b_2.x(composerImpl, measurePolicy, N0.j.g)
        c0.b_2.x(composerImpl, localMap, N0.j.f)
        val setCompositeKey = N0.j.j
        if (composerImpl.O || composerImpl.H() != compositeKey) {
            od.m_2.u(compositeKey, composerImpl, compositeKey, setCompositeKey)
        }
        c0.b_2.x(composerImpl, materialized, N0.j.d)
        val rowScope = D.D0_2.a
        // Each call moves its lambda's slot into bits 6..8, KeypadButton's onClick slot. The first
        // shifts left 6, the second left 3, the third stays, the fourth shifts right 3. 0x30
        // presets the label slot, and modifier's slot stays zero, so KeypadButton compares it.
        KeypadButton(rowScope.a(baseModifier, 1.0f), firstLabel, onFirst, composerImpl, ((dirty shl 6) and 0x380) or 0x30)
        KeypadButton(rowScope.a(baseModifier, 1.0f), secondLabel, onSecond, composerImpl, ((dirty shl 3) and 0x380) or 0x30)
        KeypadButton(rowScope.a(baseModifier, 1.0f), thirdLabel, onThird, composerImpl, (dirty and 0x380) or 0x30)
        KeypadButton(rowScope.a(baseModifier, 1.0f), fourthLabel, onFourth, composerImpl, ((dirty shr 3) and 0x380) or 0x30)
        composerImpl.p(true)
    } else {
        composerImpl.N()
    }
    val restartScope = composerImpl.r()
    if (restartScope != null) {
        restartScope.d = KeypadRowRestart(
            onFirst,
            onSecond,
            onThird,
            onFourth,
            firstLabel,
            secondLabel,
            thirdLabel,
            fourthLabel,
            changed,
            1,
        )
    }
}

@Suppress("UNCHECKED_CAST")
fun Keypad(viewModel: KeypadViewModel?, composer: c0.k, changed: Int) {
    var keypadViewModel = viewModel
    val composerImpl = composer as c0.o_2
    composerImpl.V(298959872)
    // Slot 0 is always forced to hold 2, so the second argument to composerImpl.K depends only on
    // bit 0 of changed.
    val dirty = changed or 2
    if (composerImpl.K(dirty and 1, (dirty and 3) != 2)) {
        composerImpl.P()
        // viewModel is kept only when changed bit 0 is set and composerImpl.w() is false. On the
        // other path KeypadViewModel is resolved from the current ViewModelStoreOwner, its extras
        // and the scope from yd.a_2.a. A missing owner throws IllegalStateException.
        if ((changed and 1) != 0 && !composerImpl.w()) {
            composerImpl.N()
        } else {
            floatarray.T(-1614864554)
            val owner: ViewModelStoreOwner = B2.b_2.a(composerImpl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val extras = h4.g_2.C(owner)
            val koinScope = yd.a_2.a(composerImpl)
            val resolved = resolveViewModel(KeypadViewModel::class, owner.viewModelStore, extras, koinScope)
            composerImpl.p(false)
            keypadViewModel = resolved as KeypadViewModel
        }
        composerImpl.q()
        val baseModifier = o0.p_2.a
        val columnModifier = androidx.compose.foundation.layout.d_2.c(baseModifier, 1.0f)
        val measurePolicy = D.z_2.a(D.k.c, o0.c_2.C, composerImpl, 0)
        val compositeKey = composerImpl.P
        val localMap = composerImpl.m()
        val materialized = o0.a_2.c(composerImpl, columnModifier)
        val constructor = N0.j.b
        composerImpl.X()
        if (composerImpl.O) {
            composerImpl.l(constructor)
        } else {
            composerImpl.h0()
        }
        c0.b_2.x(composerImpl, measurePolicy, N0.j.g)
        c0.b_2.x(composerImpl, localMap, N0.j.f)
        val setCompositeKey = N0.j.j
        if (composerImpl.O || composerImpl.H() != compositeKey) {
            od.m_2.u(compositeKey, composerImpl, compositeKey, setCompositeKey)
        }
        c0.b_2.x(composerImpl, materialized, N0.j.d)
        val empty = c0.j.a

        // Each key's action is a KeypadAction built from the view model and a code. It is
        // recreated only when composerImpl.i(keypadViewModel) is true or its slot is empty. Codes
        // by label: 1 uses 1, 2 uses 7, 3 uses 8, + uses 9, 4 uses 10, 5 uses 11, 6 uses 12, -
        // uses 2, 7 uses 3, 8 uses 4, 9 uses 5, 0 uses 6. Changing a label without its code leaves
        // the key's action as before.
        val oneChanged = composerImpl.i(keypadViewModel)
        var oneAction = composerImpl.H()
        if (oneChanged || oneAction == empty) {
            oneAction = KeypadAction(keypadViewModel, 1)
            composerImpl.e0(oneAction)
        }
        val onOne = oneAction as () -> Unit
        val twoChanged = composerImpl.i(keypadViewModel)
        var twoAction = composerImpl.H()
        if (twoChanged || twoAction == empty) {
            twoAction = KeypadAction(keypadViewModel, 7)
            composerImpl.e0(twoAction)
        }
        val onTwo = twoAction as () -> Unit
        val threeChanged = composerImpl.i(keypadViewModel)
        var threeAction = composerImpl.H()
        if (threeChanged || threeAction == empty) {
            threeAction = KeypadAction(keypadViewModel, 8)
            composerImpl.e0(threeAction)
        }
        val onThree = threeAction as () -> Unit
        val plusChanged = composerImpl.i(keypadViewModel)
        var plusAction = composerImpl.H()
        if (plusChanged || plusAction == empty) {
            plusAction = KeypadAction(keypadViewModel, 9)
            composerImpl.e0(plusAction)
        }
        // Rows run top to bottom as 1 2 3 +, then 4 5 6 -, then 7 8 9 0, with 16-unit spacers from
        // D.c_2.d between them.
        KeypadRow(onOne, onTwo, onThree, plusAction as () -> Unit, "1", "2", "3", "+", composerImpl, 14376960)
        val rowSpacing = 16f
        D.c_2.d(composerImpl, androidx.compose.foundation.layout.d_2.l(baseModifier, rowSpacing))

        val fourChanged = composerImpl.i(keypadViewModel)
        var fourAction = composerImpl.H()
        if (fourChanged || fourAction == empty) {
            fourAction = KeypadAction(keypadViewModel, 10)
            composerImpl.e0(fourAction)
        }
        val onFour = fourAction as () -> Unit
        val fiveChanged = composerImpl.i(keypadViewModel)
        var fiveAction = composerImpl.H()
        if (fiveChanged || fiveAction == empty) {
            fiveAction = KeypadAction(keypadViewModel, 11)
            composerImpl.e0(fiveAction)
        }
        val onFive = fiveAction as () -> Unit
        val sixChanged = composerImpl.i(keypadViewModel)
        var sixAction = composerImpl.H()
        if (sixChanged || sixAction == empty) {
            sixAction = KeypadAction(keypadViewModel, 12)
            composerImpl.e0(sixAction)
        }
        val onSix = sixAction as () -> Unit
        val minusChanged = composerImpl.i(keypadViewModel)
        var minusAction = composerImpl.H()
        if (minusChanged || minusAction == empty) {
            minusAction = KeypadAction(keypadViewModel, 2)
            composerImpl.e0(minusAction)
        }
        KeypadRow(onFour, onFive, onSix, minusAction as () -> Unit, "4", "5", "6", "-", composerImpl, 14376960)
        D.c_2.d(composerImpl, androidx.compose.foundation.layout.d_2.l(baseModifier, rowSpacing))

        val sevenChanged = composerImpl.i(keypadViewModel)
        var sevenAction = composerImpl.H()
        if (sevenChanged || sevenAction == empty) {
            sevenAction = KeypadAction(keypadViewModel, 3)
            composerImpl.e0(sevenAction)
        }
        val onSeven = sevenAction as () -> Unit
        val eightChanged = composerImpl.i(keypadViewModel)
        var eightAction = composerImpl.H()
        if (eightChanged || eightAction == empty) {
            eightAction = KeypadAction(keypadViewModel, 4)
            composerImpl.e0(eightAction)
        }
        val onEight = eightAction as () -> Unit
        val nineChanged = composerImpl.i(keypadViewModel)
        var nineAction = composerImpl.H()
        if (nineChanged || nineAction == empty) {
            nineAction = KeypadAction(keypadViewModel, 5)
            composerImpl.e0(nineAction)
        }
        val onNine = nineAction as () -> Unit
        val zeroChanged = composerImpl.i(keypadViewModel)
        var zeroAction = composerImpl.H()
        if (zeroChanged || zeroAction == empty) {
            zeroAction = KeypadAction(keypadViewModel, 6)
            composerImpl.e0(zeroAction)
        }
        KeypadRow(onSeven, onEight, onNine, zeroAction as () -> Unit, "7", "8", "9", "0", composerImpl, 14376960)
        composerImpl.p(true)
    } else {
        composerImpl.N()
    }
    val restartScope = composerImpl.r()
    if (restartScope != null) {
        // The restart lambda captures keypadViewModel after resolution, not the original argument.
        restartScope.d = KeypadRestart(keypadViewModel, changed, 8)
    }
}

fun SelectionHandle(
    offsetProvider: Q.m_2,
    isStartHandle: Boolean,
    direction: k1.j,
    handlesCrossed: Boolean,
    size: Long,
    lineHeight: Float,
    modifier: o0.s_2,
    composer: c0.k,
    changed: Int,
) {
    val composerImpl = composer as c0.o_2
    composerImpl.V(-466280168)
    // Slots: offsetProvider bits 0..2, isStartHandle 3..5, direction 6..8, handlesCrossed 9..11,
    // size 12..14, modifier 18..20. The size slot is forced to 0x2000 when changed leaves it
    // empty, then cleared out of maskedDirty. The run test compares the middle bits under 0x82493
    // with 533650.
    var dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composerImpl.g(offsetProvider) else composerImpl.i(offsetProvider)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.h(isStartHandle)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.g(direction)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.h(handlesCrossed)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or 0x2000
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composerImpl.g(modifier)) 1048576 else 524288)
    }
    var handleSize = size
    if (composerImpl.K(dirty and 1, (dirty and 0x82493) != 533650)) {
        composerImpl.P()
        val maskedDirty: Int
        if ((changed and 1) != 0 && !composerImpl.w()) {
            composerImpl.N()
            maskedDirty = dirty and 0xe000.inv()
        } else {
            maskedDirty = dirty and 0xe000.inv()
            // On this path the size argument is replaced by a fixed packed Long. The caller's size
            // is kept only when changed bit 0 is set and composerImpl.w() is false. Whichever
            // value wins also goes into the restart lambda.
            handleSize = 9205357640488583168L
        }
        composerImpl.q()
        // A start handle sits left for Ltr without crossing, or for Rtl with crossing; an end
        // handle is the opposite. Example: an end handle in Ltr, not crossed, gives isLeft = false
        // and alignment o0.a_2.a.
        val isLeft = if (isStartHandle) {
            direction == k1.j.Ltr && !handlesCrossed || direction == k1.j.Rtl && handlesCrossed
        } else {
            !(direction == k1.j.Ltr && !handlesCrossed || direction == k1.j.Rtl && handlesCrossed)
        }
        val alignment = if (isLeft) o0.a_2.b else o0.a_2.a
        val providerFlags = maskedDirty and 0xe
        // The semantics lambda Q.e_2 is rebuilt when isStartHandle's slot is 32, when
        // offsetProvider differs by its slot or by composerImpl.i, or when composerImpl.h(isLeft)
        // is true.
        val invalid = ((maskedDirty and 0x70) == 32) or
            (providerFlags == 4 || (maskedDirty and 8) != 0 && composerImpl.i(offsetProvider)) or
            composerImpl.h(isLeft)
        var semantics = composerImpl.H()
        if (invalid || semantics == c0.j.a) {
            semantics = Q.e_2(offsetProvider, isStartHandle, isLeft)
            composerImpl.e0(semantics)
        }
        @Suppress("UNCHECKED_CAST")
        val handleModifier = V0.m_2.c(modifier, false, semantics as (Any?) -> Unit)
        val viewConfiguration = composerImpl.k(O0.s0_2.s) as O0.g1_2
        // Only offsetProvider's slot is forwarded. 0x180 presets HandlePopup's content slot, so
        // HandlePopup compares alignment itself.
        HandlePopup(
            offsetProvider,
            alignment,
            k0.d_2.e(1365123137, Q.c_2(viewConfiguration, handleSize, isLeft, handleModifier, offsetProvider), composerImpl),
            composerImpl,
            providerFlags or 0x180,
        )
    } else {
        composerImpl.N()
    }
    val restartScope = composerImpl.r()
    if (restartScope != null) {
        restartScope.d = Q.d_2(offsetProvider, isStartHandle, direction, handlesCrossed, handleSize, lineHeight, modifier, changed)
    }
}

fun SelectionHandleIcon(
    modifier: o0.s_2,
    iconVisible: () -> Any?,
    isLeft: Boolean,
    composer: c0.k,
    changed: Int,
) {
    val composerImpl = composer as c0.o_2
    composerImpl.V(2111672474)
    // iconVisible and isLeft are always compared, even when changed already holds their slots.
    // modifier is compared only when its slot in changed is zero.
    val dirty = (if ((changed and 6) == 0) (if (composerImpl.g(modifier)) 4 else 2) or changed else changed) or
        (if (composerImpl.i(iconVisible)) 32 else 16) or (if (composerImpl.h(isLeft)) 256 else 128)
    if (composerImpl.K(dirty and 1, (dirty and 0x93) != 146)) {
        // Emits through D.c_2.d a node whose modifier is sized with Q.A_2.a and Q.A_2.b, and is
        // then combined with Q.i_2, which captures iconVisible and isLeft.
        D.c_2.d(
            composerImpl,
            o0.a_2.a(androidx.compose.foundation.layout.d_2.m(modifier, Q.A_2.a, Q.A_2.b), Q.i_2(iconVisible, isLeft, 0)),
        )
    } else {
        composerImpl.N()
    }
    val restartScope = composerImpl.r()
    if (restartScope != null) {
        restartScope.d = Q.f_2(changed, 0, modifier, iconVisible, isLeft)
    }
}

/**
 * Pool size is the processor count minus one, capped at 4 and raised to at least 2. So 8 cores
 * give 4, 4 cores give 3, and 2 cores give 2 (min gives 1, raised to 2). The fixed pool queues
 * tasks beyond that count, and its threads come from t3.b_2 built with isTaskExecutor.
 */
fun threadFactory(isTaskExecutor: Boolean): ExecutorService {
    val factory = t3.b_2(isTaskExecutor)
    val cpus = maxOf(
        2,
        minOf(Runtime.getRuntime().availableProcessors() - 1, 4)
    )
    val pool = Executors.newFixedThreadPool(cpus, factory)
    return pool
}

fun <T : Any> Class<T>.createProxy(handler: InvocationHandler?): T? {
    // A null handler gives null rather than a proxy. The receiver must be an interface, as
    // Proxy.newProxyInstance requires, and it must be visible from AppHelpers' class loader, which
    // defines the proxy.
    if (handler == null) { return null }
    return cast(Proxy.newProxyInstance(AppHelpers::class.java.classLoader, arrayOf(this), handler))
}

// Scrollbar extent for a recycler layout.
fun computeScrollExtent(
    state: T2.T,
    orientation: T2.u_2,
    startChild: View?,
    endChild: View?,
    layoutManager: T2.H_2,
    smoothScrollbarEnabled: Boolean,
): Int {
    // Returns 0 when layoutManager.v() or state.b() is 0, or when either edge child is null.
    // Non-smooth mode spans the T2.H_2.H values of the two children inclusively, so 3 and 7 give
    // 5. Smooth mode measures from orientation.e(startChild) to orientation.b(endChild) and caps
    // the result at orientation.l().
    if (layoutManager.v() != 0 && state.b() != 0 && startChild != null && endChild != null) {
        if (!smoothScrollbarEnabled) {
            return abs(T2.H_2.H(startChild) - T2.H_2.H(endChild)) + 1
        }
        val extend = orientation.b(endChild) - orientation.e(startChild)
        return min(orientation.l(), extend)
    }
    return 0
}

// Scrollbar offset for a recycler layout.
fun computeScrollOffset(
    state: T2.T,
    orientation: T2.u_2,
    startChild: View?,
    endChild: View?,
    layoutManager: T2.H_2,
    smoothScrollbarEnabled: Boolean,
    reverseLayout: Boolean,
): Int {
    if (layoutManager.v() != 0 && state.b() != 0 && startChild != null && endChild != null) {
        // itemsBefore: in normal order it is the smaller H value. In reverse order it is state.b()
        // minus the larger H value minus 1, so count 50 and max 44 give 5. Both are clamped at 0.
        val minPosition = min(T2.H_2.H(startChild), T2.H_2.H(endChild))
        val maxPosition = max(T2.H_2.H(startChild), T2.H_2.H(endChild))
        val itemsBefore = if (reverseLayout) {
            max(0, state.b() - maxPosition - 1)
        } else {
            max(0, minPosition)
        }
        if (!smoothScrollbarEnabled) {
            return itemsBefore
        }
        // The smooth offset is the average size per item times itemsBefore, plus orientation.k()
        // minus the start child's edge. Example: H values 10 and 14 over 500 pixels give 100 per
        // item, and 10 items before with k - e = 30 give 1030.
        val laidOutArea = abs(orientation.b(endChild) - orientation.e(startChild))
        val itemRange = abs(T2.H_2.H(startChild) - T2.H_2.H(endChild)) + 1
        val avgSizePerRow = laidOutArea.toFloat() / itemRange
        return Math.round(itemsBefore * avgSizePerRow + (orientation.k() - orientation.e(startChild)))
    }
    return 0
}

// Scrollbar range for a recycler layout.
fun computeScrollRange(
    state: T2.T,
    orientation: T2.u_2,
    startChild: View?,
    endChild: View?,
    layoutManager: T2.H_2,
    smoothScrollbarEnabled: Boolean,
): Int {
    if (layoutManager.v() != 0 && state.b() != 0 && startChild != null && endChild != null) {
        // Non-smooth mode returns state.b(). Smooth mode scales the average item size by it: 500
        // pixels over 5 items with 50 items gives 5000, truncated by toInt.
        if (!smoothScrollbarEnabled) {
            return state.b()
        }
        val laidOutArea = orientation.b(endChild) - orientation.e(startChild)
        val itemRange = abs(T2.H_2.H(startChild) - T2.H_2.H(endChild)) + 1
        return (laidOutArea.toFloat() / itemRange * state.b()).toInt()
    }
    return 0
}

/**
 * Bounds are inclusive on all four edges, so a point exactly on the right or bottom edge counts as
 * inside. NaN coordinates fail every comparison and give false.
 */
fun containsPoint(rect: u0.c_2, x: Float, y: Float): Boolean {
    val left = rect.a
    if (x <= rect.c && left <= x) {
        val top = rect.b
        if (y <= rect.d && top <= y) {
            return true
        }
    }
    return false
}

// Looks for a system-installed emoji font provider.
fun createEmojiConfig(context: Context): p2.q_2? {
    // The helper depends only on the API level, with 28 and above using p2.c_2. Both are built
    // with 24, and both later supply the provider's signatures through h.
    val helper: d6.y_2 = if (Build.VERSION.SDK_INT >= 28) p2.c_2(24) else d6.y_2(24)
    val packageManager = context.packageManager
    Q8.v_2.l(packageManager, "Package manager required to locate emoji font provider")
    val intent = Intent("androidx.content.action.LOAD_EMOJI_FONT")
    // Walks the providers that answer the LOAD_EMOJI_FONT intent and stops at the first whose
    // application has flag bit 1 set, ApplicationInfo.FLAG_SYSTEM. Entries without providerInfo
    // are skipped, and reaching the end leaves providerInfo null.
    val providers = packageManager.queryIntentContentProviders(intent, 0).iterator()
    var providerInfo: ProviderInfo?
    while (true) {
        if (!providers.hasNext()) {
            providerInfo = null
            break
        }
        providerInfo = providers.next().providerInfo
        if (providerInfo == null) {
            continue
        }
        val applicationInfo = providerInfo.applicationInfo
        if (applicationInfo != null && (applicationInfo.flags and 1) == 1) {
            break
        }
    }
    // All signatures go into one inner list wrapped in a single-element outer list, so the request
    // carries one certificate set. A NameNotFoundException is logged through Log.wtf and gives no
    // request rather than propagating.
    val fontRequest: U1.d_2? = if (providerInfo != null) {
        try {
            val authority = providerInfo.authority
            val packageName = providerInfo.packageName
            val signatures = helper.h(packageManager, packageName)
            val signaturesArray = ArrayList<ByteArray>()
            for (signature in signatures) {
                signaturesArray.add(signature.toByteArray())
            }
            val certificates = Collections.singletonList(signaturesArray)
            U1.d_2(authority, packageName, "emojicompat-emoji-font", certificates)
        } catch (e: PackageManager.NameNotFoundException) {
            Log.wtf("emoji2.text.DefaultEmojiConfig", e)
            null
        }
    } else {
        null
    }
    // Null whenever no provider was found or the request could not be built. Otherwise the request
    // is wrapped in p2.p_2 and then p2.q_2.
    return if (fontRequest != null) p2.q_2(p2.p_2(context, fontRequest)) else null
}

// Draws a black rectangle and circle of the given radius into a shared, reused bitmap.
fun renderToBitmap(density: s0.d_2, radius: Float): v0.e_2 {
    // size is twice the rounded-up radius, so radius 10.2 gives 22. The shared bitmap in rb.a_2.b
    // is replaced only when it or the canvas is missing, or when it is smaller than size in either
    // dimension. It therefore only grows and may exceed size. The return value is that shared
    // bitmap, which the next call draws over.
    val size = ceil(radius).toInt() * 2
    var bitmap = rb.a_2.b
    var canvas = rb.a_2.c
    var drawScope = rb.a_2.d
    if (bitmap == null || canvas == null || size > bitmap.a.width || size > bitmap.a.height) {
        bitmap = v0.N_2.f(size, size, 1)
        rb.a_2.b = bitmap
        canvas = v0.N_2.a(bitmap)
        rb.a_2.c = canvas
    }
    if (drawScope == null) {
        drawScope = x0.b_2()
        rb.a_2.d = drawScope
    }
    // The shared draw scope's density, layout direction, canvas and size are saved, overwritten
    // for this draw and restored at the end, so later users of rb.a_2.d see their earlier values
    // again.
    val drawParams = drawScope.a
    val layoutDirection = density.a.layoutDirection
    val width = bitmap.a.width.toFloat()
    val height = bitmap.a.height.toFloat()
    // Packs width's float bits into the high 32 bits and height's into the low 32. packedRadius
    // below puts the radius in both halves.
    val packedSize = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
    val savedDensity = drawParams.a
    val savedLayoutDirection = drawParams.b
    val savedCanvas = drawParams.c
    val savedSize = drawParams.d
    drawParams.a = density
    drawParams.b = layoutDirection
    drawParams.c = canvas
    drawParams.d = packedSize
    canvas.f()
    val packedRadius = (radius.toRawBits().toLong() shl 32) or (radius.toRawBits().toLong() and 0xffffffffL)
    x0.e_2.e0(drawScope, v0.t_2.b, 0L, drawScope.d(), 0.0f, 58)
    x0.e_2.e0(drawScope, v0.N_2.e(4278190080L), 0L, packedRadius, 0.0f, 120)
    x0.e_2.N(drawScope, v0.N_2.e(4278190080L), radius, packedRadius, null, 0, 120)
    canvas.r()
    drawParams.a = savedDensity
    drawParams.b = savedLayoutDirection
    drawParams.c = savedCanvas
    drawParams.d = savedSize
    return bitmap
}

/**
 * The level is mapped through Y.b4_2.f, and nothing is built unless the result is at least 1. The
 * message goes through String.format, so args must match its specifiers or an
 * IllegalFormatException is thrown. A mapped 1 logs a warning under the Firestore tag, and a
 * mapped 2 throws IllegalStateException.
 */
fun logFirestore(level: Int, tag: String, message: String, vararg args: Any?) {
    if (Y.b4_2.f(level) >= 1) {
        val builder = StringBuilder()
        builder.append("(25.1.4) [$tag]: ")
        builder.append(java.lang.String.format(message, *args))
        val logMessage = builder.toString()
        when (Y.b4_2.f(level)) {
            0 -> { Log.i("Firestore", logMessage) }
            1 -> { Log.w("Firestore", logMessage) }
            2 -> { throw IllegalStateException("Trying to log something on level NONE") }
        }
    }
}

/**
 * Built once and stored in AppHelpers.cachedAccessTimeIcon, so every later call returns the same
 * object. The builder uses a 24 by 24 size and viewport, a fill from v0.t_2.b, and one path with
 * three subpaths, each begun with path.k and ended with path.b().
 */
fun accessTimeIcon(): B0.g_2 {
    val cached = AppHelpers.cachedAccessTimeIcon
    if (cached != null) {
        return cached
    }
    val builder = B0.f_2("Rounded.AccessTime", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fill = v0.U(v0.t_2.b)
    val path = B0.h_2(0)
    path.k(11.99f, 2.0f)
    path.c(6.47f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
    path.o(4.47f, 10.0f, 9.99f, 10.0f)
    path.c(17.52f, 22.0f, 22.0f, 17.52f, 22.0f, 12.0f)
    path.n(17.52f, 2.0f, 11.99f, 2.0f)
    path.b()
    path.k(12.0f, 20.0f)
    path.d(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f)
    path.o(3.58f, -8.0f, 8.0f, -8.0f)
    path.o(8.0f, 3.58f, 8.0f, 8.0f)
    path.o(-3.58f, 8.0f, -8.0f, 8.0f)
    path.b()
    path.k(11.78f, 7.0f)
    path.h(-0.06f)
    path.d(-0.4f, 0.0f, -0.72f, 0.32f, -0.72f, 0.72f)
    path.s(4.72f)
    path.d(0.0f, 0.35f, 0.18f, 0.68f, 0.49f, 0.86f)
    path.j(4.15f, 2.49f)
    path.d(0.34f, 0.2f, 0.78f, 0.1f, 0.98f, -0.24f)
    path.d(0.21f, -0.34f, 0.1f, -0.79f, -0.25f, -0.99f)
    path.j(-3.87f, -2.3f)
    path.i(12.5f, 7.72f)
    path.d(0.0f, -0.4f, -0.32f, -0.72f, -0.72f, -0.72f)
    path.b()
    // The finished path is added with the fill before builder.b() produces the icon that is cached
    // and returned.
    B0.f_2.a(builder, path.a, fill, 2)
    val icon = builder.b()
    AppHelpers.cachedAccessTimeIcon = icon
    return icon
}
