/*
 * Assembles the settings screen: a set of dialogs and a bottom sheet, followed by a scrolling
 * column of setting rows. One shared MutableState, dialogState, decides which dialog is open: each
 * dialog is shown only while dialogState.value equals its own SettingsDialog entry, so at most one
 * is visible at a time. showSheet drives the bottom sheet on its own. Rows and dialogs get
 * callbacks as StateAction, NavigateAction or click-action objects that write back into those
 * states. Wrapping them in remember keeps one instance per composition slot across recompositions.
 */
package app.images

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.actions.StateAction
import app.billing.BillingViewModel
import app.billing.MainViewModel
import app.ui.SectionDivider
import app.dialogs.ChartColorDialog
import app.paywall.showPermissionDialog as CallEndReminderDialog
import app.dialogs.PaywallSheet
import app.paywall.showTimeRangeDialog as ReminderDialog
import app.paywall.showThemeDialog as ThemeModeDialog
import app.dialogs.UploadImageDialog
import app.dialogs.UserGuideDialog
import app.paywall.showSnackbarDialog as EditUsernameDialog
import expensetracker.ui.util.ClickGuardState
import app.main.compose.HelpFeedbackDialog as ContactDeveloperDialog
import app.main.compose.DeleteAccountDialog
import app.main.compose.ItemStyle
import app.main.compose.PaywallBottomSheet as SettingsBottomSheet
import app.main.compose.SettingsItem
import app.main.compose.SignOutDialog
import app.main.compose.VersionText
import app.prefs.UserOptions
import app.settings.MoreAppsSetting
import app.settings.SettingsContent as GeneralSection
import app.settings.UserProfileHeader as ProfileSection
import auth.ui.AuthViewModel
import com.google.firebase.auth.FirebaseAuth
import com.solbebex.expensetracker.R
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope

/**
 * Not composable itself: it returns a composable lambda over the scaffold's content padding, so
 * every remember call below runs inside that lambda and all parameters are captured when
 * SettingsScreen is called. A remember with no keys keeps its first StateAction, including the
 * dialogState it was built with.
 */
