/*
 * Registers the app's Koin graph as one module. Each type is tied to a numbered AppSwitchLambda
 * through the private definition helper, which casts the lambda to Definition<T> without a check.
 * So the pairing of kind number and type is the only link between a registered type and the code
 * that builds it. A wrong pairing is not caught when the module is built; it appears only when a
 * resolved instance is used as T. Singletons and view models are registered the same way and
 * differ only in how Koin keeps the instances.
 */
package com.solbebex.expensetracker

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.account.signin.SignOutHelper
import app.analytics.NavigationLogger
import app.billing.BillingViewModel
import app.billing.CalculatorViewModel
import app.billing.CategoryViewModel
import app.billing.CurrencyViewModel
import app.billing.ExpenseViewModel
import app.billing.MainViewModel
import app.expense.ui3.AppSwitchLambda
import app.notification.NotificationHelper
import app.prefs.PreferencesRepository
import app.startup.StartupState
import app.sync.CategoryRepository
import app.sync.CategoryUseCases
import app.sync.ExpenseRepository
import app.sync.ExpenseUseCases
import auth.ui.AuthViewModel
import androidx.credentials.CredentialManager
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

// AppSwitchLambda kinds 8 to 28 are the definitions' bodies: (Scope, ParametersHolder) -> instance.
@Suppress("UNCHECKED_CAST")
private fun <T> definition(kind: Int): Definition<T> = AppSwitchLambda(kind, 0) as Definition<T>

/**
 * The app's Koin graph, started by ExpenseTrackerApp: services, repositories and the settings
 * DataStore as singletons, the screens' view models as view models.
 */
val appModules: List<Module> = listOf(
    module {
        // Koin keeps one instance of each single for the whole graph, built on its first
        // resolution. The kind numbers do not follow the line order, so read each kind beside its
        // type rather than by position.
        single(definition = definition<FirebaseAuth>(12))
        single(definition = definition<AppUpdateManager>(13))
        single(definition = definition<ExpenseRepository>(14))
        single(definition = definition<CategoryRepository>(15))
        single(definition = definition<SignOutHelper>(16))
        single(definition = definition<CredentialManager>(17))
        single(definition = definition<StartupState>(18))
        single(definition = definition<FirebaseAnalytics>(19))
        single(definition = definition<NavigationLogger>(20))
        single(definition = definition<ExpenseUseCases>(21))
        single(definition = definition<CategoryUseCases>(22))
        single(definition = definition<DataStore<Preferences>>(23))
        single(definition = definition<PreferencesRepository>(24))
        // NotificationHelper takes kind 10, between the view-model kinds 9 and 11. Registration
        // order does not pick the kind; only the number passed does.
        single(definition = definition<NotificationHelper>(10))

        // Koin scopes viewModel definitions to the requesting ViewModelStoreOwner. Each owner gets
        // its own instance, and that instance outlives configuration changes.
        viewModel(definition = definition<CurrencyViewModel>(8))
        viewModel(definition = definition<BillingViewModel>(9))
        viewModel(definition = definition<AuthViewModel>(11))
        viewModel(definition = definition<CalculatorViewModel>(25))
        viewModel(definition = definition<CategoryViewModel>(26))
        viewModel(definition = definition<ExpenseViewModel>(27))
        viewModel(definition = definition<MainViewModel>(28))
        // These two take no constructor arguments, so they are built directly instead of through a
        // numbered AppSwitchLambda.
        viewModel { BiometricStateViewModel() }
        viewModel { AdStateViewModel() }
    }
)
