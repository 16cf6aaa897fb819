/*
 * Holds app-wide screen state. Settings are read from the preferences DataStore, and expenses,
 * categories, filter, period and session are kept as Response values in MutableStateFlows. Those
 * flows are combined into derived StateFlows that screens collect. On construction it registers an
 * auth listener and launches ObserveSession on the IO dispatcher. Firestore document listeners are
 * added through the companion's task and kept by document path, and onCleared removes them along
 * with the auth listener. selectPeriod feeds the session flow, and loadMonth derives one month's
 * list from expensesFlow.
 */
package app.billing

import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.annotation.RequiresApi
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.NavigationLogger
import timeperiod.DonutTimePeriod
import timeperiod.JournalTimePeriod
import app.prefs.PreferenceKeys
import app.prefs.PreferencesRepository
import app.prefs.UserOptions
import app.prefs.toOptions
import app.prefs.toUserPref
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenSource
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.MetadataChanges
import com.google.firebase.firestore.SnapshotListenOptions
import com.solbebex.expensetracker.shared.core_domain.model.category.Category
import com.solbebex.expensetracker.shared.core_domain.model.expense.Expense
import daterange.DateRange as TimePeriod
import com.solbebex.expensetracker.shared.util.dnt.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.time.LocalDate
import java.util.concurrent.ConcurrentHashMap

