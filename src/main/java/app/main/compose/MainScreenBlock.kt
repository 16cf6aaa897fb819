/*
 * Composes the app's root screen. It remembers the state that its start-up jobs share with the UI,
 * starts each job as a LaunchedEffect keyed on the inputs it depends on, shows the app-lock prompt
 * and the disclaimer, and then passes the settings, with the ad flag, version and profile picture
 * added, to SignInScreen. The review flag and the saveable dialog flag are handed to jobs and read
 * again here on later passes. Slots are read and written by hand through currentComposer, so the
 * order of calls is fixed.
 */
package app.main.compose

import androidx.activity.compose.rememberLauncherForActivityResult
import app.ads.ui.DisclaimerDialog
import app.billing.clearOpenDisclaimerDialog
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.DontMemoize
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ads.ui.AuthenticationPrompt
import app.images.ConfigFetchCoroutine
import app.main.permissions.PermissionChecks
import app.main.review.ReviewCompleteListener
import app.prefs.UserOptions
import app.signin.SignInScreen
import app.startup.adSdkInitializer
import app.startup.appOpenAdCounter
import app.startup.appOpenAdPreloader
import app.startup.dailyReminderScheduler
import app.startup.handleAppLockResult
import app.startup.settingsSyncJob
import coil3.SingletonImageLoader
import coil3.compose.rememberAsyncImagePainter
import com.google.android.play.core.review.ReviewManagerFactory
import com.solbebex.expensetracker.MainActivity
import kotlinx.coroutines.CoroutineScope
import profile.ProfilePhotoState
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The main screen block (ComposeBlock kind 4): the start-up effects (app lock, ads, reminder,
 * review), the app-lock dialog and the app's navigation with the settings and profile picture.
 */
