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

@JvmField
val backHandlerContent = k0.c_2(ContentBlock(1), false, 84196598)

@JvmField
val titleTextContent = k0.c_2(ContentBlocks(13, 0.toByte()), false, 1337730595)

@JvmField
val topBarTitleContent = k0.c_2(ContentBlocks(14, 0.toByte()), false, -1398369653)

@JvmField
val reminderContent = k0.c_2(ContentBlocks(15, 0.toByte()), false, 607762845)

@JvmField
val moreAppsContent = k0.c_2(ContentBlocks(16, 0.toByte()), false, 2143585492)

@JvmField
val remainingTimeContent = k0.c_2(ContentBlocks(17, 0.toByte()), false, -7897643)

fun AppLockSetting(
    settings: SettingsUiState,
    viewModel: SettingsViewModel?,
    scopeLocal: B_2,
    snackbarHostState: k4_2,
    composer: c0.k?,
    changed: Int
) {
    var viewModel = viewModel
    val `$composer` = composer as c0.o_2
    `$composer`.V(-526790034)
    // Each parameter has a three-bit slot. 2 means compared equal and 4 means different. The view
    // model's slot is fixed at 0x10 and never compared, so a new view model alone never forces
    // this body to run.
    val `$dirty` = changed or (if (`$composer`.i(settings)) 4 else 2) or 0x10 or
        (if (`$composer`.i(scopeLocal)) 256 else 128) or (if (`$composer`.g(snackbarHostState)) 2048 else 1024)
    // The body is skipped only when all four slots read "equal" (0x492) and bit 0 is clear. The
    // restart lambda sets bit 0 to force a run.
    if (`$composer`.K(`$dirty` and 1, (`$dirty` and 0x493) != 1170)) {
        `$composer`.P()
        val dirtyAfterDefaults: Int
        // On a forced restart that is not a fresh defaults pass, the defaults resolved earlier are
        // kept. The restart lambda captures the resolved view model for this.
        if ((changed and 1) != 0 && !`$composer`.w()) {
            `$composer`.N()
            // Clears the view model's slot because its value was just produced here, not passed
            // in.
            dirtyAfterDefaults = `$dirty` and 0x70.inv()
        } else {
            // Resolve the view model from the current ViewModelStoreOwner
            `$composer`.T(-1614864554)
            val current = B2.b_2.a(`$composer`)
            if (current == null) throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = h4.g_2.C(current)
            val scope = yd.a_2.a(`$composer`)
            viewModel = kd.b_2.K(SettingsViewModel::class, current.viewModelStore, factory, scope) as SettingsViewModel
            `$composer`.p(false)
            dirtyAfterDefaults = `$dirty` and 0x70.inv()
        }
        `$composer`.q()
        val itemModifier = androidx.compose.foundation.layout.a_2.p(
            androidx.compose.foundation.layout.d_2.c(o0.p_2.a, 1.0f), 4f, 0.0f, 16f, 0.0f, 10
        )
        val appLockEnabled = settings.appLockEnabled
        // A snackbar slot of 2048 means the caller reported it changed. Any of the three changing
        // rebuilds the toggle; otherwise the remembered one is reused.
        val invalid = `$composer`.i(viewModel) or `$composer`.i(scopeLocal) or ((dirtyAfterDefaults and 0x1c00) == 2048)
        var onCheckedChange = `$composer`.H()
        // c0.j.a is the empty marker of a remember slot, so a first composition always stores a
        // new callback.
        if (invalid || onCheckedChange === c0.j.a) {
            onCheckedChange = ToggleAction(viewModel, scopeLocal, snackbarHostState, 3)
            `$composer`.e0(onCheckedChange)
        }
        // The default flags 384 (0x80 | 0x100) make SwitchSettingItem ignore the false and 0L
        // passed here. The item is always enabled and uses the theme color. The change flags
        // 1572918 mark the modifier, the literal title and the font size as fixed, so those are
        // not compared.
        SwitchSettingItem(
            itemModifier,
            "App Lock",
            R.drawable.lock_regular_fi,
            R.drawable.unlock_regular_fi,
            appLockEnabled,
            onCheckedChange as (Boolean) -> Unit,
            SettingsDimens.switchFontSize,
            false,
            0L,
            `$composer`,
            1572918,
            384
        )
    } else {
        `$composer`.N()
    }
    val endScope = `$composer`.r()
    if (endScope != null) {
        endScope.d = { c, _ -> AppLockSetting(settings, viewModel, scopeLocal, snackbarHostState, c, changed or 1) }
    }
}

