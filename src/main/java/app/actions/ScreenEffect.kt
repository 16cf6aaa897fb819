/*
 * Runs one of several screen-level effects chosen by kind, using a scope and up to three stored
 * values. Most branches launch coroutines through E_2.z, start snackbar effects or hand the same
 * four values to another effect class. The constructors differ only in which parameter lands in
 * which field, so each kind must be built with the constructor whose layout its branch reads. For
 * example, the context-first constructor puts hostState in second, while the view-model
 * constructor puts it in third. Kind 1 moves background work to the foreground and returns null.
 * Kinds 2 and 10, and every unmatched kind (3, 4 and above 10), return their delegate's result.
 */
package app.actions

import A7.u0_2
import D3.r_2
import F.F_2
import G2.D_2
import Nc.B_2
import Nc.E_2
import Nc.O_2
import O0.g0_2
import Y.k4_2
import analytics.EventFeatureHelper
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.V
import androidx.lifecycle.a0_2
import androidx.work.impl.foreground.SystemForegroundService
import c0.U0_2
import callbacks.ReadyEffect
import chart.ChartEffect
import clickguard.ClickGuardState
import com.google.android.gms.tasks.Task
import com.solbebex.expensetracker.shared.core_domain.model.category.Category
import com.solbebex.expensetracker.shared.navigation.route.CategoryTabRoutes.AddExpense
import com.solbebex.expensetracker.shared.navigation.route.SettingsTabRoutes.PrivacyPolicy
import listeners.SuccessListener
import network.NetworkUtils
import snackbar.ErrorEffect
import snackbar.RatingEffect
import t3.s_2
import timing.ClickGuardTimer
import u3.C_2
import app.billing.BillingViewModel
import app.billing.CategoryUpdateAction
import app.billing.CategoryViewModel
import app.billing.CurrencyViewModel
import app.billing.ExpenseViewModel
import app.billing.MainViewModel
import java.util.UUID

class ScreenEffect : Function0<Any?> {
    val kind: Int
    val scope: Any?
    val first: Any?
    val third: Any?
    val second: Any?

    constructor(scope: B_2, condition: U0_2, state: F_2, value: U0_2) {
        this.kind = 0
        this.scope = scope
        this.first = condition
        this.third = state
        this.second = value
    }

    constructor(context: Context, scope: B_2, hostState: k4_2, extra: Any?, kind: Int) {
        this.kind = kind
        this.first = context
        this.scope = scope
        this.second = hostState
        this.third = extra
    }

    constructor(viewModel: a0_2, extra: Any?, scope: B_2, hostState: k4_2, kind: Int) {
        this.kind = kind
        this.first = viewModel
        this.second = extra
        this.scope = scope
        this.third = hostState
    }

