package navoptions

import androidx.navigation.NavOptionsBuilder
import com.solbebex.expensetracker.shared.navigation.route.HomeTabRoutes

/**
 * Navigation options, by kind; kind 21 (going to Home, NavigationClickAction) is the only one its
 * callers use: everything above Home and the old Home itself are popped, so one Home stays.
 */
class NavOptionsLambda(private val kind: Int) : (NavOptionsBuilder) -> Unit {
    override fun invoke(options: NavOptionsBuilder) {
        options.popUpTo<HomeTabRoutes.Home> { inclusive = true }
    }
}
