/*
 * Shows whether the notification and phone-state permissions are allowed, and on opening asks for
 * whichever are missing. Each flag starts from a permission check. The launcher's results update
 * the flags, which recomposes the status lines and hides the Settings button once both are
 * allowed.
 */
package app.paywall

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import app.profile.DefaultsKt.cornerShape as dialogShape
import util.isTiramisuOrAbove

// Moved out of DialogsKt.kt: the Settings screen's call-end reminder dialog (CallEndReminderDialog),
// which asks for the notification and phone-state permissions.
@Composable
fun showPermissionDialog(showDialog: Boolean, onDismiss: () -> Unit) {
    // Returning before any remember drops the flags while the dialog is hidden, so each opening
    // checks the permissions afresh.
    if (!showDialog) return
    val context = LocalContext.current
    // Below Android 13 notifications need no runtime permission
    val notificationsGranted = remember {
        mutableStateOf(
            !isTiramisuOrAbove ||
                ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) ==
                PackageManager.PERMISSION_GRANTED
        )
    }
    val phoneGranted = remember {
        mutableStateOf(
            ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) ==
                PackageManager.PERMISSION_GRANTED
        )
    }
    // The result map holds only the permissions that were asked for, so a flag that was not
    // requested keeps its value.
    val permissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { results ->
        results[Manifest.permission.POST_NOTIFICATIONS]?.let { notificationsGranted.value = it }
        results[Manifest.permission.READ_PHONE_STATE]?.let { phoneGranted.value = it }
    }
    // Keyed on Unit, this runs once each time the dialog enters composition, not on every
    // recomposition. When both permissions are already allowed the list is empty and nothing is
    // launched.
    LaunchedEffect(Unit) {
        val missing = buildList {
            if (!notificationsGranted.value) add(Manifest.permission.POST_NOTIFICATIONS)
            if (!phoneGranted.value) add(Manifest.permission.READ_PHONE_STATE)
        }
        if (missing.isNotEmpty()) permissionLauncher.launch(missing.toTypedArray())
    }
    // Tapping outside and the OK button both only dismiss; neither asks for the permissions again.
    AlertDialog(
        onDismissRequest = { onDismiss() },
        confirmButton = {
            TextButton(onClick = { onDismiss() }) {
                Text("OK")
            }
        },
        dismissButton = {
            if (!notificationsGranted.value || !phoneGranted.value) {
                // Shown only while a permission is missing. It opens the app's own details page in
                // the system settings, built from its package name, and closes the dialog.
                TextButton(onClick = {
                    context.startActivity(
                        Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", context.packageName, null)
                        )
                    )
                    onDismiss()
                }) {
                    Text("Settings")
                }
            }
        },
        icon = { Icon(Icons.Default.Notifications, contentDescription = null) },
        title = { Text("Permissions") },
        text = {
            Column {
                // These lines read the flags, so they change as soon as the launcher reports a
                // result.
                Text(if (notificationsGranted.value) "Notifications allowed" else "Notifications not allowed")
                Text(if (phoneGranted.value) "Phone state allowed" else "Phone state not allowed")
            }
        },
        shape = dialogShape,
        containerColor = MaterialTheme.colorScheme.surfaceContainerHigh
    )
}
