/*
 * Maps a fixed integer id to one value, produced each time invoke runs, so a single class serves
 * as many zero-argument providers. The ids cover a main-thread Handler, state holders, a
 * view-model factory, owner and policy objects, a disk cache sized from its volume, two raw
 * resource ids and route serializers. Id 0 gives null, id 6 throws, and any id not listed,
 * negatives included, falls to the Customize serializer.
 */
package app.di

import android.os.Handler
import android.os.Looper
import android.os.StatFs
import androidx.lifecycle.Y_2
import app.nav.graph.SavedHandleViewModel
import app.navigation.args.NavFunctionLambda
import app.reminders.ReminderScheduler
import cache.SizedDiskCache
import com.solbebex.expensetracker.R
import com.solbebex.expensetracker.shared.navigation.route.AuthRoutes
import com.solbebex.expensetracker.shared.navigation.route.CategoryTabRoutes
import com.solbebex.expensetracker.shared.navigation.route.HomeTabRoutes
import com.solbebex.expensetracker.shared.navigation.route.JournalTabRoutes
import com.solbebex.expensetracker.shared.navigation.route.SettingsTabRoutes
import factory.ViewModelFactoryBuilder
import owners.DefaultSavedStateOwner
import owners.DefaultViewModelOwner
import policies.DecodePolicy
import policies.FetchPolicy
import policies.ResizePolicy
import policies.ScalePolicy
import policies.TransitionPolicy
import runtime.IntStateHolder
import runtime.StateFactory
import storage.FileSystemProvider

internal class ProviderFactory(
    private val switchId: Int,
) : Function0<Any?> {
    /**
     * Cases that call a constructor or builder return a new object on each call; cases that only
     * name an object hand back that same reference every time.
     */
    override fun invoke(): Any? =
        when (switchId) {
            0 -> {
                null
            }

            1 -> {
                // Bound to the main looper, so work posted through it runs on the main thread.
                Handler(Looper.getMainLooper())
            }

            2 -> {
                IntStateHolder(3)
            }

            3 -> {
                Y_2()
            }

            4 -> {
                // The built factory has exactly one registered initializer, keyed to
                // SavedHandleViewModel.
                val builder = ViewModelFactoryBuilder(0)
                val initializer = NavFunctionLambda(14)
                builder.addInitializer(SavedHandleViewModel::class, initializer)
                builder.build()
            }

            5 -> {
                StateFactory.newState(false)
            }

            6 -> {
                // Id 6 never yields a value: error throws IllegalStateException with the message
                // about the missing LocalSavedStateRegistryOwner.
                error("CompositionLocal LocalSavedStateRegistryOwner not present")
            }

            7 -> {
                DefaultSavedStateOwner
            }

            8 -> {
                DefaultViewModelOwner
            }

            9 -> {
                val fileSystem = FileSystemProvider.SYSTEM
                val directory = FileSystemProvider.TEMP_DIRECTORY.resolve("coil3_disk_cache")
                // Fallback size, kept whenever anything in the try block throws, for example
                // StatFs rejecting the path.
                var maxSize = 10485760L
                try {
                    val file = directory.toFile()
                    // mkdir returns false when the directory already exists; the result is not
                    // checked, and only the path is passed on.
                    file.mkdir()
                    val absolutePath = file.absolutePath
                    val fs = StatFs(absolutePath)
                    // Example: 4096-byte blocks times 1,310,720 blocks is 5,368,709,120 bytes, and
                    // 2% truncates to 107,374,182, inside the bounds; a 107,374,182,400-byte
                    // volume gives 2,147,483,648, clamped to 262,144,000.
                    val blockCountLong = fs.blockCountLong
                    // 2% of the volume, kept between 10 MB and 250 MB
                    maxSize = (0.02 * (fs.blockSizeLong * blockCountLong)).toLong().coerceIn(10485760L, 262144000L)
                } catch (e: Exception) {
                }
                // The cache is built even when sizing failed, with the fallback size and the same
                // temp-directory path.
                SizedDiskCache(maxSize, fileSystem, directory)
            }

            10 -> {
                FetchPolicy
            }

            11 -> {
                DecodePolicy
            }

            12 -> {
                ResizePolicy
            }

            13 -> {
                ScalePolicy
            }

            14 -> {
                TransitionPolicy
            }

            15 -> {
                ReminderScheduler.listOfResources(
                    R.raw.floating_man,
                    R.raw.floating_woman,
                )
            }

            16 -> {
                // Ids 16 through 28 and the default branch each return the serializer of one
                // navigation route.
                AuthRoutes.OnBoarding.createSerializer()
            }

            17 -> {
                AuthRoutes.SignIn.createSerializer()
            }

            18 -> {
                AuthRoutes.SignInTab.createSerializer()
            }

            19 -> {
                CategoryTabRoutes.CategoryScreen1.createSerializer()
            }

            20 -> {
                CategoryTabRoutes.CategoryTab.createSerializer()
            }

            21 -> {
                HomeTabRoutes.DonutChart.createSerializer()
            }

            22 -> {
                HomeTabRoutes.Home.createSerializer()
            }

            23 -> {
                HomeTabRoutes.HomeTab.createSerializer()
            }

            24 -> {
                JournalTabRoutes.JournalScreen1.createSerializer()
            }

            25 -> {
                JournalTabRoutes.JournalTab.createSerializer()
            }

            26 -> {
                JournalTabRoutes.MoreStatsScreenAtJournalTab.createSerializer()
            }

            27 -> {
                SettingsTabRoutes.CurrencySearch.createSerializer()
            }

            28 -> {
                SettingsTabRoutes.CurrencySelection.createSerializer()
            }

            else -> {
                SettingsTabRoutes.Customize.createSerializer()
            }
        }
}
