// Java callers (ScreenContentLambda, ContentLambda2) call these as SettingsScreensKt.*;
// MoreAppsSetting.kt, moved out of this file, shares the class.
@file:JvmMultifileClass
@file:JvmName("SettingsScreensKt")

package app.settings

import D.v0_2
import D.z0_2
import G2.D_2
import Nc.B_2
import O0.g0_2
import O0.s0_2
import Y.H3_2
import Y.H_2
import Y.I3_2
import Y.P5_2
import Y.j5_2
import Y.k4_2
import Y.u0_2
import Y.w0_2
import Y0.N_2
import actions.ToggleAction
import android.content.Context
import android.os.Build
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.LocalContext
import blocks.ContentBlock
import blocks.ContentBlocks
import blocks.NavigationIconContent
import blocks.ScaffoldActions
import c0.Y_2
import clicks.GuardedClick
import clicks.HeaderActions
import com.solbebex.expensetracker.R
import common.StaticAction
import components.SettingsDimens
import components.ViewModelToggle
import guard.ClickGuard
import handlers.ClickForwarder
import helpers.ComposeHelpers
import java.util.concurrent.TimeUnit
import model.SettingsUiState
import permissions.PermissionChecks
import shared.Screen
import shared.Shapes
import shared.SharedComponents
import theme.AppTypography
import titles.TitleContent
import v0.U
import app.billing.MainViewModel
import viewmodel.SettingsViewModel

/**
 * Defines five content holders built once at load time and SettingsScaffold, which turns settings
 * state into the arguments for one H_2.b call. SettingsScaffold folds the changed flags and five
 * parameter checks into a dirty bitmask and branches on it. The main branch reads the theme fields
 * from settings, builds the top bar colors and wraps the title, navigation icon and actions as
 * lambdas passed next to content. Afterwards it attaches a lambda to the end scope that calls the
 * function again with bit 0 added to changed.
 */
@JvmField
val backHandlerContent = k0.c_2(ContentBlock(1), false, 84196598)

@JvmField
val titleTextContent = k0.c_2(ContentBlocks(13, 0.toByte()), false, 1337730595)

@JvmField
val reminderContent = k0.c_2(ContentBlocks(15, 0.toByte()), false, 607762845)

@JvmField
val moreAppsContent = k0.c_2(ContentBlocks(16, 0.toByte()), false, 2143585492)

@JvmField
val remainingTimeContent = k0.c_2(ContentBlocks(17, 0.toByte()), false, -7897643)

fun SettingsScaffold(content: C3.n_2, navController: D_2, settings: SettingsUiState, viewModel: SettingsViewModel?, scopeLocal: B_2, snackbarHostState: k4_2, composer: c0.k?, changed: Int) {
    val `$composer` = composer as c0.o_2
    `$composer`.V(-1420422695)
    // Each parameter owns a bit pair. A check picks the higher value when it returns true, so a
    // true check on navController gives 32 and a false one gives 16.
    val `$dirty` = changed or (if (`$composer`.g(content)) 4 else 2) or (if (`$composer`.i(navController)) 32 else 16) or
        (if (`$composer`.i(settings)) 256 else 128) or (if (`$composer`.i(viewModel)) 2048 else 1024) or
        (if (`$composer`.i(scopeLocal)) 16384 else 8192)
    // The second argument is false only when the masked bits equal 0x12492. An example is every
    // check above picking its smaller value (2, 16, 128, 1024 and 8192), bit 0 clear, and changed
    // supplying 65536.
    if (`$composer`.K(`$dirty` and 1, (0x12493 and `$dirty`) != 74898)) {
        `$composer`.P()
        // Bit 0 is set by the re-invocation at the end of this function, because it passes changed
        // or 1.
        if ((changed and 1) != 0 && !`$composer`.w()) {
            `$composer`.N()
        }
        `$composer`.q()
        val themeColor = settings.themeColor
        val isThemed = settings.isThemed
        val colorScheme = w0_2.a
        val containerColor = (`$composer`.k(colorScheme) as u0_2).p
        val scrolledContainerColor = (`$composer`.k(colorScheme) as u0_2).p
        val fallbackColor = v0.t_2.m
        // The same container color fills the first two slots, and fallbackColor fills the
        // remaining three.
        val topBarColors = P5_2.b(`$composer`.k(colorScheme) as u0_2)
            .a(containerColor, scrolledContainerColor, fallbackColor, fallbackColor, fallbackColor)
        H_2.b(
            k0.d_2.e(1792382880, TitleContent(themeColor, 2), `$composer`),
            null,
            k0.d_2.e(-1954044194, NavigationIconContent(navController, 6), `$composer`),
            k0.d_2.e(
                1122980821,
                ScaffoldActions(settings, themeColor, isThemed, viewModel, scopeLocal, snackbarHostState, navController),
                `$composer`
            ),
            0.0f,
            0.0f,
            null,
            topBarColors,
            content,
            `$composer`,
            `$dirty` shl 24 and 0xe000000 or 0xd86
        )
    } else {
        `$composer`.N()
    }
    val endScope = `$composer`.r()
    if (endScope != null) {
        // The lambda reuses the captured arguments, so a repeat call sees the same content,
        // controller and state.
        endScope.d = { c, _ ->
            SettingsScaffold(content, navController, settings, viewModel, scopeLocal, snackbarHostState, c, changed or 1)
        }
    }
}
