package app.account.signin

import android.content.Context
import androidx.credentials.exceptions.GetCredentialException
import appregistry.AppRegistry
import authdata.AuthUser
import com.google.firebase.auth.FirebaseAuth
import coroutines.CoroutineScope
import credentials.CredentialClient
import credentials.CredentialRequest
import mapping.BundleWriter
import material.SnackbarHostState
import app.navigation.args.NavActionLambda
import signin.SignInMode
import expensetracker.ui.util.ExpenseUtils

/**
 * Fetches a credential and then either signs in (ordinal 0) or runs the c call on the current user
 * (ordinal 1).
 */
class CredentialSignIn(
    val repository: CredentialClient,
    val context: Context,
    val request: CredentialRequest,
    val authType: SignInMode,
    val auth: FirebaseAuth,
    val scope: CoroutineScope,
    val uiState: SnackbarHostState,
    val action: NavActionLambda,
    val appContext: Context,
): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(launchScope: CoroutineScope) {
        try {
            // Throws GetCredentialException when no credential is obtained. The first catch block
            // handles it.
            val result = repository.requestCredential(
                context,
                request
            ).credential
            // Only ordinals 0 and 1 are handled. Any other value throws, and the generic catch
            // turns that into a snackbar.
            when (authType.ordinal) {
                0 -> {
                    auth.b(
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
                        CategoryDeleteTask(
                            4,
                            scope,
                            uiState
                        )
                    )
                }
                // The !! throws when auth.f is null. The cast throws when it is not an AuthUser.
                // The generic catch shows both as a snackbar.
                1 ->
                    auth.f!!.let {
                        val credential = BundleWriter.toAuthCredential(result)
                        // The FirebaseAuth used is the one for the user's own app name, which may
                        // differ from auth.
                        FirebaseAuth.getInstance(
                            AppRegistry.getApp(
                                (it as AuthUser).appName
                            )
                        ).c(
                            it,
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
                            CategoryDeleteTask(
                                5,
                                scope,
                                uiState
                            )
                        )
                    }
                else -> throw NoWhenBranchMatchedException()
            }
        } catch (e: GetCredentialException) {
            // e.type is matched as an exact string. Types not listed get the generic retry
            // message.
            ExpenseUtils.showSnackbar(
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
                2
            )
        } catch (e: Exception) {
            // This catch must stay after the GetCredentialException one, or it would take those
            // cases too. Failures reported later through the listeners are not caught here.
            ExpenseUtils.showSnackbar(
                scope,
                uiState,
                e.localizedMessage ?: "Sign-in failed! Please try again.",
                2
            )
        }
    }
}
