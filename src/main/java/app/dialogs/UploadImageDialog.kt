/*
 * Shows the profile picture dialog and runs its two Storage tasks. An uploading flag shows a
 * spinner and disables both buttons from the moment the gallery picker launches until the picker
 * returns nothing or the upload succeeds. On failure, the flag is handed to the failure listener.
 * uploadProfilePicture and removeProfilePicture chain Storage task listeners and close the dialog
 * through onDismiss on success.
 */
package app.dialogs

import android.content.Context
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.billing.CurrencyViewModel
import app.images.ActionDispatcher
import app.images.FailureHandler
import app.images.SuccessHandler
import app.paywall.GalleryButtonContent
import app.paywall.UploadFailureListener
import app.profile.getProfilePictureReference
import org.koin.androidx.compose.koinViewModel
import app.profile.DefaultsKt.cornerShape as dialogShape

/**
 * The Settings profile picture dialog: "Upload From Gallery" picks an image and uploads it to
 * the user's Storage object (getProfilePictureReference), whose download URL becomes the stored
 * picture; "Remove" deletes the object and clears the stored picture. Failures show the toasts of
 * UploadFailureListener (upload) and FailureHandler kind 1 (delete).
 */
@Composable
fun UploadImageDialog(visible: Boolean, onDismiss: () -> Unit, currencyViewModel: CurrencyViewModel?) {
    // Returning early while hidden takes the picker launcher and uploading state out of
    // composition, so they are created fresh each time the dialog opens.
    if (!visible) return
    // A null view model argument falls back to the one Koin provides.
    val store = currencyViewModel ?: koinViewModel<CurrencyViewModel>()
    val context = LocalContext.current
    val uploading = remember { mutableStateOf(false) }
    // A null uri, as when the picker is cancelled, clears uploading so both buttons are enabled
    // again.
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri == null) uploading.value = false else uploadProfilePicture(context, store, uri, uploading, onDismiss)
    }
    val style = MaterialTheme.typography.bodyLarge
    AlertDialog(
        onDismissRequest = { onDismiss() },
        confirmButton = {
            TextButton(onClick = { onDismiss() }) {
                Text("Close")
            }
        },
        title = { Text("Profile Picture") },
        text = {
            Column {
                if (uploading.value) CircularProgressIndicator()
                // uploading is set before the picker launches, so both buttons stay disabled while
                // the picker is open.
                TextButton(enabled = !uploading.value, onClick = {
                    uploading.value = true
                    picker.launch("image/*")
                }) { GalleryButtonContent(0, style)() }
                // Remove does not set uploading, so both buttons stay enabled while the delete
                // runs.
                TextButton(enabled = !uploading.value, onClick = { removeProfilePicture(context, store, onDismiss) }) {
                    GalleryButtonContent(1, style)()
                }
            }
        },
        shape = dialogShape,
        containerColor = MaterialTheme.colorScheme.surfaceContainerHigh
    )
}

/** Uploads the picked image, then stores its download URL as the profile picture. */
private fun uploadProfilePicture(context: Context, store: CurrencyViewModel, uri: Uri, uploading: MutableState<Boolean>, onDone: () -> Unit) {
    // The same reference serves both the upload and the later downloadUrl call, so the URL read is
    // the one for the object just written.
    val reference = getProfilePictureReference()
    reference.putFile(uri)
        .addOnSuccessListener {
            // The download URL is requested only after putFile succeeds. Its result goes to
            // SuccessHandler wrapping ActionDispatcher(store, 0), and its failure goes to
            // UploadFailureListener kind 1 with the store.
            reference.downloadUrl
                .addOnSuccessListener(SuccessHandler(ActionDispatcher(store, 0), 0))
                .addOnFailureListener(UploadFailureListener(1, context, store))
            // uploading is cleared and the dialog closed as soon as the URL request starts,
            // without waiting for it, so the dialog can be gone before the stored picture changes.
            uploading.value = false
            onDone()
        }
        .addOnFailureListener(UploadFailureListener(0, context, uploading))
}

/** Deletes the user's picture from Storage, then clears the stored one. */
private fun removeProfilePicture(context: Context, store: CurrencyViewModel, onDone: () -> Unit) {
    // On success, the stored URL is set to an empty string and the dialog closes. On failure,
    // FailureHandler kind 1 runs and the dialog stays open.
    getProfilePictureReference().delete()
        .addOnSuccessListener {
            store.setImageUrl("")
            onDone()
        }
        .addOnFailureListener(FailureHandler(context, 1))
}
