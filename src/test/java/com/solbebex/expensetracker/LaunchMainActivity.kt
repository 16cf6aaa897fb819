package com.solbebex.expensetracker

import androidx.test.core.app.ActivityScenario
import app.prefs.PreferenceKeys
import app.prefs.PreferencesRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import org.robolectric.shadows.ShadowLooper

/** Starts the app as a returning user: the first open's disclaimer was seen (SettingsLinksJobsTest opens it). */
fun launchMainActivity(): ActivityScenario<MainActivity> {
    // off the main thread, which the app's own settings edits need while this one waits
    val write = CoroutineScope(Dispatchers.IO).launch {
        GlobalContext.get().get<PreferencesRepository>().write(PreferenceKeys.openDisclaimerDialogKey, false)
    }
    while (!write.isCompleted) { ShadowLooper.idleMainLooper(); Thread.sleep(10) }
    return ActivityScenario.launch(MainActivity::class.java)
}
