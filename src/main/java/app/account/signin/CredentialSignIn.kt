/*
 * Asks Credential Manager for a credential, converts it with BundleWriter into a Firebase auth
 * credential, and then either signs in or links it to the current user, depending on the
 * SignInMode ordinal. The Firebase task gets an AuthCompleteListener for the result and an
 * AuthCancelListener for cancellation, so outcomes arrive later through those listeners, not from
 * invoke. Credential failures, and any exception thrown before the task starts, become long
 * snackbars on uiState.
 */
package app.account.signin

import android.content.Context
import androidx.credentials.exceptions.GetCredentialException
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.CoroutineScope
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import mapping.BundleWriter
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import app.navigation.args.NavActionLambda
import app.auth.SignInMode
import expensetracker.ui.util.Snackbars

/**
 * Fetches a credential and then either signs in (ordinal 0) or links it to the current user
 * (ordinal 1).
 */
class CredentialSignIn(
    val repository: CredentialManager,
    val context: Context,
    val request: GetCredentialRequest,
    val authType: SignInMode,
    val auth: FirebaseAuth,
    val scope: CoroutineScope,
    val uiState: SnackbarHostState,
    val action: NavActionLambda,
    val appContext: Context,
): suspend (CoroutineScope) -> Unit {
    /**
     * getCredential suspends until a credential is chosen or the request fails. context goes to
     * getCredential, while appContext is what the completion listener receives.
     */
    override suspend fun invoke(launchScope: CoroutineScope) {
        try {
            val result = repository.getCredential(
                context,
                request
            ).credential
            // Ordinal 0 signs in and ordinal 1 links. Any other constant throws
            // NoWhenBranchMatchedException, which has no message, so the generic catch shows
            // "Sign-in failed! Please try again.".
            when (authType.ordinal) {
                0 -> {
                    // The listeners are added after the task has started, but Play services tasks
                    // still call a listener added after completion, so an early result is not
                    // lost.
                    auth.signInWithCredential(
                        BundleWriter.toAuthCredential(
                            result
                        )
                    ).addOnCompleteListener(
                        AuthCompleteListener(
                            auth,
                            action,
                            scope,
                            uiState,
                            appContext,
                            0
                        )
                    ).addOnCanceledListener(
                        AuthCancelListener(
                            4,
                            scope,
                            uiState
                        )
                    )
                }
                // The !! throws when there is no current user. The generic catch shows it as a
                // snackbar.
                1 ->
                    auth.currentUser!!.let {
                        // The credential is converted only after the non-null check on currentUser
                        // has passed, so a missing user fails before any conversion.
                        val credential = BundleWriter.toAuthCredential(result)
                        // Linking adds the credential to the existing account instead of starting
                        // a new session. Its listeners get 1 and 5, where the sign-in path uses 0
                        // and 4.
                        it.linkWithCredential(
                            credential
                        ).addOnCompleteListener(
                            AuthCompleteListener(
                                auth,
                                action,
                                scope,
                                uiState,
                                appContext,
                                1
                            )
                        ).addOnCanceledListener(
                            AuthCancelListener(
                                5,
                                scope,
                                uiState
                            )
                        )
                    }
                else -> throw NoWhenBranchMatchedException()
            }
        } catch (e: GetCredentialException) {
            // Failures are matched on the full exception type string. For example,
            // TYPE_USER_CANCELED gives the short "canceled" text, and any type not listed gets the
            // generic retry text.
            Snackbars.showSnackbar(
                scope,
                uiState,
                when (e.type) {
                    "android.credentials.GetCredentialException.TYPE_USER_CANCELED"
                    -> "Sign-in attempt canceled"
                    "android.credentials.GetCredentialException.TYPE_INTERRUPTED"
                    -> "Sign-in failed due to an internal issue"
                    "android.credentials.GetCredentialException.TYPE_NO_CREDENTIAL"
                    -> "Sign-in failed. Please try again. If the issue persists, try using Email or Guest sign-in. Google Sign-in is currently experiencing issues on some devices, and a fix is on the way."
                    else -> "Something went wrong, please try again."
                },
                SnackbarDuration.Long
            )
        } catch (e: Exception) {
            // Anything else, such as the !! failure or an unknown mode, shows its localized
            // message, or the fixed fallback text when that message is null.
            Snackbars.showSnackbar(
                scope,
                uiState,
                e.localizedMessage ?: "Sign-in failed! Please try again.",
                SnackbarDuration.Long
            )
        }
    }
}