@OptIn(ExperimentalMaterial3Api::class)
fun SettingsScreen(
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    options: UserOptions,
    mainViewModel: MainViewModel,
    billingViewModel: BillingViewModel,
    isLoggedIn: Boolean,
    viewModel: AuthViewModel,
    navController: NavHostController,
    sheetState: SheetState,
    dialogState: MutableState<SettingsDialog?>,
    showSheet: MutableState<Boolean>,
    launcher: ActivityResultLauncher<Intent>,
    clickGuard: ClickGuardState,
    context: Context
): @Composable (PaddingValues) -> Unit =
    { contentPadding ->
        EditUsernameDialog(
            dialogState.value == SettingsDialog.EditUsername,
            remember { StateAction(dialogState, 25) },
            scope,
            snackbarHostState
        )

        ReminderDialog(
            dialogState.value == SettingsDialog.Reminder,
            remember { StateAction(dialogState, 13) },
            null,
            options,
            scope,
            snackbarHostState,
            mainViewModel
        )

        CallEndReminderDialog(
            dialogState.value == SettingsDialog.CallEndReminder,
            remember { StateAction(dialogState, 17) }
        )

        ContactDeveloperDialog(
            dialogState.value == SettingsDialog.ContactDeveloper,
            remember { StateAction(dialogState, 18) },
            options
        )

        PaywallSheet(
            dialogState.value == SettingsDialog.Paywall,
            remember { StateAction(dialogState, 19) },
            billingViewModel
        )

        SignOutDialog(
            dialogState.value == SettingsDialog.SignOut,
            remember { StateAction(dialogState, 21) },
            remember(isLoggedIn, viewModel, navController, scope) {
                // Keyed on isLoggedIn among others, so a change in sign-in status rebuilds the
                // action with the matching branch; snackbarHostState is not one of the keys.
                NavigateAction(isLoggedIn, viewModel, navController, snackbarHostState, scope)
            },
            options
        )

        DeleteAccountDialog(
            dialogState.value == SettingsDialog.DeleteAccountAndData,
            remember { StateAction(dialogState, 22) },
            remember(viewModel, navController, scope) {
                // Host state before scope selects the _launchScreen variant, kind 0, not
                // _launchWithSnackbar.
                ShowSnackbarNavigateAction(viewModel, navController, snackbarHostState, scope)
            },
            options
        )

        ChartColorDialog(
            dialogState.value == SettingsDialog.ChooseChartColor,
            remember { StateAction(dialogState, 23) },
            options,
            null,
            mainViewModel
        )

        UploadImageDialog(
            dialogState.value == SettingsDialog.UploadImage,
            remember { StateAction(dialogState, 3) },
            null
        )

        SettingsBottomSheet(
            showSheet.value,
            sheetState,
            remember { StateAction(showSheet, 4) }
        )

        UserGuideDialog(
            dialogState.value == SettingsDialog.UserGuide,
            remember { StateAction(dialogState, 5) },
            null
        )

        ThemeModeDialog(
            dialogState.value == SettingsDialog.ThemeMode,
            remember { StateAction(dialogState, 6) },
            options,
            mainViewModel = mainViewModel
        )

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(contentPadding)
                .padding(horizontal = 8.dp)
                .verticalScroll(rememberScrollState())
        ) {
            // The two StateAction callbacks here, like those in the sections below, receive the
            // same dialogState that the dialogs above read.
            ProfileSection(
                options,
                remember { StateAction(dialogState, 7) },
                navController,
                null,
                remember { StateAction(dialogState, 8) }
            )

            // SectionDivider separates the profile, general and more-apps groups.
            SectionDivider()

            // Receives four dialogState callbacks, together with scope, snackbarHostState and both
            // view models.
            GeneralSection(
                remember { StateAction(dialogState, 9) },
                navController,
                options,
                remember { StateAction(dialogState, 10) },
                scope,
                snackbarHostState,
                remember { StateAction(dialogState, 11) },
                billingViewModel,
                mainViewModel,
                remember { StateAction(dialogState, 12) }
            )

            SectionDivider()

            // Its callback targets showSheet rather than dialogState; showSheet is the state
            // behind the SettingsBottomSheet above.
            MoreAppsSetting(
                remember { StateAction(showSheet, 14) },
                navController,
                scope,
                snackbarHostState,
                launcher,
                null
            )

            // Unlike the two earlier dividers, this one adds 4dp of top padding.
            SectionDivider(Modifier.padding(top = 4.dp))

            // Only the row is conditional; the UserGuideDialog above is still composed and appears
            // whenever dialogState matches UserGuide.
            if (options.showUserGuide) {
                SettingsItem(
                    title = "User Guide",
                    onClick = remember { StateAction(dialogState, 15) },
                    icon = R.drawable.guide_alt_regular_fi
                )
            }

            SettingsItem(
                title = "Help & Feedback",
                onClick = remember { StateAction(dialogState, 16) },
                icon = R.drawable.at_outlined_fi
            )

            // Restore Purchases goes through BillingClickAction with clickGuard rather than a
            // plain StateAction; it is rebuilt when clickGuard, billingViewModel, context or scope
            // changes.
            SettingsItem(
                title = "Restore Purchases",
                onClick = remember(clickGuard, billingViewModel, context, scope) {
                    BillingClickAction(clickGuard, billingViewModel, context, scope, snackbarHostState, 0)
                },
                icon = R.drawable.cart_shopping_fast_outlined_fi
            )

            SettingsItem(
                title = "Sign Out",
                onClick = remember(clickGuard, context, scope) {
                    // Uses the same AccountClickAction class as the Delete row further down; the
                    // two differ only in the final argument, 0 here and 1 there.
                    AccountClickAction(clickGuard, context, scope, snackbarHostState, dialogState, 0)
                },
                icon = R.drawable.exit_outlined_fi
            )

            // Account deletion is hidden while signed in with the address from R.string.my_gmail
            val developerEmail = context.getString(R.string.my_gmail)
            // Evaluated on each recomposition. With no signed-in user the left side is null, which
            // never equals the String from getString, so the row is shown.
            if (FirebaseAuth.getInstance().currentUser?.email != developerEmail) {
                SettingsItem(
                    title = "Delete Account & Data",
                    onClick = remember(clickGuard, context, scope) {
                        // Kind 1 is the only difference from the Sign Out callback; the row itself
                        // uses ItemStyle.Danger.
                        AccountClickAction(clickGuard, context, scope, snackbarHostState, dialogState, 1)
                    },
                    icon = R.drawable.trash_outlined_fi,
                    style = ItemStyle.Danger
                )
            }

            // Spacers of 2dp and 6dp frame the version text at the bottom of the scroll.
            Spacer(Modifier.height(2.dp))

            VersionText(options.appVersion)

            Spacer(Modifier.height(6.dp))
        }
    }
