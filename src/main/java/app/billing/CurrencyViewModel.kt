package app.billing

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.prefs.PreferenceKeys
import app.prefs.PreferencesRepository
import app.prefs.ThemeMode
import currency.Currency
import viewmodels.SetOptionTask
import com.google.android.play.core.appupdate.AppUpdateManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The name most settings writers use for CurrencyViewModel. */
typealias DataSource = CurrencyViewModel

/**
 * The settings screens' view model (its callers also call it DataSource): the settings repository
 * and the in-app update manager.
 */
class CurrencyViewModel(
    val repository: PreferencesRepository,
    val appUpdateManager: AppUpdateManager
) : ViewModel() {
    /** The action classes' name for [repository]. */
    val database: PreferencesRepository get() = repository

    /** Stores the profile picture's URL (an empty string clears it). */
    fun setImageUrl(url: String) {
        viewModelScope.launch { setProfilePictureUri(url) }
    }

    /** Runs a settings writer in the view model's scope. */
    fun dispatch(action: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch(block = action)
    }

    /** The user name stored by the edit-name dialog; blank until one is stored. */
    val userName = mutableStateOf("")

    init {
        viewModelScope.launch {
            repository.dataStore.data.collect { userName.value = it[PreferenceKeys.userNameKey] ?: "" }
        }
    }

    /** The edit-name dialog's save (the dialog's name for it): stores name as the user name. */
    fun addCurrency(context: Context, name: String) {
        viewModelScope.launch { repository.write(PreferenceKeys.userNameKey, name) }
    }

    /** The theme dialog's choice (DispatchAction kind 7: SetCategoryNoteAction): stores the mode's name under themeModeKey. */
    fun setThemeMode(mode: ThemeMode) {
        viewModelScope.launch { SetCategoryNoteAction(this@CurrencyViewModel, mode.name)() }
    }

    /** Runs a settings writer of the action classes (the rewarded ad's ad-free time) in the view model's scope. */
    fun execute(action: DeleteByIdAction) {
        viewModelScope.launch { action() }
    }

    /** CurrencyRow's click (DispatchAction kind 9: SetNameSettingAction): stores the currency's name under currencyKey. */
    fun select(currency: Currency) {
        viewModelScope.launch { SetNameSettingAction(this@CurrencyViewModel, currency.name)() }
    }

    /** Runs the symbol/code switch's write (ActionRunner variant 1). */
    fun setOption(task: SetOptionTask) {
        viewModelScope.launch { task() }
    }

    /** Runs the currency visibility switch's write (CurrencyVisibilityToggle). */
    fun launch(task: SetCurrencyVisibility) {
        viewModelScope.launch { task() }
    }
}
