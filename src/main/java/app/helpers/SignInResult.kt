package app.helpers

import android.content.Context
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import app.sync.CategoryLoadListener
import app.sync.TaskCompleteListener
import app.util.AndroidUtils
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import expensetracker.ui.util.Snackbars
import kotlinx.coroutines.CoroutineScope

// Moved out of AppHelpers.kt (not built yet): the end of a sign-in, as AuthCompleteListener and
// ReauthListener call it.

fun handleSignInResult(
    task: Task<*>,
    user: FirebaseUser?,
    onNavigation: () -> Any?,
    snackbarScope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    context: Context
) {
    if (task.isSuccessful) {
        AndroidUtils.showToast(context, "Welcome to Ledgerly! You're signed in.", 1)
        // A failure to start the category fetch is printed and ignored, so sign-in still
        // navigates.
        try {
            FirebaseFirestore.getInstance().collection("Category").get().addOnCompleteListener(CategoryLoadListener(1))
        } catch (fsE: FirebaseFirestoreException) {
            fsE.printStackTrace()
        } catch (genericErr: Exception) {
            genericErr.printStackTrace()
        }
        // The verification email goes only to a non-null user that is not a guest and whose
        // e-mail is not verified yet. It completes asynchronously.
        if (user != null && !user.isAnonymous) {
            if (!user.isEmailVerified) {
                user.sendEmailVerification()
                    .addOnCompleteListener(TaskCompleteListener(context, 6))
            }
        }
        // Navigation happens right after the asynchronous calls are started, not after they
        // finish.
        onNavigation()
        return
    }
    // On failure nothing navigates. A snackbar appears only if the exception carries a localized
    // message.
    task.exception?.localizedMessage?.let { message ->
        Snackbars.showSnackbar(snackbarScope, snackbarHostState, message, SnackbarDuration.Short)
    }
}