fun SwitchSettingItem(modifier: o0.s_2, title: String, iconOn: Int, iconOff: Int, checked: Boolean, onCheckedChange: (Boolean) -> Unit, fontSize: Float, enabled: Boolean, color: Long, composer: c0.k?, changed: Int, changedDefault: Int) {
    var fontSize = fontSize
    var enabled = enabled
    var color = color
    val `$composer` = composer as c0.o_2
    `$composer`.V(-744632163)
    var `$dirty`: Int
    if ((changed and 6) == 0) {
        `$dirty` = (if (`$composer`.g(modifier)) 4 else 2) or changed
    } else {
        `$dirty` = changed
    }
    if ((changed and 0x30) == 0) {
        `$dirty` = `$dirty` or (if (`$composer`.g(title)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        `$dirty` = `$dirty` or (if (`$composer`.e(iconOn)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        `$dirty` = `$dirty` or (if (`$composer`.e(iconOff)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        `$dirty` = `$dirty` or (if (`$composer`.h(checked)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        `$dirty` = `$dirty` or (if (`$composer`.i(onCheckedChange)) 131072 else 65536)
    }
    val fontSizeDefault = changedDefault and 0x40
    if (fontSizeDefault != 0) {
        `$dirty` = `$dirty` or 0x180000
    } else if ((0x180000 and changed) == 0) {
        `$dirty` = `$dirty` or (if (`$composer`.d(fontSize)) 1048576 else 524288)
    }
    val enabledDefault = changedDefault and 0x80
    if (enabledDefault != 0) {
        `$dirty` = `$dirty` or 0xc00000
    } else if ((0xc00000 and changed) == 0) {
        `$dirty` = `$dirty` or (if (`$composer`.h(enabled)) 8388608 else 4194304)
    }
    if ((0x6000000 and changed) == 0) {
        // A defaulted color is never compared, since the value passed in is replaced below.
        `$dirty` = `$dirty` or (if ((changedDefault and 0x100) == 0 && `$composer`.f(color)) 67108864 else 33554432)
    }
    // The body is skipped only when all nine slots read "equal" (0x2492492) and bit 0 is clear.
    if (`$composer`.K(`$dirty` and 1, (0x2492493 and `$dirty`) != 38347922)) {
        `$composer`.P()
        if ((changed and 1) != 0 && !`$composer`.w()) {
            `$composer`.N()
            if ((changedDefault and 0x100) != 0) {
                // Clears the color slot (bits 25–27) because the color came from defaults, not
                // from the caller.
                `$dirty` = `$dirty` and 0xf1ffffff.toInt()
            }
        } else {
            if (fontSizeDefault != 0) {
                // Default font size when the caller sets default bit 0x40.
                fontSize = 22f
            }
            if (enabledDefault != 0) {
                enabled = true
            }
            if ((changedDefault and 0x100) != 0) {
                // Default color is the theme's q color. A 0L passed by the caller is never used
                // when bit 0x100 is set.
                color = (`$composer`.k(w0_2.a) as u0_2).q
                `$dirty` = `$dirty` and 0xf1ffffff.toInt()
            }
        }
        `$composer`.q()
        // Row node: icon, title, spacer and switch
        val verticalAlignment = o0.c_2.A
        val rowMeasurePolicy = z0_2.a(D.k.a, verticalAlignment, `$composer`, 48)
        val compositeKeyHash = `$composer`.P
        val localMap = `$composer`.m()
        val materialized = o0.a_2.c(`$composer`, modifier)
        val constructor = N0.j.b
        // The row node is created on insertion and reused otherwise. The measure policy, locals,
        // key hash and modifier must be set after that, in this order.
        `$composer`.X()
        if (`$composer`.O) {
            `$composer`.l(constructor)
        } else {
            `$composer`.h0()
        }
        c0.b_2.x(`$composer`, rowMeasurePolicy, N0.j.g)
        c0.b_2.x(`$composer`, localMap, N0.j.f)
        val setCompositeKeyHash = N0.j.j
        // The key hash is written only on insertion or when the stored value differs.
        if (`$composer`.O || `$composer`.H() != compositeKeyHash) {
            ComposeHelpers.updateCompositeKeyHash(compositeKeyHash, `$composer`, compositeKeyHash, setCompositeKeyHash)
        }
        c0.b_2.x(`$composer`, materialized, N0.j.d)
        var onIconClick = `$composer`.H()
        val empty = c0.j.a
        if (onIconClick === empty) {
            onIconClick = StaticAction(18)
            `$composer`.e0(onIconClick)
        }
        H3_2.g(
            onIconClick as () -> Unit,
            null,
            false,
            null,
            k0.d_2.e(966971580, SwitchIconContent(fontSize, checked, iconOn, iconOff, color), `$composer`),
            `$composer`,
            196998,
            26
        )
        j5_2.b(
            title,
            null,
            0L,
            0L,
            null,
            null,
            0L,
            null,
            0L,
            2,
            false,
            1,
            0,
            null,
            N_2.b(AppTypography.bodyStyle(`$composer`), color, 0L, null, null, 0L, 0, 0L, null, 16777214),
            `$composer`,
            `$dirty` shr 3 and 0xe,
            3120,
            55294
        )
        if (!(1.0f > 0.0)) {
            E.a_2.a("invalid weight; must be greater than zero")
        }
        // A weight of 1 with fill true takes the remaining width, pushing the switch to the end of
        // the row.
        D.c_2.d(`$composer`, LayoutWeightElement(1.0f, true))
        val switchColors = H3_2.o(`$composer`)
        // A slot value of 131072 means the caller's callback changed, so the switch wrapper is
        // rebuilt around the new one.
        val onCheckedChangeChanged = (0x70000 and `$dirty`) == 131072
        var onSwitchChange = `$composer`.H()
        if (onCheckedChangeChanged || onSwitchChange === empty) {
            onSwitchChange = CheckedChangeCallback(0, onCheckedChange)
            `$composer`.e0(onSwitchChange)
        }
        androidx.compose.material3.a_2.a(
            checked,
            onSwitchChange as (Boolean) -> Unit,
            null,
            enabled,
            switchColors,
            `$composer`,
            `$dirty` shr 12 and 0xe or (`$dirty` shr 9 and 0xe000),
            76
        )
        // Closes the row node opened before the icon.
        `$composer`.p(true)
    } else {
        `$composer`.N()
    }
    val endScope = `$composer`.r()
    if (endScope != null) {
        // Restarts reuse the values resolved in this pass and set bit 0 to force the body to run.
        endScope.d = { c, _ ->
            SwitchSettingItem(modifier, title, iconOn, iconOff, checked, onCheckedChange, fontSize, enabled, color, c, changed or 1, changedDefault)
        }
    }
}

fun DynamicColorSetting(settings: SettingsUiState, viewModel: SettingsViewModel?, composer: c0.k?, changed: Int) {
    var viewModel = viewModel
    val `$composer` = composer as c0.o_2
    `$composer`.V(-65252446)
    val `$dirty` = (if (`$composer`.i(settings)) 4 else 2) or changed or 0x10
    if (`$composer`.K(`$dirty` and 1, (`$dirty` and 0x13) != 18)) {
        `$composer`.P()
        if ((changed and 1) != 0 && !`$composer`.w()) {
            `$composer`.N()
        } else {
            // Resolve the view model from the current ViewModelStoreOwner
            `$composer`.T(-1614864554)
            val current = B2.b_2.a(`$composer`)
            if (current == null) throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = h4.g_2.C(current)
            val scope = yd.a_2.a(`$composer`)
            viewModel = kd.b_2.K(SettingsViewModel::class, current.viewModelStore, factory, scope) as SettingsViewModel
            `$composer`.p(false)
        }
        `$composer`.q()
        val itemModifier = androidx.compose.foundation.layout.a_2.p(
            androidx.compose.foundation.layout.d_2.c(o0.p_2.a, 1.0f), 4f, 0.0f, 16f, 0.0f, 10
        )
        val checked = settings.dynamicColorEnabled
        val invalid = `$composer`.i(viewModel)
        var onCheckedChange = `$composer`.H()
        if (invalid || onCheckedChange === c0.j.a) {
            onCheckedChange = ViewModelToggle(viewModel, 1)
            `$composer`.e0(onCheckedChange)
        }
        SwitchSettingItem(
            itemModifier,
            "Dynamic Color",
            R.drawable.fill_solid_fi,
            R.drawable.fill_regular_fi,
            checked,
            onCheckedChange as (Boolean) -> Unit,
            SettingsDimens.switchFontSize,
            false,
            0L,
            `$composer`,
            1572918,
            384
        )
    } else {
        `$composer`.N()
    }
    val endScope = `$composer`.r()
    if (endScope != null) {
        endScope.d = { c, _ -> DynamicColorSetting(settings, viewModel, c, changed or 1) }
    }
}

fun UserProfileHeader(settings: SettingsUiState, onEditUserNameClick: () -> Unit, navController: D_2, viewModel: SettingsViewModel?, onUploadImage: () -> Unit, composer: c0.k?, changed: Int) {
    var viewModel = viewModel
    val `$composer` = composer as c0.o_2
    `$composer`.V(-1388281339)
    val `$dirty` = changed or (if (`$composer`.i(settings)) 4 else 2) or (if (`$composer`.i(navController)) 256 else 128) or 0x400
    if (`$composer`.K(`$dirty` and 1, (`$dirty` and 0x2493) != 9362)) {
        `$composer`.P()
        if ((changed and 1) != 0 && !`$composer`.w()) {
            `$composer`.N()
        } else {
            // Resolve the view model from the current ViewModelStoreOwner
            `$composer`.T(-1614864554)
            val current = B2.b_2.a(`$composer`)
            if (current == null) throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = h4.g_2.C(current)
            val scope = yd.a_2.a(`$composer`)
            viewModel = kd.b_2.K(SettingsViewModel::class, current.viewModelStore, factory, scope) as SettingsViewModel
            `$composer`.p(false)
        }
        `$composer`.q()
        // Throws NullPointerException when there is no current user.
        val currentUser = C3.f_2.A().f!!
        val userInfo = (currentUser as p7.e_2).b
        val profileImage = userInfo.f
        var displayName = userInfo.c
        // The name typed into the view model wins over the account's name
        if (!(viewModel!!.userName.value as String).isBlank()) {
            displayName = viewModel!!.userName.value as String
        } else if (displayName.isNullOrBlank()) {
            displayName = "Username"
        }
        val profileInfo = settings.profileInfo
        // The bottom padding drops from 14 to 8 unless all three profile details are present.
        val contentPadding: v0_2 = if (profileInfo.primaryDetail != null && profileInfo.secondaryDetail != null && profileInfo.tertiaryDetail != null) {
            v0_2(14f, 14f, 14f, 14f)
        } else {
            v0_2(14f, 14f, 14f, 8f)
        }
        H3_2.c(
            androidx.compose.foundation.layout.d_2.c(o0.p_2.a, 1.0f),
            Shapes.cardShape,
            H3_2.n((`$composer`.k(w0_2.a) as u0_2).F, 0L, `$composer`, 14),
            null,
            k0.d_2.e(
                1724564435,
                SettingsCardContent(
                    contentPadding,
                    settings,
                    currentUser,
                    profileImage,
                    navController,
                    onEditUserNameClick,
                    displayName,
                    onUploadImage
                ),
                `$composer`
            ),
            `$composer`,
            196614,
            24
        )
    } else {
        `$composer`.N()
    }
    val endScope = `$composer`.r()
    if (endScope != null) {
        endScope.d = { c, _ ->
            UserProfileHeader(settings, onEditUserNameClick, navController, viewModel, onUploadImage, c, changed or 1)
        }
    }
}

fun ReminderSetting(modifier: o0.s_2, viewModel: SettingsViewModel?, settings: SettingsUiState, color: Long, mainViewModel: MainViewModel, composer: c0.k?, changed: Int) {
    var viewModel = viewModel
    var color = color
    val `$composer` = composer as c0.o_2
    `$composer`.V(641185559)
    // The slots for the view model (0x10) and color (0x400) are fixed and never compared.
    val `$dirty` = changed or (if (`$composer`.g(modifier)) 4 else 2) or 0x10 or (if (`$composer`.i(settings)) 256 else 128) or
        0x400 or (if (`$composer`.i(mainViewModel)) 16384 else 8192)
    if (`$composer`.K(`$dirty` and 1, (`$dirty` and 0x2493) != 9362)) {
        `$composer`.P()
        if ((changed and 1) != 0 && !`$composer`.w()) {
            `$composer`.N()
        } else {
            // Resolve the view model from the current ViewModelStoreOwner
            `$composer`.T(-1614864554)
            val current = B2.b_2.a(`$composer`)
            if (current == null) throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = h4.g_2.C(current)
            val scope = yd.a_2.a(`$composer`)
            viewModel = kd.b_2.K(SettingsViewModel::class, current.viewModelStore, factory, scope) as SettingsViewModel
            `$composer`.p(false)
            // The default color is taken from the theme only on a defaults pass. A kept restart
            // reuses the earlier value.
            color = (`$composer`.k(w0_2.a) as u0_2).f
        }
        `$composer`.q()
        val context = `$composer`.k(LocalContext) as Context
        // The switch shows on only while the setting is on and the permission is held. Without the
        // permission it shows off, whatever the stored setting is.
        val reminderEnabled = settings.reminderEnabled && PermissionChecks.hasReminderPermission(context)
        val itemModifier = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
        // The same permission check drives the enabled flag, so the switch cannot be toggled until
        // the permission is granted.
        val permissionGranted = PermissionChecks.hasReminderPermission(context)
        val invalid = `$composer`.i(viewModel) or `$composer`.i(context) or `$composer`.i(mainViewModel)
        var onCheckedChange = `$composer`.H()
        if (invalid || onCheckedChange === c0.j.a) {
            onCheckedChange = ToggleAction(viewModel, context, mainViewModel, 4)
            `$composer`.e0(onCheckedChange)
        }
        // The default flag 64 (0x40) replaces the 0.0f font size with 22f. Enabled state and color
        // are taken as given.
        SwitchSettingItem(
            itemModifier,
            "Reminder",
            R.drawable.round_alarm_on_ic,
            R.drawable.round_alarm_off_ic,
            reminderEnabled,
            onCheckedChange as (Boolean) -> Unit,
            0.0f,
            permissionGranted,
            color,
            `$composer`,
            48,
            64
        )
    } else {
        `$composer`.N()
    }
    val endScope = `$composer`.r()
    if (endScope != null) {
        endScope.d = { c, _ -> ReminderSetting(modifier, viewModel, settings, color, mainViewModel, c, changed or 1) }
    }
}

fun MoreAppsSetting(onMoreAppsClick: () -> Unit, navController: D_2, scope: B_2, snackbarHostState: k4_2, activityResultLauncher: f.d_2, viewModel: SettingsViewModel?, composer: c0.k?, changed: Int) {
    var viewModel = viewModel
    val `$composer` = composer as c0.o_2
    `$composer`.V(1713836842)
    val `$dirty` = changed or (if (`$composer`.i(navController)) 32 else 16) or (if (`$composer`.i(scope)) 256 else 128) or
        (if (`$composer`.i(activityResultLauncher)) 16384 else 8192) or 0x10000
    if (`$composer`.K(`$dirty` and 1, (0x12493 and `$dirty`) != 74898)) {
        `$composer`.P()
        if ((changed and 1) != 0 && !`$composer`.w()) {
            `$composer`.N()
        } else {
            // Resolve the view model from the current ViewModelStoreOwner
            `$composer`.T(-1614864554)
            val current = B2.b_2.a(`$composer`)
            if (current == null) throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = h4.g_2.C(current)
            // This local scope only feeds the view-model lookup and goes out of reach with this
            // block. The card below receives the scope parameter.
            val scope = yd.a_2.a(`$composer`)
            viewModel = kd.b_2.K(SettingsViewModel::class, current.viewModelStore, factory, scope) as SettingsViewModel
            `$composer`.p(false)
        }
        `$composer`.q()
        val context = `$composer`.k(LocalContext) as Context
        val backDispatcher = `$composer`.k(s0_2.r) as g0_2
        var permissionState = `$composer`.H()
        val empty = c0.j.a
        if (permissionState === empty) {
            // Before Android 13 notifications need no runtime permission
            permissionState = c0.b_2.t(
                !(Build.VERSION.SDK_INT >= 33 &&
                    L1.c_2.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") != 0)
            )
            `$composer`.e0(permissionState)
        }
        val isPermissionGranted = permissionState as Y_2
        val permissionContract = g.h_2(2)
        var onPermissionResult = `$composer`.H()
        if (onPermissionResult === empty) {
            onPermissionResult = PermissionResultCallback(isPermissionGranted, 0)
            `$composer`.e0(onPermissionResult)
        }
        C3.f_2.S(permissionContract, onPermissionResult as (Boolean) -> Unit, `$composer`, 48)
        val cardModifier = androidx.compose.foundation.layout.d_2.c(o0.p_2.a, 1.0f)
        val cardShape = Shapes.cardShape
        H3_2.c(
            cardModifier,
            cardShape,
            H3_2.n((`$composer`.k(w0_2.a) as u0_2).F, 0L, `$composer`, 14),
            null,
            k0.d_2.e(
                -969358564,
                SettingsCardContent(
                    context,
                    scope,
                    snackbarHostState,
                    viewModel,
                    activityResultLauncher,
                    backDispatcher,
                    navController,
                    onMoreAppsClick
                ),
                `$composer`
            ),
            `$composer`,
            196614,
            24
        )
    } else {
        `$composer`.N()
    }
    val endScope = `$composer`.r()
    if (endScope != null) {
        endScope.d = { c, _ ->
            MoreAppsSetting(onMoreAppsClick, navController, scope, snackbarHostState, activityResultLauncher, viewModel, c, changed or 1)
        }
    }
}

fun SettingsItem(leadingIcon: B0.g_2, trailingIcon: B0.g_2?, label: String, onClick: () -> Unit, color: Long, fontSize: Float, composer: c0.k?, changed: Int, changedDefault: Int) {
    var trailingIcon = trailingIcon
    var color = color
    var fontSize = fontSize
    val `$composer` = composer as c0.o_2
    `$composer`.V(-203134674)
    val leadingDirty = (if (`$composer`.g(leadingIcon)) 4 else 2) or changed or 0x10
    // Label is compared only when the caller did not already report its state in bits 0x180.
    val labelDirty = (if ((changed and 0x180) == 0) leadingDirty or (if (`$composer`.g(label)) 256 else 128) else leadingDirty) or
        (if (`$composer`.i(onClick)) 2048 else 1024)
    var `$dirty` = labelDirty or 0x2000
    val fontSizeDefault = changedDefault and 0x20
    if (fontSizeDefault != 0) {
        // A defaulted font size marks its slot 0x30000 (fixed), so the value passed in is never
        // compared.
        `$dirty` = 0x32000 or labelDirty
    } else if ((0x30000 and changed) == 0) {
        `$dirty` = `$dirty` or (if (`$composer`.d(fontSize)) 131072 else 65536)
    }
    if (`$composer`.K(`$dirty` and 1, (0x12493 and `$dirty`) != 74898)) {
        `$composer`.P()
        val dirtyAfterDefaults: Int
        if ((changed and 1) != 0 && !`$composer`.w()) {
            `$composer`.N()
            // The mask 0xe070 clears the trailingIcon slot (0x70) and the color slot (0xe000).
            // Their values come from the defaults block, so their change flags no longer apply.
            dirtyAfterDefaults = `$dirty` and 0xe070.inv()
        } else {
            // Arrow icon is built once and cached
            var arrowIcon = u3.s_2.a
            if (arrowIcon == null) {
                val builder = B0.f_2(
                    "AutoMirrored.Outlined.KeyboardArrowRight", 24.0f, 24.0f, 24.0f, 24.0f, 0L,
                    0, true, 96
                )
                val fill = U(v0.t_2.b)
                val pathNodes = arrayListOf(
                    B0.p_2(8.59f, 16.59f),
                    B0.o_2(13.17f, 12.0f),
                    B0.o_2(8.59f, 7.41f),
                    B0.o_2(10.0f, 6.0f),
                    B0.w_2(6.0f, 6.0f),
                    B0.w_2(-6.0f, 6.0f),
                    B0.w_2(-1.41f, -1.41f),
                    B0.l_2.c
                )
                B0.f_2.a(builder, pathNodes, fill, 2)
                arrowIcon = builder.b()
                u3.s_2.a = arrowIcon
            }
            // Outside a kept restart, this pass always uses the cached arrow and the theme color,
            // whatever trailingIcon and color the caller passed.
            trailingIcon = arrowIcon
            color = (`$composer`.k(w0_2.a) as u0_2).q
            dirtyAfterDefaults = `$dirty` and 0xe070.inv()
            fontSize = if (fontSizeDefault != 0) SettingsDimens.itemFontSize else fontSize
        }
        `$composer`.q()
        val rememberedGuard = `$composer`.H()
        val empty = c0.j.a
        // A guard is created only while the slot is empty; after that the remembered guard is
        // reused.
        val clickGuard = (if (rememberedGuard === empty) com.google.android.gms.internal.ads.c_2.p(`$composer`) else rememberedGuard) as ClickGuard
        val rowModifier = androidx.compose.foundation.layout.a_2.n(
            androidx.compose.foundation.layout.d_2.c(o0.p_2.a, 1.0f), 4f, 0.0f, 2
        )
        val rememberedSource = `$composer`.H()
        val interactionSource = (if (rememberedSource === empty) ComposeHelpers.rememberInteractionSource(`$composer`) else rememberedSource) as B.l_2
        val indication = I3_2.b(0.0f, 3, (`$composer`.k(w0_2.a) as u0_2).s)
        val onClickChanged = (dirtyAfterDefaults and 0x1c00) == 2048
        // The row click is rebuilt when either the guard instance or onClick changes.
        val rowClickInvalid = `$composer`.i(clickGuard) or onClickChanged
        var rowClick = `$composer`.H()
        if (rowClickInvalid || rowClick === empty) {
            rowClick = GuardedClick(clickGuard, onClick, 1)
            `$composer`.e0(rowClick)
        }
        val clickableModifier = androidx.compose.foundation.a_2.f(
            rowModifier,
            interactionSource,
            indication,
            false,
            null,
            rowClick as () -> Unit,
            28
        )
        // Row node: leading icon, label, spacer and trailing icon
        val verticalAlignment = o0.c_2.A
        val rowMeasurePolicy = z0_2.a(D.k.a, verticalAlignment, `$composer`, 48)
        val compositeKeyHash = `$composer`.P
        val localMap = `$composer`.m()
        val materialized = o0.a_2.c(`$composer`, clickableModifier)
        val constructor = N0.j.b
        `$composer`.X()
        if (`$composer`.O) {
            `$composer`.l(constructor)
        } else {
            `$composer`.h0()
        }
        c0.b_2.x(`$composer`, rowMeasurePolicy, N0.j.g)
        c0.b_2.x(`$composer`, localMap, N0.j.f)
        val setCompositeKeyHash = N0.j.j
        if (`$composer`.O || `$composer`.H() != compositeKeyHash) {
            ComposeHelpers.updateCompositeKeyHash(compositeKeyHash, `$composer`, compositeKeyHash, setCompositeKeyHash)
        }
        c0.b_2.x(`$composer`, materialized, N0.j.d)
        // The guard is read at composition time. The leading button's flag reflects the guard only
        // as of this composition.
        val canClick = clickGuard.canClick()
        val leadingClickInvalid = `$composer`.i(clickGuard) or onClickChanged
        var leadingClick = `$composer`.H()
        if (leadingClickInvalid || leadingClick === empty) {
            leadingClick = GuardedClick(clickGuard, onClick, 2)
            `$composer`.e0(leadingClick)
        }
        H3_2.g(
            leadingClick as () -> Unit,
            null,
            canClick,
            null,
            k0.d_2.e(-1605274257, LeadingIconContent(fontSize, leadingIcon, color), `$composer`),
            `$composer`,
            196608,
            26
        )
        j5_2.b(
            label,
            null,
            0L,
            0L,
            null,
            null,
            0L,
            null,
            0L,
            2,
            false,
            1,
            0,
            null,
            AppTypography.bodyStyle(`$composer`),
            `$composer`,
            dirtyAfterDefaults shr 6 and 0xe,
            3120,
            55294
        )
        if (!(1.0f > 0.0)) {
            E.a_2.a("invalid weight; must be greater than zero")
        }
        D.c_2.d(`$composer`, LayoutWeightElement(1.0f, true))
        var trailingClick = `$composer`.H()
        if (onClickChanged || trailingClick === empty) {
            // The trailing button forwards onClick directly, without the click guard used by the
            // row and the leading icon.
            trailingClick = ClickForwarder(onClick, 11)
            `$composer`.e0(trailingClick)
        }
        H3_2.g(
            trailingClick as () -> Unit,
            null,
            false,
            null,
            k0.d_2.e(-1697727642, TrailingIconContent(trailingIcon, color), `$composer`),
            `$composer`,
            196608,
            30
        )
        `$composer`.p(true)
    } else {
        `$composer`.N()
    }
    val endScope = `$composer`.r()
    if (endScope != null) {
        endScope.d = { c, _ ->
            SettingsItem(leadingIcon, trailingIcon, label, onClick, color, fontSize, c, changed or 1, changedDefault)
        }
    }
}

fun RemainingTimeLabel(endTimeMillis: Long, textStyle: N_2, settings: SettingsUiState, composer: c0.k?, changed: Int) {
    val `$composer` = composer as c0.o_2
    `$composer`.V(-1877129922)
    val `$dirty` = changed or (if (`$composer`.f(endTimeMillis)) 4 else 2) or (if (`$composer`.g(textStyle)) 32 else 16) or
        (if (`$composer`.i(settings)) 256 else 128)
    if (`$composer`.K(`$dirty` and 1, (`$dirty` and 0x93) != 146)) {
        // Whole units are truncated toward zero. For example, 1 d 5 h 30 m left gives "1 d 5 h
        // left", 3 h 20 m gives "3 h left", and 45 m gives "45 m left". An end time less than a
        // minute in the past still gives "0 m left". Nothing here re-runs the text as time passes,
        // so it updates only when this is recomposed.
        val diff: Long = endTimeMillis - System.currentTimeMillis()
        val remainingTime: String = if (diff >= TimeUnit.DAYS.toMillis(1L)) {
            val unit = TimeUnit.MILLISECONDS
            "${unit.toDays(diff)} d ${unit.toHours(diff) % 24} h left"
        } else if (diff >= TimeUnit.HOURS.toMillis(1L)) {
            "${TimeUnit.MILLISECONDS.toHours(diff)} h left"
        } else {
            "${TimeUnit.MILLISECONDS.toMinutes(diff)} m left"
        }
        // A past end time gives a negative count
        val label = if (remainingTime.contains('-')) {
            "::-:"
        } else {
            remainingTime
        }
        val screen = Screen.Settings
        var onClick = `$composer`.H()
        if (onClick === c0.j.a) {
            onClick = StaticAction(18)
            `$composer`.e0(onClick)
        }
        SharedComponents.ScreenLabel(
            null,
            onClick as () -> Unit,
            false,
            label,
            textStyle,
            screen,
            false,
            settings,
            `$composer`,
            `$dirty` shl 9 and 0xe000 or 0x301b0 or (`$dirty` shl 15 and 0x1c00000),
            65
        )
    } else {
        `$composer`.N()
    }
    val endScope = `$composer`.r()
    if (endScope != null) {
        endScope.d = { c, _ -> RemainingTimeLabel(endTimeMillis, textStyle, settings, c, changed or 1) }
    }
}

fun SettingsScaffold(content: C3.n_2, navController: D_2, settings: SettingsUiState, viewModel: SettingsViewModel?, scopeLocal: B_2, snackbarHostState: k4_2, composer: c0.k?, changed: Int) {
    val `$composer` = composer as c0.o_2
    `$composer`.V(-1420422695)
    val `$dirty` = changed or (if (`$composer`.g(content)) 4 else 2) or (if (`$composer`.i(navController)) 32 else 16) or
        (if (`$composer`.i(settings)) 256 else 128) or (if (`$composer`.i(viewModel)) 2048 else 1024) or
        (if (`$composer`.i(scopeLocal)) 16384 else 8192)
    if (`$composer`.K(`$dirty` and 1, (0x12493 and `$dirty`) != 74898)) {
        `$composer`.P()
        if ((changed and 1) != 0 && !`$composer`.w()) {
            `$composer`.N()
        }
        `$composer`.q()
        val themeColor = settings.themeColor
        val isThemed = settings.isThemed
        val colorScheme = w0_2.a
        val containerColor = (`$composer`.k(colorScheme) as u0_2).p
        // The scrolled color equals the resting color, so the top bar does not change color on
        // scroll.
        val scrolledContainerColor = (`$composer`.k(colorScheme) as u0_2).p
        val fallbackColor = v0.t_2.m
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
        endScope.d = { c, _ ->
            SettingsScaffold(content, navController, settings, viewModel, scopeLocal, snackbarHostState, c, changed or 1)
        }
    }
}

fun SettingsBackButton(navController: D_2, composer: c0.k?, changed: Int) {
    val `$composer` = composer as c0.o_2
    `$composer`.V(1584101583)
    val `$dirty` = (if (`$composer`.i(navController)) 4 else 2) or changed
    if (`$composer`.K(`$dirty` and 1, (`$dirty` and 3) != 2)) {
        val context = `$composer`.k(LocalContext) as Context
        val rememberedGuard = `$composer`.H()
        val clickGuard = (if (rememberedGuard === c0.j.a) com.google.android.gms.internal.ads.c_2.p(`$composer`) else rememberedGuard) as ClickGuard
        val colorScheme = w0_2.a
        val containerColor = (`$composer`.k(colorScheme) as u0_2).p
        val scrolledContainerColor = (`$composer`.k(colorScheme) as u0_2).p
        val fallbackColor = v0.t_2.m
        val topBarColors = P5_2.c(`$composer`.k(colorScheme) as u0_2)
            .a(containerColor, scrolledContainerColor, fallbackColor, fallbackColor, fallbackColor)
        val actions = k0.d_2.e(-789817088, HeaderActions(clickGuard, navController, context), `$composer`)
        // Uses the shared topBarTitleContent, so every call reuses the same title lambda.
        H_2.d(topBarTitleContent, null, null, actions, 0.0f, null, topBarColors, null, `$composer`, 3078, 182)
    } else {
        `$composer`.N()
    }
    val endScope = `$composer`.r()
    if (endScope != null) {
        endScope.d = { c, _ -> SettingsBackButton(navController, c, changed or 1) }
    }
}
