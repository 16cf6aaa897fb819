package app.main.compose

import Y.E1_2
import Y.Z3_2
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.main.callbacks.ResultCallback
import app.main.components.ItemContent
import app.main.dialogs.InfoDialogs
import app.main.effects.ActivityAction
import app.main.effects.EventEffect
import app.main.effects.FlagEffect
import app.main.effects.FlagSyncEffect
import app.main.effects.ReminderEffect
import app.main.effects.ReviewCheckEffect
import app.main.effects.StartupEffect
import app.main.effects.UserEffect
import app.main.model.ActionItem
import app.main.navigation.AppNavigation
import app.main.panels.SettingsSections
import app.paywall.PaywallDialogHost
import app.main.permissions.PermissionChecks
import app.main.profile.ProfilePicture
import app.main.review.ReviewCompleteListener
import app.ui.AppScreens
import app.main.settings.UserSettings
import app.main.sheets.BottomSheetHost
import app.main.sheets.ClickAction
import app.main.state.StateInitializer
import app.main.theme.ButtonStyles
import app.billing.BillingViewModel
import coil3.SingletonImageLoader
import coil3.compose.rememberAsyncImagePainter
import com.google.android.play.core.review.ReviewManagerFactory
import com.solbebex.expensetracker.MainActivity
import g.h_2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Composable content block; [kind] selects which content is emitted.
 */
