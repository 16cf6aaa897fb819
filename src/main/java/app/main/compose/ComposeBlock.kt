/*
 * Runs one Compose content call chosen by an integer kind, serving as a composable lambda that
 * receives a Composer and changed flags. Each constructor stores a flag and two captured values,
 * and invoke casts those values back to the types its branch expects before calling the paywall,
 * screen, sheet, settings or button content. Which captured types go with which kind is fixed when
 * the object is built, so a kind paired with values of other types throws ClassCastException
 * during composition. Any kind outside 0..6 reaches the inline button branch, which handles its
 * own skipping and remembered click action.
 */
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
import app.compose.runComposable
import app.prefs.UserOptions
import androidx.compose.runtime.State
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
     * Uses the given kind directly and ignores the first argument, so a kind such as 9 still
     * composes through the button branch.
     */
    constructor(unused: Int, kind: Int, capturedA: Any?, capturedB: Any?, flag: Boolean) : this(kind, flag, capturedA, capturedB)
    /**
     * Fixes kind 4, storing the activity as capturedA and the settings state as capturedB,
     * matching the casts in the kind 4 branch.
     */
    constructor(activity: MainActivity, settingsState: State<UserOptions>, flag: Boolean) : this(4, flag, activity, settingsState)
    /**
     * Fixes kind 0, with the sheet first and content second, matching the casts for kind 0.
     */
    constructor(flag: Boolean, sheet: Z3_2, content: () -> Unit, unused: Int) : this(0, flag, sheet, content)
    /**
     * The caller picks the kind, but content always goes into capturedB, which suits kinds 1, 3
     * and 5, since they cast capturedB to a function.
     */
    constructor(flag: Boolean, content: () -> Unit, captured: Any?, unused: Int, kind: Int) : this(kind, flag, captured, content)
    /**
     * Fixes kind 7, which reaches the else branch, with the item as capturedA and onClick as
     * capturedB.
     */
    constructor(flag: Boolean, onClick: () -> Unit, item: ActionItem) : this(7, flag, item, onClick)

    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // Only kind 4 and the else branch read the incoming changed value; the other branches pass
        // updateChangedFlags of a fixed constant instead.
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

            // Hands both composer and changed to runComposable, and the lambda rebuilds the screen
            // block from the stored activity, settings state and flag.
            4 -> runComposable(composer, changed) {
                MainScreenBlock(capturedA as MainActivity, capturedB as State<UserOptions>, flag)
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
                // The low two bits of changed decide whether skipping is allowed: with changed =
                // 2, (2 and 3) equals 2, so the composer may skip to the group end; with changed =
                // 0 the body always runs.
                if (!composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    composer.skipToGroupEnd()
                    return
                }
                // Both outcomes open a replaceable group with its own key, and the shared end call
                // at the bottom closes whichever one was opened, so the groups stay balanced when
                // flag flips between compositions.
                if (flag) {
                    composer.startReplaceableGroup(-533061782)
                    val colors = ButtonStyles.primaryColors(composer)
                    val shape = RoundedCornerShape(4)
                    // The click action is rebuilt only when onClick differs from the last
                    // composition or nothing has been remembered yet; otherwise the same
                    // ClickAction instance is reused.
                    val invalid = composer.changed(onClick)
                    var action = composer.rememberedValue()
                    if (invalid || action === Composer.Empty) {
                        action = ClickAction(onClick, 26)
                        composer.updateRememberedValue(action)
                    }
                    // The button content is a composable lambda remembered under a fixed key that
                    // wraps ItemContent for the captured item.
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
                composer.endReplaceableGroup()
            }
        }
    }
}
