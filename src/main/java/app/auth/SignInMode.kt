package app.auth

/**
 * What a Google sign-in does with the credential it gets: DEFAULT signs in with it, LINK adds it
 * to the signed-in guest account (CredentialSignIn reads the ordinal, 0 and 1).
 */
enum class SignInMode {
    DEFAULT,
    LINK,
}
