/*
 * Bundles many small no-argument actions into one callable. The constructor stores a kind together
 * with a target and an argument, and invoke switches on kind, casts both values to the types that
 * branch expects and runs it. Most branches update a view-model flow, a back stack or a state
 * holder, or launch a coroutine, and then return Unit. Kinds 8, 12, 13, 14, 15, 16 and 21 return a
 * computed value instead. Any kind not matched, whether above 23 or negative, falls to the last
 * branch. A kind that does not match the stored types surfaces as a ClassCastException at invoke
 * time, not at construction.
 */
package app.actions

import G.E_2
import G2.D_2
import G2.N_2
import H2.r_2
import H2.s_2
import O0.a1_2
import O0.t0_2
import Qc.b0_2
import Y.k4_2
import android.content.Context
import c0.Y_2
import floatarray.d0_2
import floatarray.x_2
import floatarray.y_2
import clickguard.ClickGuardState
import com.solbebex.expensetracker.shared.core_domain.model.category.Category
import com.solbebex.expensetracker.shared.navigation.route.CategoryTabRoutes.CategoryScreen2
import currency.Currency
import dd.t_2
import effects.CategoryOpenLambda
import effects.ScrollLambda
import expense.ExpenseViewState
import kotlinx.serialization.json.internal.JsonException
import nav.ResultProvider
import app.ui.navigation.NavActionLambda
import timeperiod.DonutTimePeriod
import timeperiod.JournalTimePeriod
import settings.LanguageCode
import settings.SettingValue
import app.prefs.ThemeMode
import app.billing.CalculatorViewModel
import app.billing.CurrencyViewModel
import app.billing.MainViewModel
import app.billing.SetCategoryNoteAction
import app.billing.SetLanguageSettingAction
import app.billing.SetNameSettingAction
import app.billing.SetOptionFalseS
import wb.H_2
import x.O0_2

class DispatchAction : Function0<Any?> {
    val kind: Int
    val target: Any?
    val argument: Any?

    constructor(kind: Int, target: Any?, argument: Any?) {
        this.kind = kind
        this.target = target
        this.argument = argument
    }

    /**
     * This constructor fixes kind at 2, the back-stack branch, which expects exactly these two
     * types.
     */
    constructor(state: G2.n_2, entry: G2.i_2, flag: Boolean) {
        this.kind = 2
        this.target = state
        this.argument = entry
    }