@RequiresApi(Build.VERSION_CODES.O)
class MainViewModel(
    val repository: PreferencesRepository,
    private val firebaseAuth: FirebaseAuth,
    val navigationLogger: NavigationLogger,
    val firebaseAnalytics: FirebaseAnalytics
) : ViewModel() {
    init {
        LocalDate.now()
    }

    /**
     * Starts as Loading, so combinedFlow stays Loading until selectPeriod publishes a range.
     */
    val sessionState = MutableStateFlow<Response<TimePeriod>>(
        Response.Loading
    )

    /**
     * Both selections start at the first entry of their type's values list.
     */
    val periodStart = mutableStateOf(DonutTimePeriod.values.first() as DonutTimePeriod)
    val periodEnd = mutableStateOf(JournalTimePeriod.values.first() as JournalTimePeriod)

    val searchQuery = mutableStateOf("")

    val isRefreshing = mutableStateOf(true)

    val _expensesState = MutableStateFlow<Response<List<Expense>>>(Response.Loading)
    val _categoriesState = MutableStateFlow<Response<List<Category>>>(Response.Loading)
    val categoriesFlow: StateFlow<Response<List<Category>>> = _categoriesState.asStateFlow()

    val _filterState = MutableStateFlow<Response<UserOptions>>(Response.Loading)

    val _settingsState = MutableStateFlow(UserOptions())
    /**
     * The stored settings, mapped to UserOptions; the defaults until the first read.
     */
    val settingsFlow: StateFlow<UserOptions> = repository.dataStore.data
        .map { it.toUserPref().toOptions() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, UserOptions())

    /** The root content's name for settingsFlow. */
    val uiState: StateFlow<UserOptions>
        get() = settingsFlow

    val _periodState = MutableStateFlow<Response<*>>(Response.Loading)

    /**
     * INCLUDE makes listeners fire on metadata-only changes, such as pending-write or cache state,
     * and not only when document data changes. DEFAULT reads from the server and falls back to the
     * cache.
     */
    val requestOptions: SnapshotListenOptions = SnapshotListenOptions.Builder()
        .setMetadataChanges(MetadataChanges.INCLUDE)
        .setSource(ListenSource.DEFAULT)
        .build()

    val _isBusy = mutableStateOf(false)
    val _isReady = mutableStateOf(false)

    val debounceMs = 200L

    /**
     * Registered with firebaseAuth in the init block below; onCleared unregisters it and then
     * stops it.
     */
    private val authListener = MainAuthListener(this, 0)
    /**
     * Keyed by document path and holding at most one live listener per path; onCleared removes
     * every entry.
     */
    private val registrations = ConcurrentHashMap<String, ListenerRegistration>()

    init {
        firebaseAuth.addAuthStateListener(authListener)
        // ObserveSession receives this view model and runs on the IO thread pool inside
        // viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch(Dispatchers.IO, block = ObserveSession(this, null))
    }

    /**
     * flowOn moves the combining work off the main thread. WhileSubscribed(5000) keeps the
     * upstream active for 5 seconds after the last collector leaves, and Loading is emitted until
     * the first combined value.
     */
    val summaryFlow = combine(_periodState, _categoriesState, _filterState, { period, categories, filter -> invoke(1, period, categories, filter) })
        .flowOn(Dispatchers.Default)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = Response.Loading
        )

    val expensesFlow = combine(_expensesState, _categoriesState, _filterState, { expenses, categories, filter -> invoke(2, expenses, categories, filter) })
        .flowOn(Dispatchers.Default)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = Response.Loading
        )

    /**
     * The argument order matches CombineResponsesAction's s1 to s4. The filter lands in s3, whose
     * data is ignored, and the session period lands in s4.
     */
    val combinedFlow = combine(
        _expensesState,
        _categoriesState,
        _filterState,
        sessionState,
        CombineResponsesAction(this)
    ).flowOn(Dispatchers.Default)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = Response.Loading
        )

    val chartFlow2 = combine(_expensesState, _categoriesState, _filterState, { expenses, categories, filter -> invoke(0, expenses, categories, filter) })
        .flowOn(Dispatchers.Default)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = Response.Loading
        )

    companion object {
        // Listens to the Firestore document at the given path with requestOptions. The callbacks
        // are handed to SnapshotCallback in the order secondCallback, firstCallback.
        @JvmStatic
        fun task(
            viewModel: MainViewModel,
            reference: String,
            firstCallback: (Any?) -> Unit,
            secondCallback: (Any?) -> Unit,
            function: (Any?, Any?) -> Unit
        ) {
            val registration = FirebaseFirestore.getInstance().document(reference).addSnapshotListener(
                viewModel.requestOptions,
                SnapshotCallback(secondCallback, firstCallback, function)
            )
            // put returns the listener previously stored for the same path, which is removed here.
            // Calling task twice with one reference therefore leaves only the newer listener
            // active.
            viewModel.registrations.put(reference, registration)?.remove()
        }
    }

    /**
     * Logs a "navigate" event whose "screen" parameter is the given name, through
     * navigationLogger's analytics instance.
     */
    fun logNavigation(screenName: String) {
        val bundles = Bundle()
        bundles.putString("screen", screenName)
        navigationLogger.analytics.logEvent("navigate", bundles)
    }

    fun selectPeriod(range: TimePeriod) {
        // Replacing Loading with Success here is what lets combinedFlow produce data.
        sessionState.value = Response.Success(range)
    }

    override fun onCleared() {
        super.onCleared()
        Log.i("GlobalLog", "Cleared: MainViewModel")
        // The listener is unregistered before it is stopped, so no further auth callbacks reach it
        // once it is stopped.
        firebaseAuth.removeAuthStateListener(authListener)
        authListener.stop()
        registrations.values.forEach { it.remove() }
        registrations.clear()
    }

    /** The period chosen with the Statistics top bar's chips (mainNavHost). */
    val timePeriodState
        get() = periodStart

    /** Publishes the chosen period's range, so combinedFlow filters the expenses by it. */
    fun onTimePeriodChanged(period: DonutTimePeriod) {
        selectPeriod(period.timePeriod)
    }

    /**
     * Stores the picked profile picture's URI in the settings, which the screens show.
     */
    fun updateProfilePictureUri(uri: String) {
        // The write runs in viewModelScope, so it is cancelled if the view model is cleared before
        // it finishes.
        viewModelScope.launch { repository.write(PreferenceKeys.profilePictureUriKey, uri) }
    }

    /** Read by the Home dashboard (DashboardContent); false until something records a grant. */
    val saveCurrencyPermissionGrantedStatus: StateFlow<Boolean> = MutableStateFlow(false)

    /**
     * The month shown by the Journal month and day screens (MonthScreen, JournalScreen3): the
     * expenses of [loadMonth]'s month and year, following expensesFlow.
     */
    val monthExpenses = MutableStateFlow<Response<List<Expense>>>(Response.Loading)
    /**
     * The collector started by the latest loadMonth call; it is null until the first call.
     */
    private var monthJob: kotlinx.coroutines.Job? = null

    @Suppress("UNCHECKED_CAST")
    fun loadMonth(month: Int, year: Int) {
        // Cancelling the previous collector leaves only one month's filter writing monthExpenses.
        // Without it, two collectors would keep overwriting each other.
        monthJob?.cancel()
        monthJob = viewModelScope.launch {
            // This collection keeps expensesFlow subscribed, so the month list is refreshed
            // whenever expenses change, until the next loadMonth or until the view model is
            // cleared.
            expensesFlow.collect { response ->
                monthExpenses.value = if (response is Response.Success<*>) {
                    // For month 3 and a given year, only expenses whose dateAdded has month 3 and
                    // that same year are kept.
                    Response.Success((response.data as List<Expense>).filter { it.dateAdded.month == month && it.dateAdded.year == year })
                } else {
                    // Loading and Error pass through unchanged.
                    response as Response<List<Expense>>
                }
            }
        }
    }

    /**
     * DaySwitchScreen's first-show call. The expenses already follow the signed-in user's data
     * (expensesFlow over the listeners MainAuthListener starts), so there is nothing more to load.
     */
    fun loadExpenses() {}
}
