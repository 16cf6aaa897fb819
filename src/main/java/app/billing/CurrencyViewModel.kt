package app.billing

import androidx.lifecycle.ViewModel
import app.prefs.PreferencesRepository
import com.google.android.play.core.appupdate.AppUpdateManager

/**
 * The settings screens' view model (its callers also call it DataSource): the settings repository
 * and the in-app update manager.
 */
class CurrencyViewModel(
    val repository: PreferencesRepository,
    val appUpdateManager: AppUpdateManager
) : ViewModel()
