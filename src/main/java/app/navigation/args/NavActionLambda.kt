package app.navigation.args

import com.solbebex.expensetracker.shared.navigation.route.AuthRoutes
import com.solbebex.expensetracker.shared.navigation.route.HomeTabRoutes
import com.solbebex.expensetracker.shared.navigation.route.SettingsTabRoutes

class NavActionLambda(
    val owner: NavigationController,
    val index: Int
) : Function0<Any?> {

    /**
     * The index selects the action; any index not listed pops the back stack.
     */
    override fun invoke(): Any? {
        when (index) {
            0 -> {
                val controller = owner
                val backCallback = controller.backPressedCallback
                // Back handling is enabled only when allowed and at least two entries remain, so
                // it is off at the root entry.
                backCallback.value = controller.backPressedEnabled && controller.backStackSize() > 1
                backCallback.callback?.invoke()
                return Unit
            }
            1 -> {
                val context = owner.context
                val provider = owner.controllerImpl.navigatorProvider
                return NavigationBarState()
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
