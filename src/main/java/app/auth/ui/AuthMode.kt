package app.auth.ui

/**
 * What the e-mail screen does (AuthRoutes.SignInWithEmail.isLinkAccount picks it): SignIn offers
 * sign-in and account creation; LinkAccount, reached from Settings, links the address to the signed-in guest.
 * ExpenseActionHandler (kind 2) dispatches on the ordinal (0 sign in, 1 the other).
 */
enum class AuthMode {
    SignIn,
    LinkAccount,
}
