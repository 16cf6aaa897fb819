/*
 * Wraps three untyped arguments and an action number into a no-argument function, so one class can
 * stand in for several callbacks. invoke() picks a branch by actionId, casts first, second and
 * third to the types that branch expects, and runs it. Branch 0 stores worker progress in the work
 * database. The other branches handle UI work: showing a snackbar, logging and saving a chart
 * colour, click-guarded launch and navigation, a profile-picture download, and navigation to
 * expense editing. Arguments must be passed in the order the chosen branch casts them, because a
 * wrong type only fails with ClassCastException when invoke() runs, not at construction.
 */
package app.process

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkDatabase_Impl
import app.activity.ResultLauncher
import app.appcheck.AppCheckTokenProvider
import app.auth.AuthTokenProvider
import app.billing.CurrencyViewModel
import app.billing.ExpenseViewModel
import app.billing.MainViewModel
import app.billing.SetCurrencySettingAction
import app.callbacks.LauncherCallback
import app.click.ClickGuardState
import expensetracker.ui.util.ExpenseUtils
import app.common.InsertionAdapter
import app.common.WorkProgress
import app.compose.RouteLambda
import app.coroutines.CoroutineScope
import app.executors.ListTakeSelector
import app.helpers.ClickGuardHelper
import app.images.FailureHandler
import app.images.SuccessHandler
import app.material.SnackbarHostState
import app.navigation.NavigationController
import app.network.BackoffSender
import app.prefs.ChartColorType
import app.profile.getProfilePictureReference
import app.runtime.CompositionValue
import app.util.MathUtils
import app.work.WorkData
import app.work.WorkLogger
import com.google.android.gms.tasks.TaskCompletionSource
import com.solbebex.expensetracker.shared.core_domain.model.expense.Expense
import com.solbebex.expensetracker.shared.navigation.route.CategoryTabRoutes
import com.solbebex.expensetracker.shared.navigation.route.HomeTabRoutes
import java.util.UUID

