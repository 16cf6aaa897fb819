/*
 * Gives callers many tiny state actions behind one Function0 type, each picked by an integer kind,
 * so a close, open or reset handler is just an instance with a different kind. Writing kinds
 * return Unit; only kind 2 reads instead, treating the value as a navigation back-stack entry and
 * returning whether it is on one of five tab root routes. Kinds above 28 and negative kinds take
 * the default branch.
 */
package app.journal

import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry as NavDestinationEntry
import androidx.navigation.NavDestination.Companion.hasRoute
import app.images.SettingsDialog
import com.solbebex.expensetracker.shared.navigation.route.CategoryTabRoutes
import com.solbebex.expensetracker.shared.navigation.route.HomeTabRoutes
import com.solbebex.expensetracker.shared.navigation.route.JournalTabRoutes
import com.solbebex.expensetracker.shared.navigation.route.SettingsTabRoutes
import com.solbebex.expensetracker.shared.navigation.route.StatisticsTabRoutes

/**
 * Zero-argument action selected by kind, acting on one MutableState. Every kind except 2
 * writes a fixed value, and several kinds write the same one.
 */
internal class ScreenStateUpdater(
    state: MutableState<*>,
    kind: Int,
) : Function0<Any?> {
    /**
     * Stored through an unchecked cast, so writes are not type-checked here; a state of Booleans
     * that receives a SettingsDialog fails only where its value is later read as a Boolean.
     */
    private val state: MutableState<Any?>
    private val kind: Int

    init {
        @Suppress("UNCHECKED_CAST")
        this.state = state as MutableState<Any?>
        this.kind = kind
    }

    override fun invoke(): Any? =
        when (kind) {
            0 -> {
                // Kinds 0 and 4 both write false; kinds 1 and 14 both write true.
                state.value = false
            }

            1 -> {
                state.value = true
            }

            // Each check casts the value to a nullable back-stack entry, so a value of another
            // type throws ClassCastException. A null value makes every check null == true, so
            // false; an entry on HomeTabRoutes.Home returns true at once and skips the other four
            // checks.
            2 -> {
                ((
                    state.value as NavDestinationEntry?
                )?.destination?.hasRoute(HomeTabRoutes.Home::class) == true ||
                    ((
                        state.value as NavDestinationEntry?
                    )?.destination?.hasRoute(CategoryTabRoutes.CategoryScreen1::class) == true) ||
                    ((
                        state.value as NavDestinationEntry?
                    )?.destination?.hasRoute(StatisticsTabRoutes.StatisticsScreen1::class) == true) ||
                    ((
                        state.value as NavDestinationEntry?
                    )?.destination?.hasRoute(JournalTabRoutes.JournalScreen1::class) == true) ||
                    ((
                        state.value as NavDestinationEntry?
                    )?.destination?.hasRoute(SettingsTabRoutes.Settings::class) == true))
            }

            3 -> {
                // Kinds 3, 5, 6, 13, 17 to 19, 21 to 23 and 25 all reset the value to null.
                state.value = null
            }

            4 -> {
                state.value = false
            }

            5 -> {
                state.value = null
            }

            6 -> {
                state.value = null
            }

            7 -> {
                // Kinds 7 to 12, 15, 16, 20 and 24 each store one SettingsDialog value.
                state.value = SettingsDialog.EditUsername
            }

            8 -> {
                state.value = SettingsDialog.UploadImage
            }

            9 -> {
                state.value = SettingsDialog.Paywall
            }

            10 -> {
                state.value = SettingsDialog.Reminder
            }

            11 -> {
                state.value = SettingsDialog.ChooseChartColor
            }

            12 -> {
                state.value = SettingsDialog.ThemeMode
            }

            13 -> {
                state.value = null
            }

            14 -> {
                state.value = true
            }

            15 -> {
                state.value = SettingsDialog.UserGuide
            }

            16 -> {
                state.value = SettingsDialog.ContactDeveloper
            }

            17 -> {
                state.value = null
            }

            18 -> {
                state.value = null
            }

            19 -> {
                state.value = null
            }

            20 -> {
                state.value = SettingsDialog.DeleteAccountAndData
            }

            21 -> {
                state.value = null
            }

            22 -> {
                state.value = null
            }

            23 -> {
                state.value = null
            }

            24 -> {
                state.value = SettingsDialog.SignOut
            }

            25 -> {
                state.value = null
            }

            26 -> {
                // Kinds 26 to 28 and the default all store an empty string.
                state.value = ""
            }

            27 -> {
                state.value = ""
            }

            28 -> {
                state.value = ""
            }

            else -> {
                state.value = ""
            }
        }
}