    /**
     * The parameter order differs from the first constructor (argument comes first), so callers
     * must match it.
     */
    constructor(argument: D_2, target: Any?, kind: Int) {
        this.kind = kind
        this.argument = argument
        this.target = target
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (this.kind) {
            0 -> {
                OpenComparisonChart(this.target, this.argument).invoke()
                return Unit
            }
            1 -> {
                val viewModel = this.target as MainViewModel
                val period = this.argument as JournalTimePeriod
                viewModel.journalPeriod.value = period
                return Unit
            }
            2 -> {
                val navigatorState = this.target as G2.n_2
                val entry = this.argument as G2.i_2
                // Holding navigatorState.a keeps the read of the back stack and the write of the
                // trimmed list together for any other code that locks the same object.
                synchronized(navigatorState.a) {
                    val backStack: b0_2 = navigatorState.b
                    val entries = backStack.value as Iterable<*>
                    val remaining = ArrayList<Any?>()
                    // Keeps the entries that come before the given one
                    for (item in entries) {
                        // Trimming stops at the first equal entry. With [A, B, C], entry B leaves
                        // [A] and entry A leaves []. An entry not present keeps the whole list.
                        if (item as G2.i_2 == entry) {
                            break
                        }
                        remaining.add(item)
                    }
                    backStack.j(null, remaining)
                }
                return Unit
            }
            3 -> {
                val navController = this.argument as D_2
                // Navigation targets ResultProvider.route, with NavActionLambda(navController, 0)
                // supplying the navigation options.
                navController.b((this.target as ResultProvider).route, NavActionLambda(navController, 0))
                return Unit
            }
            4 -> {
                (this.target as r_2).e(this.argument as G2.i_2, false)
                return Unit
            }
            5 -> {
                val first = this.target as Function0<*>
                val second = this.argument as Function0<*>
                // The order is fixed: first runs before second.
                first.invoke()
                second.invoke()
                return Unit
            }
            6 -> {
                val guard = this.target as ClickGuardState
                val context = this.argument as Context
                guard.guard(s_2(context, 1))
                return Unit
            }
            7 -> {
                val viewModel = this.target as CurrencyViewModel
                // The enum's name, not its ordinal, is passed on, so renaming a constant changes
                // the value the action receives; kinds 9, 10 and 11 follow the same rule.
                val value = (this.argument as ThemeMode).name
                viewModel.runAction(SetCategoryNoteAction(viewModel, value, null))
                return Unit
            }
            8 -> {
                return (this.target as Kc.o_2).a(this.argument as CharSequence)
            }
            9 -> {
                val viewModel = this.target as CurrencyViewModel
                val value = (this.argument as Currency).name
                viewModel.runAction(SetNameSettingAction(viewModel, value, null))
                return Unit
            }
            10 -> {
                val viewModel = this.target as CurrencyViewModel
                val value = (this.argument as LanguageCode).name
                viewModel.runAction(SetLanguageSettingAction(viewModel, value, null))
                return Unit
            }
            11 -> {
                (this.target as Function1<Any?, Any?>).invoke((this.argument as SettingValue).name)
                return Unit
            }
            12 -> {
                val scope = this.target as c4.f_2
                val clazz = this.argument as wb.d_2
                return h4.g_2.Q(Pair(scope, clazz))
            }
            13 -> {
                val serialName = this.target as String
                val values = this.argument as Yc.e_2
                // The descriptor is built by H_2.l from the serial name, ad.c_2.h, an empty
                // type-parameter array and Yc.d_2 over the values.
                return H_2.l(serialName, ad.c_2.h, emptyArray<ad.g_2>(), Yc.d_2(values, 0))
            }
            14 -> {
                val serializer = this.target as y_2
                val serialName = this.argument as String
                // An existing descriptor in serializer.c is reused. Otherwise a new x_2 is sized
                // to the enum's constant count, and each constant's name is added with flag false,
                // in declaration order.
                var enumDescriptor: d0_2? = serializer.c as x_2?
                if (enumDescriptor == null) {
                    val elements = serializer.b as Array<Enum<*>>
                    val length = elements.size
                    enumDescriptor = x_2(serialName, length)
                    for (value in elements) {
                        enumDescriptor.k(value.name, false)
                    }
                }
                return enumDescriptor
            }
            15 -> {
                val serialName = this.target as String
                val serializer = this.argument as y_2
                return H_2.l(serialName, ad.k.j, emptyArray<ad.g_2>(), N_2(serializer, 10))
            }
            16 -> {
                val keyDescriptor = this.target as ad.g_2
                val json = this.argument as dd.c_2
                // Maps every alternative name to the index of the element that declares it. A name
                // seen twice, either within one element or across elements, throws JsonException.
                // For example, element 0 with names ["a","b"] and element 1 with ["b"] fails at
                // "b", and the message cites element 1 and element 0.
                val linkedMap = LinkedHashMap<String, Int>()
                val configuration = json.a
                ed.k.o(keyDescriptor, json)
                val elementCount = keyDescriptor.f()
                for (index in 0 until elementCount) {
                    val annotations: Iterable<*> = keyDescriptor.h(index)
                    val jsonNamesList = ArrayList<Any?>()
                    for (annotation in annotations) {
                        if (annotation is t_2) {
                            jsonNamesList.add(annotation)
                        }
                    }
                    // Each element's annotations are filtered to t_2 and reduced to one value or
                    // null by V0. Elements without one, or with null names, add nothing.
                    val suggestedName = bb.n_2.V0(jsonNamesList) as t_2?
                    if (suggestedName != null) {
                        val names: Array<out String>? = suggestedName.names
                        if (names != null) {
                            for (suggestedNames in names) {
                                // The message wording depends on the descriptor kind: "enum value"
                                // when e() equals ad.j.g, otherwise "property".
                                val kind = if (keyDescriptor.e() == ad.j.g) "enum value" else "property"
                                if (linkedMap.containsKey(suggestedNames)) {
                                    val message = "The suggested name '" + suggestedNames + "' for " + kind + " " +
                                        keyDescriptor.g(index) + " is already one of the names for " + kind + " " +
                                        keyDescriptor.g((bb.B_2.Y(suggestedNames, linkedMap) as Number).toInt()) +
                                        " in " + keyDescriptor
                                    throw JsonException(message)
                                }
                                linkedMap[suggestedNames] = index
                            }
                        }
                    }
                }
                // When no element declares any name, the shared bb.w_2.a is returned instead of
                // the empty map.
                return if (linkedMap.isEmpty()) bb.w_2.a else linkedMap
            }
            17 -> {
                val keyboardController = this.target as a1_2?
                (this.argument as Y_2).value = ExpenseViewState.Calculator
                if (keyboardController != null) {
                    (keyboardController as t0_2).a()
                }
                return Unit
            }
            18 -> {
                val navController = this.argument as D_2
                val category = (this.target as Category).category
                D_2.c(navController, CategoryScreen2(category))
                return Unit
            }
            19 -> {
                ConfirmCalculator(this.target, this.argument).invoke()
                return Unit
            }
            20 -> {
                val viewModel = this.target as CurrencyViewModel
                (this.argument as Y_2).value = false
                viewModel.runAction(SetOptionFalseS(viewModel, null))
                return Unit
            }
            21 -> {
                val coroutineScope = this.target as Nc.B_2
                val state = this.argument as E_2
                // The launch result from Nc.E_2.z is returned here, whereas kind 22 launches the
                // same way and returns Unit.
                return Nc.E_2.z(coroutineScope, null, null, CategoryOpenLambda(state, null), 3)
            }
            22 -> {
                val coroutineScope = this.target as Nc.B_2
                val listState = this.argument as O0_2
                Nc.E_2.z(coroutineScope, null, null, ScrollLambda(listState, null), 3)
                return Unit
            }
            23 -> {
                val viewModel = this.target as MainViewModel
                val period = this.argument as DonutTimePeriod
                viewModel.donutPeriod.value = period
                return Unit
            }
            else -> {
                val coroutineScope = this.target as Nc.B_2
                val hostState = this.argument as k4_2
                // Kinds not matched above end here, passing this fixed message and 1 to C3.f_2.U
                // with the scope and host state.
                val message = "Backup pending. Connect to the internet."
                C3.f_2.U(coroutineScope, hostState, message, 1)
                return Unit
            }
        }
    }
}