class DeferredAction(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    // Selects which deferred action invoke() runs.
    @JvmField val actionId: Int,
) : Function0<Any?> {

    /**
     * Branch 0 returns null, while every other branch returns Unit.
     */
    override fun invoke(): Any? {
        return when (actionId) {
            0 -> {
                val workerWrapper = first as WorkerWrapper
                val uuid = second as UUID
                val data = third as WorkData
                // The string form of the UUID is used both for the spec lookup and as the key of
                // the stored progress row.
                val workSpecId = uuid.toString()
                val logger = WorkLogger.get()
                val tag = WorkerWrapper.TAG
                logger.debug(tag, "Updating progress for " + uuid + " (" + data + ")")
                val workDatabase = workerWrapper.workDatabase
                // c() is called before the try, p() only after the body finishes without throwing,
                // and k() in the finally, so k() follows c() on every path.
                workDatabase.c()
                try {
                    // A missing spec throws here; the catch below logs it and rethrows, and the
                    // finally still runs k().
                    val workSpec = workDatabase.u().getWorkSpec(workSpecId)
                        ?: throw IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.")
                    // Only state 2 stores progress. Any other state just logs a warning, and p()
                    // below is still reached.
                    if (workSpec.state == 2) {
                        val workProgress = WorkProgress(workSpecId, data)
                        val workProgressDao = workDatabase.t()
                        // The DAO's own database gets the same c()/p()/k() bracketing around the
                        // insert, nested inside the outer one.
                        val progressDatabase: WorkDatabase = workProgressDao.database as WorkDatabase_Impl
                        progressDatabase.b()
                        progressDatabase.c()
                        try {
                            (workProgressDao.insertionAdapter as InsertionAdapter).insert(workProgress)
                            progressDatabase.p()
                        } finally {
                            progressDatabase.k()
                        }
                    } else {
                        WorkLogger.get().warning(tag, "Ignoring setProgressAsync(...). WorkSpec (" + workSpecId + ") is not in a RUNNING state.")
                    }
                    workDatabase.p()
                } catch (e: Throwable) {
                    WorkLogger.get().error(tag, "Error updating Worker progress", e)
                    // The exception is rethrown after logging, so the caller still sees the
                    // failure.
                    throw e
                } finally {
                    workDatabase.k()
                }
                null
            }
            1 -> {
                // The message is read from the composition value when invoke() runs, so the
                // snackbar shows the current text, which must be a String.
                ExpenseUtils.showSnackbar(
                    first as CoroutineScope,
                    second as SnackbarHostState,
                    (third as CompositionValue<*>).value as String,
                    1
                )
                Unit
            }
            2 -> {
                val mainViewModel = first as MainViewModel
                val chartColorType = second as ChartColorType
                val currencyViewModel = third as CurrencyViewModel
                // The enum constant's name feeds both the analytics bundle and the saved setting.
                // For example, a constant named BLUE logs selected_color=BLUE under
                // set_chart_color and then saves "BLUE".
                val colorName = chartColorType.name
                val analyticsLogger = mainViewModel.analytics
                val bundle = Bundle()
                bundle.putString("selected_color", colorName)
                analyticsLogger.log(bundle, "set_chart_color")
                val newValue = chartColorType.name
                currencyViewModel.launchAction(SetCurrencySettingAction(currencyViewModel, newValue, null))
                Unit
            }
            3 -> {
                val clickGuardState = first as ClickGuardState
                val context = second as Context
                val launcher = third as ResultLauncher
                // Nothing happens when canClick() returns false. Otherwise the launch runs,
                // enabled is set to false, and resetAfter gets a main-looper Handler and 1000L.
                if (clickGuardState.canClick()) {
                    MathUtils.launch(context, false, LauncherCallback(launcher, 6))
                    clickGuardState.enabled.value = false
                    val mainLooper = Looper.getMainLooper()
                    ClickGuardHelper.resetAfter(clickGuardState, Handler(mainLooper), 1000L)
                }
                Unit
            }
            4 -> {
                val currencyViewModel = first as CurrencyViewModel
                val function0 = second as Function0<*>
                val context2 = third as Context
                val profilePictureReference = getProfilePictureReference()
                val taskCompletionSource = TaskCompletionSource<Any>()
                val downloadTask = com.google.firebase.storage.b_2(0)
                downloadTask.b = profilePictureReference
                downloadTask.c = taskCompletionSource
                val storage = profilePictureReference.b
                val app = storage.a
                // ensureActive() is called before the app's context is read for the sender.
                app.ensureActive()
                val appContext = app.context
                val authProviders = storage.b
                // Either provider list may be null, in which case null is passed to BackoffSender
                // instead of a provider.
                val authProvider = if (authProviders != null) authProviders.get() as AuthTokenProvider else null
                val appCheckProviders = storage.c
                val appCheckProvider = if (appCheckProviders != null) appCheckProviders.get() as AppCheckTokenProvider else null
                downloadTask.d = BackoffSender(appContext, authProvider, appCheckProvider, 600000L)
                // The download runs on an executor, so invoke() returns before it finishes.
                // Results arrive only through the listeners attached to the completion source's
                // task below.
                ListTakeSelector.executor.execute(downloadTask)
                val task = taskCompletionSource.task
                val routeLambda = RouteLambda(currencyViewModel, function0, context2, 5)
                // On success, SuccessHandler receives a RouteLambda holding the view model, the
                // callback and the context. On failure, FailureHandler receives the context.
                task.addOnSuccessListener(SuccessHandler(routeLambda, 3)).addOnFailureListener(FailureHandler(context2, 1))
                Unit
            }
            5 -> {
                val clickGuardState = first as ClickGuardState
                val navigationController = second as NavigationController
                val category = third as String
                // Uses the same click guard as branch 3, but around navigation to the category
                // stats route for the given category string.
                if (clickGuardState.canClick()) {
                    NavigationController.navigate(navigationController, CategoryTabRoutes.MoreStatsAtCategoryScreen2(category))
                    clickGuardState.enabled.value = false
                    val mainLooper = Looper.getMainLooper()
                    ClickGuardHelper.resetAfter(clickGuardState, Handler(mainLooper), 1000L)
                }
                Unit
            }
            else -> {
                // Any actionId other than 0 to 5, including negative values, ends up in this
                // branch.
                val expenseViewModel = first as ExpenseViewModel
                val navigationController = second as NavigationController
                val expense = third as Expense
                // The view model is dismissed before navigating to the edit route for the
                // expense's id.
                expenseViewModel.dismiss()
                val id = expense.id
                NavigationController.navigate(navigationController, HomeTabRoutes.EditExpense(id))
                Unit
            }
        }
    }
}