@Composable
fun MainScreenBlock(activity: MainActivity, settingsState: State<UserOptions>, flag: Boolean) {
    // lazyOf wraps the value already read from the activity, so value returns it at once; this
    // auth object supplies the current user further down.
    val firebaseAuth = lazyOf(activity.lazyAuth)
    val composer = currentComposer
    val context = LocalContext.current
    // A new review manager is created on every pass, but it is only used when a review is
    // requested.
    val reviewManager = ReviewManagerFactory.create(context)
    // Every rememberedValue call reads the next slot in a fixed order, so these
    // calls must keep the same order and count on every pass or later slots will
    // read the wrong objects. The lambdas stored in them are @DontMemoize: a memoized lambda
    // would put its branch, and the slot written there, in a group of its own.
    var reviewRequest = composer.rememberedValue()
    if (reviewRequest === Composer.Empty) {
        reviewRequest = mutableStateOf(false)
        composer.updateRememberedValue(reviewRequest)
    }
    // The review effect receives this flag, and the check further down consumes it.
    val shouldRequestReview = reviewRequest as MutableState<Boolean>
    var dialogInit = composer.rememberedValue()
    if (dialogInit === Composer.Empty) {
        dialogInit = @DontMemoize { mutableStateOf(false) }
        composer.updateRememberedValue(dialogInit)
    }
    // rememberSaveable keeps the app-lock dialog flag across activity recreation; it starts as
    // false.
    val dialogVisible = rememberSaveable(init = dialogInit as () -> MutableState<Boolean>)
    val events = activity.biometricCallback.results
    val lifecycleOwner = LocalLifecycleOwner.current
    // Null until the first biometric result arrives; results are collected only while the
    // lifecycle is at least STARTED.
    val eventState = events.collectAsStateWithLifecycle(
        null,
        lifecycleOwner.lifecycle,
        Lifecycle.State.STARTED,
        EmptyCoroutineContext
    )
    val contract = ActivityResultContracts.StartActivityForResult()
    var resultCallback = composer.rememberedValue()
    if (resultCallback === Composer.Empty) {
        resultCallback = @DontMemoize { _: ActivityResult -> }
        composer.updateRememberedValue(resultCallback)
    }
    // The launcher's callback ignores the result, so whatever the launched activity returns is
    // dropped; the launcher is handed to the app-lock handler.
    val launcher = rememberLauncherForActivityResult(contract, resultCallback as (ActivityResult) -> Unit)
    // changed and changedInstance also store their argument in a slot, so they are part of the
    // fixed order; or, unlike ||, evaluates every call so that none is skipped.
    val startupInvalid = composer.changedInstance(activity) or composer.changed(settingsState) or composer.changed(dialogVisible)
    var startupEffect = composer.rememberedValue()
    if (startupInvalid || startupEffect === Composer.Empty) {
        startupEffect = effect(@DontMemoize { settingsSyncJob(activity, settingsState, dialogVisible) })
        composer.updateRememberedValue(startupEffect)
    }
    // Keyed on Unit, so the job starts once when this block enters composition, and a rebuilt
    // lambda does not restart it.
    LaunchedEffect(Unit, startupEffect as suspend CoroutineScope.() -> Unit)
    val event = eventState.value
    val eventInvalid = composer.changed(eventState) or composer.changedInstance(activity) or
        composer.changed(dialogVisible) or composer.changedInstance(launcher)
    var eventEffect = composer.rememberedValue()
    if (eventInvalid || eventEffect === Composer.Empty) {
        eventEffect = effect(@DontMemoize { handleAppLockResult(activity, eventState, dialogVisible, launcher) })
        composer.updateRememberedValue(eventEffect)
    }
    // Restarts whenever the collected result changes, which cancels the previous run.
    LaunchedEffect(event, eventEffect as suspend CoroutineScope.() -> Unit)
    val showDialog = dialogVisible.value
    val activityInvalid = composer.changedInstance(activity)
    var dismissDialog = composer.rememberedValue()
    if (activityInvalid || dismissDialog === Composer.Empty) {
        // The prompt's action calls MainActivity.showBiometricPrompt for this activity; the lambda
        // is rebuilt only when the activity instance changes.
        dismissDialog = @DontMemoize { MainActivity.showBiometricPrompt(activity) }
        composer.updateRememberedValue(dismissDialog)
    }
    // showDialog comes from the saveable flag, so the prompt shows again after recreation if it
    // was showing before.
    AuthenticationPrompt(dismissDialog as () -> Unit, showDialog)
    // The disclaimer (nothing else shows it) is over the app at the first open, until "Okay" stores it as seen.
    val dataSource = activity.dataSourceLazy.value
    DisclaimerDialog(settingsState.value.openDisclaimerDialog, @DontMemoize { dataSource.dispatch { dataSource.clearOpenDisclaimerDialog() } }, settingsState.value)
    val settingsInvalid = composer.changed(settingsState)
    var reviewEffect = composer.rememberedValue()
    if (settingsInvalid || reviewEffect === Composer.Empty) {
        reviewEffect = effect(@DontMemoize { appOpenAdCounter(settingsState, shouldRequestReview) })
        composer.updateRememberedValue(reviewEffect)
    }
    // Also keyed on Unit, so it runs once each time this block enters composition.
    LaunchedEffect(Unit, reviewEffect as suspend CoroutineScope.() -> Unit)
    if (shouldRequestReview.value) {
        // The flag is cleared before the request starts, so the recomposition that this write
        // triggers does not start a second review flow.
        shouldRequestReview.value = false
        val task = reviewManager.requestReviewFlow()
        // The listener launches the review UI only if the request task succeeded.
        task.addOnCompleteListener(ReviewCompleteListener(reviewManager, activity, task, 0))
    }
    // Below Android 13 the permission check is always true, so there only the setting decides; on
    // Android 13, a reminder that is on but a denied permission give false.
    val remindersActive = settingsState.value.isReminderActive && PermissionChecks.hasNotificationPermission(context)
    val reminderInvalid = composer.changedInstance(context) or composer.changed(remindersActive) or composer.changed(settingsState)
    var reminderEffect = composer.rememberedValue()
    if (reminderInvalid || reminderEffect === Composer.Empty) {
        reminderEffect = effect(@DontMemoize { dailyReminderScheduler(context, remindersActive, settingsState) })
        composer.updateRememberedValue(reminderEffect)
    }
    // Keyed on remindersActive, so switching the reminder or its permission off relaunches the job
    // with false.
    LaunchedEffect(remindersActive, reminderEffect as suspend CoroutineScope.() -> Unit)
    val flagInvalid = composer.changed(flag) or composer.changedInstance(activity)
    var flagEffect = composer.rememberedValue()
    if (flagInvalid || flagEffect === Composer.Empty) {
        flagEffect = effect(@DontMemoize { adSdkInitializer(flag, activity) })
        composer.updateRememberedValue(flagEffect)
    }
    // Both ad jobs are keyed on flag, so each restarts, cancelling its previous run, whenever flag
    // changes.
    LaunchedEffect(flag, flagEffect as suspend CoroutineScope.() -> Unit)
    val flagSyncInvalid = composer.changed(flag) or composer.changedInstance(activity)
    var flagSyncEffect = composer.rememberedValue()
    if (flagSyncInvalid || flagSyncEffect === Composer.Empty) {
        flagSyncEffect = effect(@DontMemoize { appOpenAdPreloader(flag, activity) })
        composer.updateRememberedValue(flagSyncEffect)
    }
    LaunchedEffect(flag, flagSyncEffect as suspend CoroutineScope.() -> Unit)
    // The user effect loads the signed-in user's stored profile picture URL (Firebase Storage)
    // into the settings, or clears it when there is none.
    val currentUser = firebaseAuth.value.currentUser
    val userInvalid = composer.changedInstance(activity)
    var userEffect = composer.rememberedValue()
    if (userInvalid || userEffect === Composer.Empty) {
        userEffect = ConfigFetchCoroutine(activity.dataSourceLazy.value, null)
        composer.updateRememberedValue(userEffect)
    }
    // Keyed on the current user, so signing in or out runs the fetch again; the coroutine object
    // itself is kept unless the activity instance changes.
    LaunchedEffect(currentUser, userEffect as suspend CoroutineScope.() -> Unit)
    // A stored profile picture wins over the signed-in account's photo.
    val photoUrl = firebaseAuth.value.currentUser?.photoUrl
    val modelInvalid = composer.changed(settingsState.value.profilePictureUri) or composer.changed(photoUrl)
    var model = composer.rememberedValue()
    if (modelInvalid || model === Composer.Empty) {
        val profilePictureUri = settingsState.value.profilePictureUri
        // For example, a stored URI that is empty or only spaces falls back to the account's photo
        // URL, which may be null and then leaves the painter nothing to load.
        model = if (!profilePictureUri.isBlank()) profilePictureUri else photoUrl
        composer.updateRememberedValue(model)
    }
    val profileModel = model as Comparable<*>?
    val imageLoader = SingletonImageLoader.get(LocalContext.current)
    val painter = rememberAsyncImagePainter(profileModel, imageLoader)
    // The painter's load state is collected so that ProfilePhotoState is rebuilt as loading moves
    // on, for example to success or error.
    val painterState = painter.state.collectAsState()
    val auth = firebaseAuth.value
    val signInLauncher = activity.signInLauncher
    val settings = settingsState.value
    val profilePicture = ProfilePhotoState(profileModel, painter, painterState.value)
    // copy leaves settingsState unchanged: showAds, appVersion and the picture are set only on the
    // value that SignInScreen receives.
    SignInScreen(
        auth,
        signInLauncher,
        settings.copy(showAds = flag, appVersion = "3.7.7", profilePhotoState = profilePicture),
        mainViewModel = activity.mainViewModel,
        subscriptionViewModel = activity.lazyAdManager
    )
}

/** A LaunchedEffect block that runs one start-up job. */
private fun effect(block: suspend CoroutineScope.() -> Unit) = block
