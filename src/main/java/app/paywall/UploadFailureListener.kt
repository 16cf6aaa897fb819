/*
 * Handles a failed Google Play services Task for an image transfer, and kind chooses the reaction.
 * 0 sets an uploading flag to false and shows the failure's message. Any other value gives the
 * CurrencyViewModel an empty image URL and shows a fixed download message.
 */
package app.paywall

import android.content.Context
import androidx.compose.runtime.MutableState
import app.billing.CurrencyViewModel
import app.toast.displayToast
import com.google.android.gms.tasks.OnFailureListener

/**
 * kind decides what target must be. 0 expects a MutableState<Boolean>. Any other value expects a
 * CurrencyViewModel.
 */
class UploadFailureListener(
    private val kind: Int,
    private val context: Context,
    private val target: Any?
) : OnFailureListener {

    override fun onFailure(e: Exception) {
        when (kind) {

            0 -> {
                val uploading = target as MutableState<Boolean>
                uploading.value = false
                // If localizedMessage is null, the string template inserts the text "null" after
                // the colon.
                context.displayToast("Image upload failed: ${e.localizedMessage}", 0)
            }

            else -> {
                // A target that is not a CurrencyViewModel throws ClassCastException only when a
                // failure arrives, not when the listener is built.
                val dataSource = target as CurrencyViewModel
                dataSource.setImageUrl("")
                context.displayToast("Image download failed", 0)
            }
        }
    }
}
