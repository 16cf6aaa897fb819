/*
 * Applies one of several small conversions to its single argument, with the conversion picked by
 * the index given at construction. Each branch casts the argument to the type it expects, so a
 * wrong argument type throws ClassCastException. The branches build view models from
 * CreationExtras, unwrap a Context, walk NavDestination parents and start nodes, set
 * NavOptionsBuilder flags and return transition values. Branch 19 builds further instances with
 * indices 20 and 21. Any index without its own branch returns ScreenTransitions.secondary.
 */
package app.navigation.args

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import app.actions.ActionLambda

class NavFunctionLambda(
    val index: Int
) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (index) {
            1 -> return SavedStateViewModel()
            19 -> {
                val scope = p1 as v.o_2
                // Compares the value from c() with the one from a() as Currency; the two results
                // differ only in which side gets the negating lambda (20 on the second side, or 21
                // on the first) and which gets ActionLambda(11).
                val iEnabled = (scope.c() as Currency) > (scope.a() as Currency)
                val iTransform = if (iEnabled) {
                    androidx.compose.animation.a_2.d(
                        v.E_2.i(ActionLambda(11)).a(v.E_2.c(null, 3)),
                        v.E_2.j(NavFunctionLambda(20)).a(v.E_2.d(null, 3))
                    )
                } else {
                    androidx.compose.animation.a_2.d(
                        v.E_2.i(NavFunctionLambda(21)).a(v.E_2.c(null, 3)),
                        v.E_2.j(ActionLambda(11)).a(v.E_2.d(null, 3))
                    )
                }
                iTransform.d = androidx.compose.animation.a_2.c(2)
                return iTransform
            }
            20 -> {
                // Negates an Int, for example 120 gives -120; Int.MIN_VALUE negates to itself
                // because of overflow.
                return -(p1 as Int)
            }
            21 -> {
                return -(p1 as Int)
            }
            16 -> {
                val x = p1 as NavDestination
                // Returns the parent only when this destination is that parent's start
                // destination. For example, a parent with startDestId 5 and x with id 5 gives the
                // parent, while x with id 7 gives null. A missing parent also gives null. Branch
                // 15 does the same.
                return x.parent?.takeIf { it.graphImpl.startDestId == x.destinationImpl.id }
            }
            8 -> {
                val enterSpec = w.d_2.r(300, 0, null, 6)
                val enterOffset = TransitionHelper(3, ActionLambda(11))
                val enter = v.J_2(v.Y_2(null, v.W(enterOffset, enterSpec), null, null, null, 61))
                    .a(v.E_2.c(w.d_2.r(300, 0, null, 6), 2))
                val exitSpec = w.d_2.r(300, 0, null, 6)
                val exitOffset = TransitionHelper(4, ActionLambda(11))
                return androidx.compose.animation.a_2.d(
                    enter,
                    v.K_2(v.Y_2(null, v.W(exitOffset, exitSpec), null, null, null, 61))
                        .a(v.E_2.d(w.d_2.r(300, 0, null, 6), 2))
                )
            }
            10 -> {
                // Branches 10 and 12 pass the same 700 spec and differ only in calling c or d.
                return v.E_2.c(w.d_2.r(700, 0, null, 6), 2)
            }
            12 -> {
                return v.E_2.d(w.d_2.r(700, 0, null, 6), 2)
            }
            2 -> {
                val context = p1 as Context
                val wrapper = context as? ContextWrapper
                // Unwraps one layer only; a Context that is not a ContextWrapper gives null.
                // Branch 0 is identical.
                return wrapper?.baseContext
            }
            15 -> {
                val x = p1 as NavDestination
                return x.parent?.takeIf { it.graphImpl.startDestId == x.destinationImpl.id }
            }
            0 -> {
                val x = p1 as Context
                val wrapper = x as? ContextWrapper
                return wrapper?.baseContext
            }
            3 -> {
                val x = p1 as Context
                // No unwrapping: a wrapper around an Activity gives null here.
                return x as? Activity
            }
            9 -> {
                val extras = p1 as CreationExtras
                // Each call creates a new handle; createSavedStateHandle throws
                // IllegalArgumentException when the extras lack the saved-state registry owner or
                // view model store owner keys.
                val handle = extras.createSavedStateHandle()
                return ComposeNavigatorHolder(handle)
            }
            14 -> {
                val extras = p1 as CreationExtras
                val handle = extras.createSavedStateHandle()
                return EntrySavedStateViewModel(handle)
            }
            11 -> {
                // The destination cast throws ClassCastException before the loop is reached if it
                // is not a ComposeNavDestinationHolder.
                val b = ((p1 as v.o_2).c() as NavDestinationEntry).destination
                val destination = b as ComposeNavDestinationHolder
                val backStack = ListUtils.hierarchy(destination)
                // Walks the hierarchy; no destination type yields a value, so the result is always null.
                for (d in backStack) {
                    when (d) {
                        is ComposeNavDestinationHolder -> continue
                        is DialogDestination -> Unit
                    }
                }
                return null
            }
            13 -> {
                val x = p1 as NavDestinationEntry
                return x.entryKey
            }
            6 -> {
                val x = p1 as NavOptionsBuilder
                // Sets only this flag and leaves the other options on the builder unchanged;
                // branch 17 does the same for restoreState.
                x.launchSingleTop = true
                return Unit
            }
            17 -> {
                val x = p1 as NavOptionsBuilder
                x.restoreState = true
                return Unit
            }
            7 -> {
                // Accepts no value: null is rejected and anything else fails the cast.
                if (p1 == null) throw NullPointerException()
                throw ClassCastException()
            }
            23 -> {
                // Identity: returns the argument unchanged, null included.
                return p1
            }
            5 -> {
                val nav = p1 as NavDestination
                return if (nav is NavComposeDestination) {
                    // Only a NavComposeDestination looks up its graph's start node; that lookup
                    // may itself give null.
                    nav.graphImpl.findNode(nav.graphImpl.startDestId)
                } else {
                    null
                }
            }
            4 -> {
                val nav = p1 as NavDestination
                return nav.parent
            }
            22 -> {
                // Only IterableSequence is checked at runtime; the element type argument is
                // erased.
                val c = p1 as IterableSequence<Any?>
                return c.iterator()
            }
            24 -> {
                // True only for null.
                return p1 == null
            }
            18 -> {
                val x = p1 as NavDestination
                return x.destinationImpl.id
            }
            // Indices 25 and 28 give the same primary value, while 26 reads TransitionSet instead
            // of ScreenTransitions.
            25 -> return ScreenTransitions.primary
            26 -> return TransitionSet.primary
            27 -> return ScreenTransitions.secondary
            28 -> return ScreenTransitions.primary
            else -> return ScreenTransitions.secondary
        }
    }
}
