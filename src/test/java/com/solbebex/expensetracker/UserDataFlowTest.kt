/*
 * Runs MainViewModel under Robolectric against the shared FirebaseAuth and Firestore instances and
 * a DataStore file named test, then checks three hand-offs in order. An anonymous sign-in plus one
 * expense written to the Data collection must turn the expenses state into Success carrying that
 * expense's amount. A theme written through the repository must show up in uiState. Signing out
 * must put the expenses state back to Loading. Each step idles the main looper before it reads, so
 * that posted auth and snapshot callbacks have run.
 */
package com.solbebex.expensetracker

import android.app.Application
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.test.core.app.ApplicationProvider
import app.analytics.NavigationLogger
import app.billing.MainViewModel
import app.prefs.PreferenceKeys
import app.prefs.PreferencesRepository
import app.prefs.ThemeMode
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.initialize
import com.solbebex.expensetracker.shared.core_domain.model.expense.Expense
import com.solbebex.expensetracker.shared.core_domain.model.expense.Wallet
import com.solbebex.expensetracker.shared.util.dnt.Response
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The main view model follows the signed-in user's expenses and the stored settings. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserDataFlowTest {
    /**
     * FirebaseAuth.getInstance gives one instance for the whole process, so signing out here, even
     * after a failed assertion, keeps a user from carrying into the next test.
     */
    @After
    fun signOut() = FirebaseAuth.getInstance().signOut()

    @Test
    fun signedInUsersExpensesAndSettingsReachTheMainViewModel() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Firebase.initialize(app)
        val repository = PreferencesRepository(PreferenceDataStoreFactory.create { app.preferencesDataStoreFile("test") })
        val analytics = FirebaseAnalytics.getInstance(app)
        val auth = FirebaseAuth.getInstance()
        val viewModel = MainViewModel(repository, auth, NavigationLogger(analytics), analytics)

        auth.signInAnonymously()
        FirebaseFirestore.getInstance().collection("Data").document("e1").set(Expense(id = "e1", wallet = Wallet("Food", 120)))
        ShadowLooper.idleMainLooper()
        // The cast throws if the state is still Loading or an error, which fails the test just as
        // the assertion would.
        val expenses = viewModel._expensesState.value as Response.Success<List<Expense>>
        assertEquals(listOf(120), expenses.data.map { it.wallet.amount })

        repository.write(PreferenceKeys.themeModeKey, ThemeMode.DARK.name)
        val collecting = viewModel.viewModelScope.launch { viewModel.uiState.collect {} }
        // Polls up to 100 times with a 20 ms sleep, about two seconds in all, because the stored
        // value reaches uiState asynchronously; the collector above keeps uiState subscribed
        // meanwhile and is cancelled before the assertion.
        repeat(100) { if (viewModel.uiState.value.themeMode != ThemeMode.DARK) { ShadowLooper.idleMainLooper(); Thread.sleep(20) } }
        collecting.cancel()
        assertEquals(ThemeMode.DARK, viewModel.uiState.value.themeMode)

        auth.signOut()
        ShadowLooper.idleMainLooper()
        assertEquals(Response.Loading, viewModel._expensesState.value)
    }
}
