/*
 * Runs one of three Firebase e-mail and password operations when invoked as a () -> Unit, chosen
 * by caseIndex. The fields hold untyped values that each branch casts back, and the secondary
 * constructor gives them their types. Each returned Task gets an AuthCompleteListener and an
 * AuthCancelListener built with the same code, and that code differs from caseIndex: case 1 passes
 * 0, case 2 passes 3 and case 3 passes 1. An unknown caseIndex fails only when invoke runs, not at
 * construction.
 */
package app.emailauth

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import app.account.signin.AuthCancelListener
import app.account.signin.AuthCompleteListener
import app.navigation.args.NavActionLambda
import com.google.firebase.auth.EmailAuthProvider
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.CoroutineScope

/**
 * The e-mail account actions, DeferredAuthAction's cases 1 to 3 (moved here with their bodies):
 * 1 creates the account, 2 links the address to the current (guest) user, 3 signs in; each then ends in
 * AuthCompleteListener (handleSignInResult), which runs [callback] on success.
 */
class EmailAuthAction(
    private val primary: Any?,
    private val secondary: Any?,
    private val quaternary: Any?,
    private val callback: Any?,
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
    private val tertiary: Any?,
    private val caseIndex: Int
) : () -> Unit {
    /**
     * The arguments map by position, so password lands in quaternary and context in tertiary; the
     * branches read them back from those fields.
     */
    constructor(auth: FirebaseAuth, email: String, password: String, onSuccess: NavActionLambda, scope: CoroutineScope,
        snackbarHostState: SnackbarHostState, context: Context, caseIndex: Int
    ) : this(auth as Any?, email, password, onSuccess, scope, snackbarHostState, context, caseIndex)

    /**
     * The casts run on every call, so a wrong argument type surfaces here as ClassCastException
     * rather than in the constructor.
     */
    override fun invoke() {
        when (caseIndex) {

            1 -> {
                val auth = primary as FirebaseAuth
                val email = secondary as String
                val password = quaternary as String
                val onSuccess = callback as NavActionLambda
                val context = tertiary as Context
                // The completion listener and the cancel listener both carry code 0, which marks
                // this account creation to them.
                auth.createUserWithEmailAndPassword(email, password)
                    .addOnCompleteListener(AuthCompleteListener(auth, onSuccess, scope, snackbarHostState, context, 0))
                    .addOnCanceledListener(AuthCancelListener(0, scope, snackbarHostState))
            }

            2 -> {
                val auth = primary as FirebaseAuth
                val email = secondary as String
                val password = quaternary as String
                val onSuccess = callback as NavActionLambda
                val context = tertiary as Context
                // This throws NullPointerException when nobody is signed in. Linking requires a
                // current user.
                val user = auth.currentUser!!
                // Linking attaches the e-mail credential to the user already signed in instead of
                // creating a new account; its listeners carry code 3.
                user.linkWithCredential(EmailAuthProvider.getCredential(email, password))
                    .addOnCompleteListener(AuthCompleteListener(auth, onSuccess, scope, snackbarHostState, context, 3))
                    .addOnCanceledListener(AuthCancelListener(3, scope, snackbarHostState))
            }

            3 -> {
                val auth = primary as FirebaseAuth
                val email = secondary as String
                val password = quaternary as String
                val onSuccess = callback as NavActionLambda
                val context = tertiary as Context
                // This signs in an existing account; its listeners carry code 1 even though this
                // is case 3.
                auth.signInWithEmailAndPassword(email, password)
                    .addOnCompleteListener(AuthCompleteListener(auth, onSuccess, scope, snackbarHostState, context, 1))
                    .addOnCanceledListener(AuthCancelListener(1, scope, snackbarHostState))
            }
            else -> throw IllegalArgumentException("EmailAuthAction case $caseIndex")
        }
    }
}
