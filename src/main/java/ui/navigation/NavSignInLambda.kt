/*
 * Calls one of three sign-in screens, chosen by the index set at construction, giving each one the
 * shared dependency, options and sign-in helper plus the composer from the third argument. Index 0
 * shows the start screen and index 1 the auth flow. Any other index reads the SignInWithEmail
 * route from the back-stack entry and uses it to choose between link-account and plain sign-in
 * mode for the email screen. The call always returns B_2.a.
 */
package ui.navigation

import G2.D_2
import G2.i_2
import ab.B_2
import auth.AuthMode
import authflow.AuthFlow
import c0.k
import com.solbebex.expensetracker.shared.navigation.route.AuthRoutes
import emailauth.EmailSignInScreen
import app.prefs.UserOptions
import pb.p_2
import screens.SignInStartScreen
import signin.SignInHelper

class NavSignInLambda(
    @JvmField val dependency: D_2,
    @JvmField val callback: UserOptions,
    @JvmField val signInDependency: SignInHelper,
    @JvmField val index: Int
) : p_2 {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?
    ): Any {
        // Cast before the branch, so a wrong second argument throws even for indexes 0 and 1,
        // which never read it.
        val navBackStackEntry = p2 as i_2
        val composer = p3 as k
        when(index) {
            0 -> SignInStartScreen(
                dependency,
                callback,
                signInDependency,
                composer,
                512
            )
            1 -> AuthFlow(dependency, callback, signInDependency, composer, 512)
            else -> {
                // The route is decoded from the back-stack entry for the SignInWithEmail class;
                // the cast below throws if another route type comes back.
                val route = t3.z_2.w0(navBackStackEntry, AuthRoutes.SignInWithEmail::class)
                // isLinkAccount true selects AuthMode.LinkAccount, otherwise the screen runs in
                // plain SignIn mode.
                val authFlow = if ((route as AuthRoutes.SignInWithEmail).isLinkAccount) {
                    AuthMode.LinkAccount
                } else {
                    AuthMode.SignIn
                }
                EmailSignInScreen(
                    dependency,
                    callback,
                    authFlow,
                    signInDependency,
                    composer,
                    4096
                )
            }
        }
        return B_2.a
    }
}