class ComposeBlock private constructor(
    private val kind: Int,
    private val flag: Boolean,
    private val capturedA: Any?,
    private val capturedB: Any?,
) : Function2<Composer, Int, Unit> {

    /**
     * The first Int is ignored; kind alone selects the branch in invoke.
     */
    constructor(unused: Int, kind: Int, capturedA: Any?, capturedB: Any?, flag: Boolean) : this(kind, flag, capturedA, capturedB)
    /**
     * Always builds kind 4, the main screen block.
     */
    constructor(activity: MainActivity, settingsState: MutableState<UserSettings>, flag: Boolean) : this(4, flag, activity, settingsState)
    constructor(flag: Boolean, sheet: Z3_2, content: () -> Unit, unused: Int) : this(0, flag, sheet, content)
    /**
     * The caller supplies kind, which must match the types stored in capturedA and capturedB.
     */
    constructor(flag: Boolean, content: () -> Unit, captured: Any?, unused: Int, kind: Int) : this(kind, flag, captured, content)
    /**
     * Kind 7 is handled by the else branch, as is any kind not listed in invoke.
     */
    constructor(flag: Boolean, onClick: () -> Unit, item: ActionItem) : this(7, flag, item, onClick)

    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // Each branch casts capturedA and capturedB to the types its constructor stored; a kind
        // paired with other types throws ClassCastException.
        when (kind) {
            0 -> {
                val sheet = capturedA as Z3_2
                val content = capturedB as () -> Unit
                PaywallBottomSheet(flag, sheet, content, composer, updateChangedFlags(385))
            }

            1 -> {
                val dismiss = capturedB as () -> Unit
                val billingViewModel = capturedA as BillingViewModel
                PaywallDialogHost.showPaywallDialog(flag, dismiss, billingViewModel, composer, updateChangedFlags(49))
            }

            2 -> {
                val modifier = capturedA as Modifier
                val sheet = capturedB as ComposableLambda
                AppScreens.onEditClicked(modifier, flag, sheet, composer, updateChangedFlags(385))
            }

            3 -> {
                val title = capturedA as String
                val dismiss = capturedB as () -> Unit
                AppScreens.labeledAction(title, flag, dismiss, composer, updateChangedFlags(1))
            }

            4 -> {
                val activity = capturedA as MainActivity
                val firebaseAuth = activity.firebaseAuth
                val settingsState = capturedB as MutableState<UserSettings>
                // Skips the body only when the low two bits of changed equal 2 and the composer
                // allows skipping; otherwise the whole block re-runs.
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    val context = composer.consume(LocalContext)
                    val reviewManager = ReviewManagerFactory.create(context)
                    // Every rememberedValue call reads the next slot in a fixed order, so these
                    // calls must keep the same order and count on every pass or later slots will
                    // read the wrong objects.
                    var reviewRequest = composer.rememberedValue()
                    if (reviewRequest === Composer.Empty) {
                        reviewRequest = mutableStateOf(false)
                        composer.updateRememberedValue(reviewRequest)
                    }
                    val shouldRequestReview = reviewRequest as MutableState<Boolean>
                    var dialogInit = composer.rememberedValue()
                    if (dialogInit === Composer.Empty) {
                        dialogInit = StateInitializer(5)
                        composer.updateRememberedValue(dialogInit)
                    }
                    // rememberSaveable keeps the dialog flag across activity recreation, which
                    // plain remember slots like the review flag do not.
                    val dialogVisible = rememberSaveable(arrayOf<Any?>(), null, dialogInit as () -> Any, composer, 0, 6) as MutableState<Boolean>
                    val events = activity.activityViewModel.value.events
                    val lifecycleOwner = composer.consume(LocalLifecycleOwner)
                    // Starts as null and collects only while the lifecycle is at least STARTED, so
                    // events sent while stopped are not read until it starts again.
                    val eventState = events.collectAsStateWithLifecycle(
                        null,
                        lifecycleOwner.lifecycle,
                        Lifecycle.State.STARTED,
                        EmptyCoroutineContext,
                        composer,
                        48
                    )
                    val contract = h_2(3)
                    var resultCallback = composer.rememberedValue()
                    if (resultCallback === Composer.Empty) {
                        resultCallback = ResultCallback(25)
                        composer.updateRememberedValue(resultCallback)
                    }
                    val launcher = rememberLauncherForActivityResult(contract, resultCallback as (Any?) -> Unit, composer, 48)
                    val startupInvalid = composer.changedInstance(activity) or composer.changed(settingsState) or composer.changed(dialogVisible)
                    var startupEffect = composer.rememberedValue()
                    if (startupInvalid || startupEffect === Composer.Empty) {
                        startupEffect = StartupEffect(activity, settingsState, dialogVisible, null)
                        composer.updateRememberedValue(startupEffect)
                    }
                    // Keyed on Unit, so this runs once per entry into composition; a rebuilt
                    // startupEffect with new captures is not relaunched.
                    LaunchedEffect(Unit, startupEffect as suspend CoroutineScope.() -> Unit, composer)
                    val event = eventState.value
                    val eventInvalid = composer.changed(eventState) or composer.changedInstance(activity) or
                        composer.changed(dialogVisible) or composer.changedInstance(launcher)
                    var eventEffect = composer.rememberedValue()
                    if (eventInvalid || eventEffect === Composer.Empty) {
                        eventEffect = EventEffect(activity, eventState, dialogVisible, launcher, null)
                        composer.updateRememberedValue(eventEffect)
                    }
                    // Restarts whenever the collected event changes by equality; the same value
                    // emitted twice in a row does not restart it.
                    LaunchedEffect(event, eventEffect as suspend CoroutineScope.() -> Unit, composer)
                    val showDialog = dialogVisible.value
                    val activityInvalid = composer.changedInstance(activity)
                    var dismissDialog = composer.rememberedValue()
                    if (activityInvalid || dismissDialog === Composer.Empty) {
                        dismissDialog = ActivityAction(activity, 0)
                        composer.updateRememberedValue(dismissDialog)
                    }
                    InfoDialogs.InfoDialog(0, composer, dismissDialog as () -> Unit, showDialog)
                    val settingsInvalid = composer.changed(settingsState)
                    var reviewEffect = composer.rememberedValue()
                    if (settingsInvalid || reviewEffect === Composer.Empty) {
                        reviewEffect = ReviewCheckEffect(settingsState, shouldRequestReview, null)
                        composer.updateRememberedValue(reviewEffect)
                    }
                    // Also keyed on Unit, so a later change to settingsState rebuilds the lambda
                    // but does not rerun the check.
                    LaunchedEffect(Unit, reviewEffect as suspend CoroutineScope.() -> Unit, composer)
                    if (shouldRequestReview.value) {
                        val task = reviewManager.requestReviewFlow()
                        task.addOnCompleteListener(ReviewCompleteListener(reviewManager, activity, task, 0))
                    }
                    // Reminders count as active only when enabled in settings and notification
                    // permission is granted; losing either flips the key below.
                    val remindersActive = settingsState.value.remindersEnabled && PermissionChecks.hasNotificationPermission(context)
                    val reminderInvalid = composer.changedInstance(context) or composer.changed(remindersActive) or composer.changed(settingsState)
                    var reminderEffect = composer.rememberedValue()
                    if (reminderInvalid || reminderEffect === Composer.Empty) {
                        reminderEffect = ReminderEffect(context, remindersActive, settingsState, null)
                        composer.updateRememberedValue(reminderEffect)
                    }
                    LaunchedEffect(remindersActive, reminderEffect as suspend CoroutineScope.() -> Unit, composer)
                    val flagInvalid = composer.changed(flag) or composer.changedInstance(activity)
                    var flagEffect = composer.rememberedValue()
                    if (flagInvalid || flagEffect === Composer.Empty) {
                        flagEffect = FlagEffect(flag, activity, null)
                        composer.updateRememberedValue(flagEffect)
                    }
                    // This and the sync effect below share the flag key, so both restart together
                    // whenever flag changes.
                    LaunchedEffect(flag, flagEffect as suspend CoroutineScope.() -> Unit, composer)
                    val flagSyncInvalid = composer.changed(flag) or composer.changedInstance(activity)
                    var flagSyncEffect = composer.rememberedValue()
                    if (flagSyncInvalid || flagSyncEffect === Composer.Empty) {
                        flagSyncEffect = FlagSyncEffect(flag, activity, null)
                        composer.updateRememberedValue(flagSyncEffect)
                    }
                    LaunchedEffect(flag, flagSyncEffect as suspend CoroutineScope.() -> Unit, composer)
                    val currentUser = firebaseAuth.value.currentUser
                    val userInvalid = composer.changedInstance(activity)
                    var userEffect = composer.rememberedValue()
                    if (userInvalid || userEffect === Composer.Empty) {
                        userEffect = UserEffect(activity, null)
                        composer.updateRememberedValue(userEffect)
                    }
                    // Restarts when the signed-in user object read during this pass changes,
                    // including sign-out to null.
                    LaunchedEffect(currentUser, userEffect as suspend CoroutineScope.() -> Unit, composer)
                    // A stored profile picture wins over the signed-in account's photo.
                    val photoUrl = firebaseAuth.value.currentUser?.photoUrl
                    val modelInvalid = composer.changed(settingsState.value.profilePictureUri) or composer.changed(photoUrl)
                    var model = composer.rememberedValue()
                    if (modelInvalid || model === Composer.Empty) {
                        val profilePictureUri = settingsState.value.profilePictureUri
                        // A blank stored URI, whether empty or only spaces, falls back to the
                        // account photo, which may itself be null. For example, "" with no
                        // signed-in photo gives a null model.
                        model = if (!profilePictureUri.isBlank()) profilePictureUri else photoUrl
                        composer.updateRememberedValue(model)
                    }
                    // Both the stored String and the account photo Uri are Comparable, so either
                    // one, or null, passes this cast.
                    val profileModel = model as Comparable<*>?
                    val imageLoader = SingletonImageLoader.get(composer.consume(LocalContext))
                    val painter = rememberAsyncImagePainter(profileModel, imageLoader, composer, 0)
                    val painterState = painter.state.collectAsState(composer)
                    val auth = firebaseAuth.value
                    val signInLauncher = activity.signInLauncher
                    val settings = settingsState.value
                    val profilePicture = ProfilePicture(profileModel, painter, painterState.value)
                    // Settings are passed as a copy with the flag, version and picture filled in;
                    // the held settings state is not changed by this.
                    AppNavigation.appContent(
                        auth,
                        signInLauncher,
                        settings.copy(activeFlag = flag, appVersion = "3.7.7", profilePicture = profilePicture),
                        null,
                        null,
                        null,
                        activity.mainViewModel.value,
                        activity.billingViewModel.value,
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            5 -> {
                val dismiss = capturedB as () -> Unit
                val state = capturedA as E1_2
                BottomSheetHost.bottomSheet(flag, dismiss, state, composer, updateChangedFlags(1))
            }

            6 -> {
                val modifier = capturedA as Modifier
                val settings = capturedB as UserSettings
                SettingsSections.settingsSection(modifier, flag, settings, composer, updateChangedFlags(7))
            }

            else -> {
                val onClick = capturedB as () -> Unit
                val item = capturedA as ActionItem
                if (!composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    composer.skipToGroupEnd()
                    return
                }
                if (flag) {
                    // Each branch opens a group with its own key, so switching flag replaces the
                    // button group instead of reusing its slots.
                    composer.startReplaceableGroup(-533061782)
                    val colors = ButtonStyles.primaryColors(composer)
                    // The Int overload of RoundedCornerShape is a percentage: 4 rounds each corner
                    // by 4% of the shorter side.
                    val shape = RoundedCornerShape(4)
                    // The click wrapper is rebuilt only when onClick changes, so Button keeps the
                    // same lambda across recompositions.
                    val invalid = composer.changed(onClick)
                    var action = composer.rememberedValue()
                    if (invalid || action === Composer.Empty) {
                        action = ClickAction(onClick, 26)
                        composer.updateRememberedValue(action)
                    }
                    Button(
                        action as () -> Unit,
                        null,
                        false,
                        shape,
                        colors,
                        null,
                        null,
                        null,
                        rememberComposableLambda(1609225642, ItemContent(item, 8), composer),
                        composer,
                        805306368,
                        486
                    )
                } else {
                    composer.startReplaceableGroup(-537642931)
                }
                // Closes whichever replaceable group the branch above opened; both paths must
                // reach this line.
                composer.endReplaceableGroup()
            }
        }
    }
}