    constructor(scope: Any?, first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.scope = scope
        this.first = first
        this.second = second
        this.third = third
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (this.kind) {
            0 -> {
                val coroutineScope = this.scope as B_2
                val condition = this.first as U0_2
                val state = this.third as F_2
                val value = this.second as U0_2
                // condition must hold a Boolean. True launches NegativeEffect with both state and
                // value; false launches PositiveEffect with state only.
                if (condition.value as Boolean) {
                    E_2.z(coroutineScope, null, null, NegativeEffect(state, value, null), 3)
                } else {
                    E_2.z(coroutineScope, null, null, PositiveEffect(state, null), 3)
                }
                return Unit
            }
            1 -> {
                val updater = this.scope as r_2
                val uuid = this.first as UUID
                val foregroundInfo = this.second as t3.j
                val context = this.third as Context
                val id = uuid.toString()
                val workSpec: C3.p_2? = updater.c.l(id)
                // The work spec is looked up by the UUID string. A missing spec, or one whose b
                // field satisfies od.m_2.b, throws with the completion-order message.
                if (workSpec == null || od.m_2.b(workSpec.b)) {
                    throw IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.")
                }
                val processor: u3.d_2 = updater.b
                // Under processor.k, the wrapper moves from g to f under the same id. If g has no
                // entry, nothing moves and no foreground service is started here, but the notify
                // intent below is still sent.
                synchronized(processor.k) {
                    s_2.e().f(u3.d_2.l, "Moving WorkSpec (" + id + ") to the foreground")
                    val wrapper = processor.g.remove(id) as C_2?
                    if (wrapper != null) {
                        // The wake lock is created and acquired only while processor.a is null;
                        // later moves reuse the held lock.
                        if (processor.a == null) {
                            val wakeLock = D3.n_2.a(processor.b, "ProcessorForegroundLck")
                            processor.a = wakeLock
                            wakeLock.acquire()
                        }
                        processor.f.put(id, wrapper)
                        val foreground = B3.b_2.a(processor.b, u0_2.v(wrapper.a), foregroundInfo)
                        L1.c_2.startForegroundService(processor.b, foreground)
                    }
                }
                val generationalId: C3.j = u0_2.v(workSpec)
                val tag = B3.b_2.z
                // The intent carries the notification id, service type and notification from
                // foregroundInfo, plus the spec id and generation from u0_2.v(workSpec), under the
                // keys shown.
                val intent = Intent(context, SystemForegroundService::class.java)
                intent.setAction("ACTION_NOTIFY")
                intent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.a)
                intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.b)
                intent.putExtra("KEY_NOTIFICATION", foregroundInfo.c)
                intent.putExtra("KEY_WORKSPEC_ID", generationalId.a)
                intent.putExtra("KEY_GENERATION", generationalId.b)
                context.startService(intent)
                return null
            }
            2 -> return SubscribeGuardEffect(scope, first, second, third)()
            5 -> {
                val viewModel = this.first as CurrencyViewModel
                val launcher = this.second as f.d_2
                val coroutineScope = this.scope as B_2
                val hostState = this.third as k4_2
                val task: Task<*> = viewModel.client.beginRequest()
                val callback = ReadyEffect(viewModel, launcher, coroutineScope, hostState, 3)
                // Only a successful request triggers ReadyEffect; a failed task adds no callback
                // here.
                task.addOnSuccessListener(SuccessListener(callback, 7))
                return Unit
            }
            6 -> {
                val guard = this.scope as ClickGuardState
                val context = this.first as Context
                val viewModel = this.second as CurrencyViewModel
                val onDone = this.third as Function0<*>
                // The body runs only while the guard is enabled. The guard is then disabled at
                // once and handed, with a main-looper Handler and 1000L, to
                // ClickGuardTimer.reenableAfter.
                if (guard.isEnabled()) {
                    NetworkUtils.runChecked(context, false, D3.s_2(viewModel, onDone, context, 4))
                    guard.enabled.value = false
                    ClickGuardTimer.reenableAfter(guard, Handler(Looper.getMainLooper()), 1000L)
                }
                return Unit
            }
            7 -> {
                val coroutineScope = this.scope as B_2
                val animatable = this.first as w.c_2
                val firstMap = this.second as m0.q_2
                val secondMap = this.third as m0.q_2
                E_2.z(coroutineScope, null, null, ChartEffect(animatable, firstMap, secondMap, null), 3)
                return Unit
            }
            8 -> {
                val context = this.first as Context
                val coroutineScope = this.scope as B_2
                val hostState = this.second as k4_2
                val onOnline = this.third as Function0<*>
                // When the device is online, ErrorEffect is launched before onOnline runs. When
                // offline, only RatingEffect is launched.
                if (NetworkUtils.isOnline(context)) {
                    E_2.z(coroutineScope, null, null, ErrorEffect(hostState, null), 3)
                    onOnline.invoke()
                } else {
                    E_2.z(coroutineScope, null, null, RatingEffect(hostState, null), 3)
                }
                return Unit
            }
            9 -> {
                val viewModel = this.first as CategoryViewModel
                val category = this.second as Category
                val coroutineScope = this.scope as B_2
                val hostState = this.third as k4_2
                val viewModelScope = V.g(viewModel)
                val dispatcher = O_2.a
                // The launch uses the view model's own scope from V.g with Uc.d_2.c and final
                // argument 2. The passed coroutineScope and hostState travel inside
                // CategoryUpdateAction rather than hosting the launch.
                E_2.z(viewModelScope, Uc.d_2.c, null, CategoryUpdateAction(viewModel, category, coroutineScope, hostState, null), 2)
                return Unit
            }
            10 -> return CategoryCardAddExpenseEffect(scope, first, second, third)()
            else -> return HomeAddExpenseEffect(scope, first, second, third)()
        }
    }
}
