/*
 * Bundles many small functions into one two-argument callable whose behavior is fixed by the kind
 * set at construction. Kinds 0 to 7 and every unlisted kind run a composable body through
 * runComposable, showing a text label, the Note field or an icon. Kinds 8 to 28 each build one
 * object from a Koin Scope, resolving constructor arguments by class with scope.get. The types
 * some kinds build are the ones others request: kind 24 asks for the DataStore type kind 23
 * returns, and kind 28 asks for what kinds 19 and 20 produce.
 */
package app.expense.ui3

import android.content.Context
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.credentials.CredentialManager
import androidx.credentials.LocalGoogleAccountProvider
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStoreFile
import app.account.signin.SignOutHelper
import app.analytics.NavigationLogger
import app.compose.runComposable
import app.notification.NotificationHelper
import app.prefs.PreferencesRepository
import app.startup.StartupState
import app.sync.CategoryRepository
import app.sync.CategoryUseCases
import app.sync.ExpenseRepository
import app.sync.ExpenseUseCases
import auth.ui.AuthViewModel
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.solbebex.expensetracker.R
import app.billing.BillingViewModel
import app.billing.CalculatorViewModel
import app.billing.CategoryViewModel
import app.billing.CurrencyViewModel
import app.billing.ExpenseViewModel
import app.billing.MainViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.theme2.IconSizes
import app.theme2.TypographyStyles

// Each kind selects either a composable body or a dependency definition.
class AppSwitchLambda : Function2<Any?, Any?, Any?> {
    /**
     * Chooses the branch in invoke; the value is not range-checked, so a number without its own
     * branch, such as -1 or 29, falls to else instead of failing.
     */
    @JvmField
    val kind: Int

    // The argument is ignored; this variant always builds kind 4.
    constructor(selector: Int) {
        kind = 4
    }

    /**
     * Stores selector as the kind; the Byte is never read and only gives this constructor a
     * signature distinct from the one-argument form.
     */
    constructor(selector: Int, marker: Byte) {
        kind = selector
    }

