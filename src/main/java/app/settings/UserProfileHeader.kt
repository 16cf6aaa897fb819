package app.settings

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.billing.CurrencyViewModel as SettingsViewModel
import app.prefs.UserOptions as SettingsUiState
import app.profile.DefaultsKt.cornerShape as cardShape
import com.google.firebase.auth.FirebaseAuth
import org.koin.androidx.compose.koinViewModel

/**
 * The Settings profile header: a card with the picture, the user's name (with the edit and upload
 * actions) and the account status.
 */
@Composable
fun UserProfileHeader(settings: SettingsUiState, onEditUserNameClick: () -> Unit, navController: NavHostController, viewModel: SettingsViewModel?, onUploadImage: () -> Unit) {
    // Resolve the view model from the current ViewModelStoreOwner
    val viewModel = viewModel ?: koinViewModel<SettingsViewModel>()
    // Throws NullPointerException when there is no current user.
    val currentUser = FirebaseAuth.getInstance().currentUser!!
    val email = currentUser.email
    var displayName = currentUser.displayName
    // The name typed into the view model wins over the account's name
    if (!(viewModel!!.userName.value as String).isBlank()) {
        displayName = viewModel!!.userName.value as String
    } else if (displayName.isNullOrBlank()) {
        displayName = "Username"
    }
    val profileInfo = settings.profilePhotoState
    // The bottom padding drops from 14 to 8 unless all three profile details are present.
    val contentPadding: PaddingValues = if (profileInfo.model != null && profileInfo.painter != null && profileInfo.state != null) {
        PaddingValues(14.dp, 14.dp, 14.dp, 14.dp)
    } else {
        PaddingValues(14.dp, 14.dp, 14.dp, 8.dp)
    }
    Card(
        Modifier.fillMaxWidth(1.0f),
        cardShape,
        CardDefaults.cardColors(MaterialTheme.colorScheme.surfaceContainer)
    ) {
        SettingsCardContent(
            contentPadding,
            settings,
            currentUser,
            email,
            navController,
            onEditUserNameClick,
            displayName,
            onUploadImage
        )
    }
}
