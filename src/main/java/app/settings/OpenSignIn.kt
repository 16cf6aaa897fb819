package app.settings

import androidx.navigation.NavHostController
import com.solbebex.expensetracker.shared.navigation.route.SettingsTabRoutes

/** "Sign In or Link Account" (a guest in the profile header): opens the link-or-create-account screen. */
fun NavHostController.openSignIn() {
    navigate(SettingsTabRoutes.LinkOrCreateNewAccount)
}