    /**
     * Kinds 0-7 and the else branch expect a composer and an Int of change flags and return Unit.
     * Kinds 8-28 expect a scope and a parameter object and return the built instance. Arguments of
     * any other type throw ClassCastException.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {
            0 -> runComposable(first, second) {
                val textStyle: TextStyle = TypographyStyles.mediumStyle(currentComposer, 6)
                // maxLines = 1 with TextOverflow.Ellipsis keeps a long label on one line, cut off
                // with an ellipsis.
                Text("Add Amount", color = MaterialTheme.colorScheme.onSurfaceVariant, overflow = TextOverflow.Ellipsis,
                    maxLines = 1, style = textStyle)
            }
            1 -> runComposable(first, second) {
                // Only the fixed label is supplied; everything else about the field is left to
                // Note.
                Note("Note (Optional)")
            }
            2 -> runComposable(first, second) {
                val textStyle: TextStyle = TypographyStyles.mediumStyle(currentComposer, 6)
                // Same style and color as kind 0 but with no maxLines or overflow, so Text's
                // defaults let a long label wrap over several lines instead of being cut.
                Text("Add Note", color = MaterialTheme.colorScheme.onSurfaceVariant, style = textStyle)
            }
            3 -> runComposable(first, second) {
                val modifier: Modifier = Modifier.size(IconSizes.FlatIcon.size)
                // The content description comes from a string resource, so accessibility services
                // read a localized label; kind 5 passes a fixed English word instead.
                Icon(painterResource(R.drawable.calculator_simple_outlined_fi),
                    stringResource(R.string.calculator), modifier, MaterialTheme.colorScheme.primary)
            }
            // Kind 4 always delegates to AppBars.Content.
            4 -> runComposable(first, second) {
                AppBars.Content()
            }
            5 -> runComposable(first, second) {
                val modifier: Modifier = Modifier.size(IconSizes.FlatIcon.size)
                Icon(painterResource(R.drawable.square_info_regular_fi), "info", modifier, MaterialTheme.colorScheme.primary)
            }
            6 -> runComposable(first, second) {
                // This icon uses the SystemIcon size, while every other icon here uses
                // FlatIcon. Which Material icon the compiled code drew is not known; Add stands in.
                val modifier: Modifier = Modifier.size(IconSizes.SystemIcon.size)
                // A null content description marks the icon as decorative, so accessibility
                // services skip it; kind 7 and the else branch do the same.
                Icon(Icons.Default.Add, null, modifier, MaterialTheme.colorScheme.primary)
            }
            7 -> runComposable(first, second) {
                val modifier: Modifier = Modifier.size(IconSizes.FlatIcon.size)
                Icon(painterResource(R.drawable.chart_histogram_regular_fi), null, modifier,
                    MaterialTheme.colorScheme.primary)
            }
            8 -> {
                val scope = first as Scope
                // The parameter object is only type-checked; no factory branch reads it, so every
                // input of kinds 8 to 28 comes from the scope.
                second as ParametersHolder
                // The PreferencesRepository requested here is the type kind 24 builds, and the
                // AppUpdateManager is the type kind 13 returns.
                CurrencyViewModel(scope.get(PreferencesRepository::class, null) as PreferencesRepository,
                    scope.get(AppUpdateManager::class, null) as AppUpdateManager)
            }
            9 -> {
                val scope = first as Scope
                second as ParametersHolder
                // Of its three inputs, FirebaseAuth and PreferencesRepository match the types
                // kinds 12 and 24 build.
                BillingViewModel(scope.get(PreferencesRepository::class, null) as PreferencesRepository,
                    scope.get(FirebaseAuth::class, null) as FirebaseAuth,
                    scope.get(Context::class, null) as Context)
            }
            10 -> {
                val scope = first as Scope
                second as ParametersHolder
                // StartupState is the type kind 18 builds with no arguments.
                NotificationHelper(scope.get(Context::class, null) as Context,
                    scope.get(StartupState::class, null) as StartupState)
            }
            11 -> {
                val scope = first as Scope
                second as ParametersHolder
                // SignOutHelper matches kind 16; CredentialManager is requested by that exact
                // class, so a definition must be registered under it or scope.get throws.
                AuthViewModel(scope.get(FirebaseAuth::class, null) as FirebaseAuth,
                    scope.get(Context::class, null) as Context, scope.get(SignOutHelper::class, null) as SignOutHelper,
                    scope.get(CredentialManager::class, null) as CredentialManager)
            }
            12 -> {
                first as Scope
                second as ParametersHolder
                // getInstance returns the default app's single FirebaseAuth, so every resolution
                // shares one sign-in state even if this definition is not registered as a
                // singleton.
                FirebaseAuth.getInstance()
            }
            13 -> {
                val scope = first as Scope
                second as ParametersHolder
                val context = scope.get(Context::class, null) as Context
                // The factory keeps one manager for the process, built on the application context.
                AppUpdateManagerFactory.create(context)
            }
            14 -> {
                first as Scope
                second as ParametersHolder
                // Built with no arguments; whether callers share one repository or each gets a new
                // one depends on how this definition is registered, not on this code.
                ExpenseRepository()
            }
            15 -> {
                first as Scope
                second as ParametersHolder
                CategoryRepository()
            }
            16 -> {
                first as Scope
                second as ParametersHolder
                SignOutHelper()
            }
            17 -> {
                val scope = first as Scope
                second as ParametersHolder
                val context = scope.get(Context::class, null) as Context
                // The Google account provider of this machine (a stand-in, stubs/): Credential
                // Manager's own providers never answer here.
                LocalGoogleAccountProvider(context)
            }
            18 -> {
                first as Scope
                second as ParametersHolder
                StartupState()
            }
            19 -> {
                val scope = first as Scope
                second as ParametersHolder
                // As with FirebaseAuth, getInstance hands back one FirebaseAnalytics per process,
                // so repeated resolution yields the same object.
                FirebaseAnalytics.getInstance(scope.get(Context::class, null) as Context)
            }
            20 -> {
                val scope = first as Scope
                second as ParametersHolder
                // Wraps the FirebaseAnalytics type that kind 19 produces.
                NavigationLogger(scope.get(FirebaseAnalytics::class, null) as FirebaseAnalytics)
            }
            21 -> {
                val scope = first as Scope
                second as ParametersHolder
                // The compiled code wrapped the repository in four use-case objects (three for
                // categories); no built code calls them yet, so the use cases take the repository.
                ExpenseUseCases(scope.get(ExpenseRepository::class, null) as ExpenseRepository)
            }
            22 -> {
                val scope = first as Scope
                second as ParametersHolder
                // Same shape as kind 21 for categories; CategoryRepository is the type kind 15
                // builds.
                CategoryUseCases(scope.get(CategoryRepository::class, null) as CategoryRepository)
            }
            23 -> {
                val scope = first as Scope
                second as ParametersHolder
                // The scope itself is handed to the file lambda rather than resolving anything here.
                PreferenceDataStoreFactory.create(ReplaceFileCorruptionHandler { emptyPreferences() },
                    produceFile = { scope.androidContext().preferencesDataStoreFile("settings") })
            }
            24 -> {
                val scope = first as Scope
                second as ParametersHolder
                // Generics are erased, so the cast to DataStore<Preferences> is unchecked; a
                // DataStore of another type under this class would fail only when its data is
                // used.
                PreferencesRepository(scope.get(DataStore::class, null) as DataStore<Preferences>)
            }
            25 -> {
                val scope = first as Scope
                second as ParametersHolder
                CalculatorViewModel(scope.get(Context::class, null) as Context)
            }
            26 -> {
                val scope = first as Scope
                second as ParametersHolder
                // Takes the category use cases of kind 22 rather than the repository directly.
                CategoryViewModel(scope.get(Context::class, null) as Context,
                    scope.get(CategoryUseCases::class, null) as CategoryUseCases)
            }
            27 -> {
                val scope = first as Scope
                second as ParametersHolder
                // Takes the expense use cases built in kind 21.
                ExpenseViewModel(scope.get(ExpenseUseCases::class, null) as ExpenseUseCases)
            }
            28 -> {
                val scope = first as Scope
                second as ParametersHolder
                // FirebaseAnalytics is requested here directly and again inside NavigationLogger
                // (kind 20); both lookups resolve the same class, which kind 19 builds with
                // getInstance.
                MainViewModel(scope.get(PreferencesRepository::class, null) as PreferencesRepository,
                    scope.get(FirebaseAuth::class, null) as FirebaseAuth, scope.get(NavigationLogger::class, null) as NavigationLogger,
                    scope.get(FirebaseAnalytics::class, null) as FirebaseAnalytics)
            }
            else -> runComposable(first, second) {
                // Same FlatIcon size and primary tint as kinds 3, 5 and 7, but with an outlined
                // info drawable and no description.
                val modifier: Modifier = Modifier.size(IconSizes.FlatIcon.size)
                Icon(painterResource(R.drawable.info_outlined_fi), null, modifier, MaterialTheme.colorScheme.primary)
            }
        }
    }
}
