package app.navigation.args

import androidx.navigation.NavHostController
import androidx.navigation.NavInflater
import com.solbebex.expensetracker.shared.navigation.route.AuthRoutes
import com.solbebex.expensetracker.shared.navigation.route.HomeTabRoutes
import com.solbebex.expensetracker.shared.navigation.route.SettingsTabRoutes

class NavActionLambda(
    val owner: NavHostController,
    val index: Int
) : Function0<Any?> {

    /**
     * The index selects the action; any index not listed pops the back stack.
     */
    override fun invoke(): Any? {
        when (index) {
            0 -> {
                // Kinds 0 and 1 are NavController's own lambdas. Kind 0 updated its back callback
                // (enabled when allowed and at least two entries remain), from state that is private
                // to NavController, which keeps it up to date itself; here it does nothing.
                return Unit
            }
            1 -> {
                val context = owner.context
                val provider = owner.navigatorProvider
                // NavController's navInflater: an inflater for its context and navigators.
                return NavInflater(context, provider)
            }
            2 -> {
                val x = SettingsTabRoutes.LinkOrCreateNewAccount
                owner.navigate(x)
                return Unit
            }
            3 -> {
                val x = SettingsTabRoutes.CurrencySelection
                owner.navigate(x)
                return Unit
            }
            4 -> {
                val x = SettingsTabRoutes.CurrencySearch
                owner.navigate(x)
                return Unit
            }
            5 -> {
                owner.popToRoot()
                return Unit
            }
            6 -> {
                // Indexes 6 and 7 differ only in this flag.
                val email = AuthRoutes.SignInWithEmail(true)
                owner.navigate(email)
                return Unit
            }
            7 -> {
                val email = AuthRoutes.SignInWithEmail(false)
                owner.navigate(email)
                return Unit
            }
            // These indexes all lead to the same route; 11 and 14 share another.
            8, 9, 10, 12, 13 -> {
                owner.navigateTo(HomeTabRoutes.HomeTab)
                return Unit
            }
            11, 14 -> {
                owner.navigateTo(AuthRoutes.SignInTab)
                return Unit
            }
            else -> {
                owner.popBackStack()
                return Unit
            }
        }
    }
}
