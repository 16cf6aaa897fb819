/*
 * Packs several unrelated callbacks into one function object that picks its behaviour from an
 * integer kind and casts its five captured values and its argument to match. Kind 0 cuts a shared
 * list of back stack entries up to the visited entry and hands that slice to a graph visitor. Kind
 * 1 deletes a category through a view model. Kind 3 draws a ring of coloured arcs. Kind 2 and
 * every other kind register navigation destinations on a NavGraphBuilder. Only kind 0 keeps state
 * across calls: an IntRef cursor into the list, so its calls must follow list order.
 */
package app.nav.graph

import android.os.Bundle
import androidx.navigation.NavBackStackEntry as NavDestinationEntry
import androidx.navigation.NavHostController as NavigationController
import app.billing.BillingViewModel
import app.billing.CategoryViewModel
import app.billing.ExpenseViewModel
import app.billing.MainViewModel
import app.prefs.UserOptions
import app.expense.util.ShowMoreExpensesScreen
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.solbebex.expensetracker.shared.navigation.route.CategoryTabRoutes.AddExpense
import com.solbebex.expensetracker.shared.navigation.route.CategoryTabRoutes.CategoryScreen1
import com.solbebex.expensetracker.shared.navigation.route.CategoryTabRoutes.CategoryScreen2
import com.solbebex.expensetracker.shared.navigation.route.CategoryTabRoutes.CategoryScreen3
import com.solbebex.expensetracker.shared.navigation.route.CategoryTabRoutes.MoreStatsAtCategoryScreen2
import com.solbebex.expensetracker.shared.navigation.route.HomeTabRoutes.DonutChart
import com.solbebex.expensetracker.shared.navigation.route.HomeTabRoutes.EditExpense
import com.solbebex.expensetracker.shared.navigation.route.HomeTabRoutes.Home
import com.solbebex.expensetracker.shared.navigation.route.HomeTabRoutes.Last7Or30DaysExpensesInDetailAtHome
import com.solbebex.expensetracker.shared.navigation.route.HomeTabRoutes.ShowMoreExpensesAtHome
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * kind selects the branch in invoke, and the required type of first through fifth and of the
 * argument depends on it. A wrongly typed value fails with ClassCastException only when invoke
 * runs, not at construction.
 */
class RouteGraphLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val wildcardGenerated = first as Ref.BooleanRef
                val arr = second as ArrayList<Any?>
                val saveState = third as Ref.IntRef
                val callback = fourth as INavDestinationGraphVisitor
                val directParent = fifth as Bundle
                val visitGeneratedEntry = p1 as NavDestinationEntry
                wildcardGenerated.element = true
                // indexOf compares with equals and returns the first match, so a duplicated entry
                // always ends its slice at the earliest occurrence. An entry absent from arr gives
                // -1 and an empty slice.
                val entryIndex = arr.indexOf(visitGeneratedEntry)
                val nestedGraph: kotlin.collections.List<Any?> =
                    if (entryIndex != -1) {
                        // The slice runs from the cursor up to and including the entry, and also
                        // moves the cursor only after subList has read it. With arr = [A, B, C, D]
                        // and cursor 0, visiting C gives [A, B, C] and cursor 3; then D gives [D]
                        // and cursor 4. An entry whose index lies before the cursor makes subList
                        // throw. The slice is a view backed by arr.
                        arr.subList(saveState.element, entryIndex + 1).also { saveState.element = entryIndex + 1 }
                    } else {
                        emptyList()
                    }
                // The flag is already set at this point, even when the slice passed here is empty.
                callback.visit(
                    visitGeneratedEntry.destination,
                    directParent,
                    visitGeneratedEntry,
                    nestedGraph
                )
            }
            1 -> {
                val viewModel = first as CategoryViewModel
                val scope = second as CoroutineScope
                val snackbarHostState = third as SnackbarHostState
                val onDeleted = fourth as () -> Unit
                val category = fifth as MutableState<String>
                // The trailing lambda writes an empty string back into the captured category
                // state; whether and when it runs is up to deleteCategory.
                viewModel.deleteCategory(category.value, scope, snackbarHostState, onDeleted) { category.value = "" }
            }
            2 -> {
                val navController = first as NavigationController
                val userOptions = second as UserOptions
                val mainViewModel = third as MainViewModel
                val categoryViewModel = fourth as CategoryViewModel
                val expenseViewModel = fifth as ExpenseViewModel
                // The argument is the builder that receives the destinations. Each destination is
                // keyed by its route type through the reified composable overload.
                val this_ = p1 as NavGraphBuilder
                // All screens here share the controller, options and view models captured at
                // construction; categoryViewModel goes to this screen alone.
                this_.composable<CategoryScreen1>(
                    enterTransition = { EnterTransition.None },
                    exitTransition = { ExitTransition.None },
                    popEnterTransition = { EnterTransition.None },
                    popExitTransition = { ExitTransition.None }
                ) { navBackStackEntry ->
                    ExpenseScreen(navController, navBackStackEntry, userOptions, mainViewModel, categoryViewModel, expenseViewModel)
                }
                this_.composable<CategoryScreen2>(
                    enterTransition = { EnterTransition.None },
                    exitTransition = { ExitTransition.None },
                    popEnterTransition = { EnterTransition.None },
                    popExitTransition = { ExitTransition.None }
                ) { navBackStackEntry ->
                    RouteCategoryScreen2(navController, navBackStackEntry, userOptions, mainViewModel)
                }
                this_.composable<CategoryScreen3>(
                    enterTransition = { EnterTransition.None },
                    exitTransition = { ExitTransition.None },
                    popEnterTransition = { EnterTransition.None },
                    popExitTransition = { ExitTransition.None }
                ) { navBackStackEntry ->
                    ExpenseScreenCallToAdd(navController, navBackStackEntry, userOptions, mainViewModel, expenseViewModel)
                }
                // Only enter and exit are given here, so the pop transitions are left to
                // composable's defaults.
                this_.composable<AddExpense>(
                    enterTransition = { EnterTransition.None },
                    exitTransition = { ExitTransition.None }
                ) { navBackStackEntry ->
                    AddExpenseScreenCallToAdd(navController, userOptions, expenseViewModel, mainViewModel, navBackStackEntry)
                }
                // This screen slides in with MoreStatsEntry and leaves on back with
                // MoreStatsReturn, while exit and pop enter stay None.
                this_.composable<MoreStatsAtCategoryScreen2>(
                    enterTransition = { MoreStatsEntry },
                    exitTransition = { ExitTransition.None },
                    popEnterTransition = { EnterTransition.None },
                    popExitTransition = { MoreStatsReturn }
                ) { navBackStackEntry ->
                    MoreStatsScreen(navController, navBackStackEntry, userOptions, mainViewModel)
                }
            }
            3 -> {
                val style = first as Stroke
                val cumulativeRev = second as ArrayList<Float>
                val animationProgress = third as State<Float>
                val slices = fourth as List<Color>
                val maxFraction = fifth as State<Float>
                val dSub = p1 as DrawScope
                val stroke = style.width
                val arcSize = dSub.size
                // The bounding square is inset by half the stroke so the stroke stays inside the
                // canvas. With a 200 by 300 canvas and stroke 20, halfW is 90, the centre is (100,
                // 150), topLeft is (10, 60) and the square is 180 by 180.
                val halfW = (arcSize.minDimension - stroke) / 2f
                val cx = arcSize.center.x - halfW
                val cy = arcSize.center.y - halfW
                val topLeft = Offset(cx, cy)
                val drawSize = Size(halfW * 2f, halfW * 2f)
                // drawArc counts degrees clockwise from three o'clock, so subtracting 90 starts
                // the first arc at twelve o'clock, turned further by the animated value.
                var startAngle = animationProgress.value - 90f

                // Each element scaled by maxFraction is that slice's own sweep in degrees, and
                // slices needs a colour for every index or the lookup throws. With maxFraction 180
                // and element 0.5 the sweep is 90, drawn from start + 0.9 for 88.2 degrees.
                cumulativeRev.forEachIndexed { index, fraction ->
                    val sweep = maxFraction.value * fraction
                    // 隣り合う弧の間に 1.8 度の隙間を空ける
                    dSub.drawArc(
                        color = slices[index],
                        startAngle = 0.9f + startAngle,
                        sweepAngle = sweep - 1.8f,
                        useCenter = false,
                        topLeft = topLeft,
                        size = drawSize,
                        style = style
                    )
                    // The next slice starts where this slice's full sweep ends, not where its
                    // trimmed arc ends, so the trimming never shifts later slices.
                    startAngle += sweep
                }
            }
            else -> {
                // Any kind other than 0 to 3, negative ones included, lands here and registers the
                // home tab's destinations on the builder passed as the argument.
                val navController = first as NavigationController
                val userOptions = second as UserOptions
                val mainViewModel = third as MainViewModel
                val expenseViewModel = fourth as ExpenseViewModel
                val billingViewModel = fifth as BillingViewModel
                val this_ = p1 as NavGraphBuilder
                this_.composable<Home>(
                    enterTransition = { HomeEnterTransition },
                    exitTransition = { HomeExitTransition },
                    popEnterTransition = { HomePopEnterTransition },
                    popExitTransition = { HomePopExitTransition }
                ) { navBackStackEntry ->
                    HomeScreen(navController, navBackStackEntry, userOptions, mainViewModel, expenseViewModel, billingViewModel)
                }
                // Kind 2 also registers AddExpense, with a different screen. Each registration
                // applies only to the builder that its own invocation receives.
                this_.composable<AddExpense>(
                    enterTransition = { HomeEnterTransition },
                    exitTransition = { HomeExitTransition }
                ) { navBackStackEntry ->
                    AddExpenseScreen(navController, userOptions, expenseViewModel, mainViewModel, navBackStackEntry)
                }
                this_.composable<EditExpense>(
                    enterTransition = { EditEnterTransition },
                    exitTransition = { EditExitTransition }
                ) { navBackStackEntry ->
                    EditExpenseScreen(navController, navBackStackEntry, userOptions, expenseViewModel, mainViewModel)
                }
                this_.composable<Last7Or30DaysExpensesInDetailAtHome>(
                    enterTransition = { MoreStatsEntry },
                    exitTransition = { MoreStatsExit }
                ) { navBackStackEntry ->
                    Last7Or30DaysExpensesScreen(navController, navBackStackEntry, userOptions, mainViewModel)
                }
                this_.composable<DonutChart>(
                    enterTransition = { MoreStatsEntry },
                    exitTransition = { MoreStatsExit }
                ) { navBackStackEntry ->
                    DonutChartScreen(navController, navBackStackEntry, userOptions, mainViewModel)
                }
                // Unlike its neighbours, this destination also reuses the home enter and exit
                // transitions for its pop transitions.
                this_.composable<ShowMoreExpensesAtHome>(
                    enterTransition = { HomeEnterTransition },
                    exitTransition = { HomeExitTransition },
                    popEnterTransition = { HomeEnterTransition },
                    popExitTransition = { HomeExitTransition }
                ) { navBackStackEntry ->
                    ShowMoreExpensesScreen(navController, navBackStackEntry, userOptions, mainViewModel, expenseViewModel)
                }
            }
        }
    }
}
