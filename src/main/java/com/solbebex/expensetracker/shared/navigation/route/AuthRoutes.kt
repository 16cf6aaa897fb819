/*
 * Groups @Serializable route types; only SignInWithEmail carries data, a Boolean flag.
 */
package com.solbebex.expensetracker.shared.navigation.route

import kotlinx.serialization.Serializable

object AuthRoutes {

    @Serializable
    object OnBoarding

    @Serializable
    object SignIn

    @Serializable
    object SignInTab

    @Serializable
    data class SignInWithEmail(
        val isLinkAccount: Boolean
    )
}
