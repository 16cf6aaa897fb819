package app.billing

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.prefs.PreferencesRepository
import com.google.firebase.auth.FirebaseAuth

/**
 * The subscription state. Nothing is bought on this build, so every flag stays false: no load is
 * running and the user has neither an intro discount nor a yearly plan.
 */
class BillingViewModel(
    val database: PreferencesRepository,
    val auth: FirebaseAuth,
    val context: Context
) : ViewModel() {
    /** While true, the root content stays hidden. */
    val isLoading = mutableStateOf(false)
    val isProcessing = mutableStateOf(false)

    val isIntroDiscount = mutableStateOf(false)
    val isYearlySubscribed = mutableStateOf(false)
}
