package app.expense.ui3

import Y.j2_2
import Y.j5_2
import Y.u0_2
import Y.w0_2
import Y0.N_2
import ab.B_2
import android.content.Context
import androidx.datastore.preferences.protobuf.i0_2
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.solbebex.expensetracker.R
import app.billing.BillingViewModel
import app.billing.CalculatorViewModel
import app.billing.CategoryViewModel
import app.billing.CurrencyViewModel
import app.billing.ExpenseViewModel
import app.billing.MainViewModel
import kotlin.jvm.internal.A_2
import kotlin.jvm.internal.z_2
import o0.s_2
import app.theme2.IconSizes
import app.theme2.TypographyStyles

// Each kind selects either a composable body or a dependency definition.
class AppSwitchLambda : pb.n_2<Any?, Any?, Any?> {
    /**
     * Fixed at construction; invoke branches on it, and any value outside 0..28 falls to the else
     * branch.
     */
    @JvmField
    val kind: Int

    // The argument is ignored; this variant always builds kind 4.
    constructor(selector: Int) {
        kind = 4
    }

    /**
     * The byte only gives this constructor a different signature from the one-argument form;
     * selector is stored unchecked.
     */
    constructor(selector: Int, marker: Byte) {
        kind = selector
    }

    /**
     * Kinds 0-7 and the else branch expect a composer and an Int of change flags and return B_2.a.
     * Kinds 8-28 expect a scope and a parameter object and return the built instance. Arguments of
     * any other type throw ClassCastException.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {
            0 -> {
                val composer = first as c0.k
                val changed = second as Int
                // The body may be skipped only when the low two bits equal 2. For example, changed
                // = 6 gives 6 and 3 = 2, so shouldRender is false, while changed = 1 gives 1, so
                // it is true and forceFlag is 1.
                val shouldRender = (changed and 3) != 2
                val forceFlag = changed and 1
                val composerImpl = composer as c0.o_2
                // K decides from both values whether to emit the body; otherwise N skips the group
                // and the earlier output stays.
                if (composerImpl.K(forceFlag, shouldRender)) {
                    val textStyle: N_2 = TypographyStyles.mediumStyle(6)
                    // The text color is read from the current color scheme on each composition, so
                    // it follows the theme.
                    j5_2.b("Add Amount", null, (composerImpl.k(w0_2.a) as u0_2).s, 0L, null, null, 0L, null, 0L, 2, false, 1,
                        0, null, textStyle, composerImpl, 6, 3120, 55290)
                } else {
                    composerImpl.N()
                }
                B_2.a
            }
            1 -> {
                val composer = first as c0.k
                val changed = second as Int
                val shouldRender = (changed and 3) != 2
                val forceFlag = changed and 1
                val composerImpl = composer as c0.o_2
                if (composerImpl.K(forceFlag, shouldRender)) {
                    NoteInputKt.Note("Note (Optional)", composerImpl, 6)
                } else {
                    composerImpl.N()
                }
                B_2.a
            }
            2 -> {
                val composer = first as c0.k
                val changed = second as Int
                val shouldRender = (changed and 3) != 2
                val forceFlag = changed and 1
                val composerImpl = composer as c0.o_2
                if (composerImpl.K(forceFlag, shouldRender)) {
                    val textStyle: N_2 = TypographyStyles.mediumStyle(6)
                    j5_2.b("Add Note", null, (composerImpl.k(w0_2.a) as u0_2).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, textStyle, composerImpl, 6, 0, 65530)
                } else {
                    composerImpl.N()
                }
                B_2.a
            }
            3 -> {
                val composer = first as c0.k
                val changed = second as Int
                val shouldRender = (changed and 3) != 2
                val forceFlag = changed and 1
                val composerImpl = composer as c0.o_2
                if (composerImpl.K(forceFlag, shouldRender)) {
                    val modifier: s_2 = androidx.compose.foundation.layout.d_2.l(o0.p_2.a, IconSizes.FlatIcon.size)
                    // The content description comes from a string resource, so it is localized.
                    // Kind 5 passes the fixed literal "info", and the other icon kinds pass null.
                    j2_2.b(Y6.b_2.b0(R.drawable.calculator_simple_outlined_fi, composerImpl, 6),
                        Y6.a_2.U(composerImpl, R.string.calculator), modifier, (composerImpl.k(w0_2.a) as u0_2).a, composerImpl, 384, 0)
                } else {
                    composerImpl.N()
                }
                B_2.a
            }
            // Unlike the other composable kinds, this one never checks the change flags. It always
            // delegates to AppBars.Content, and the Int is only cast.
            4 -> {
                val composer = first as c0.k
                second as Int
                AppBars.Content(composer, c0.b_2.A(1))
                B_2.a
            }
            5 -> {
                val composer = first as c0.k
                val changed = second as Int
                val shouldRender = (changed and 3) != 2
                val forceFlag = changed and 1
                val composerImpl = composer as c0.o_2
                if (composerImpl.K(forceFlag, shouldRender)) {
                    val modifier: s_2 = androidx.compose.foundation.layout.d_2.l(o0.p_2.a, IconSizes.FlatIcon.size)
                    j2_2.b(Y6.b_2.b0(R.drawable.square_info_regular_fi, composerImpl, 6), "info", modifier, (composerImpl.k(w0_2.a) as u0_2).a,
                        composerImpl, 48, 0)
                } else {
                    composerImpl.N()
                }
                B_2.a
            }
            6 -> {
                val composer = first as c0.k
                val changed = second as Int
                val shouldRender = (changed and 3) != 2
                val forceFlag = changed and 1
                val composerImpl = composer as c0.o_2
                if (composerImpl.K(forceFlag, shouldRender)) {
                    // This icon uses the SystemIcon size, while every other icon here uses
                    // FlatIcon.
                    val modifier: s_2 = androidx.compose.foundation.layout.d_2.l(o0.p_2.a, IconSizes.SystemIcon.size)
                    j2_2.b(rb.a_2.u(), null, modifier, (composerImpl.k(w0_2.a) as u0_2).a, composerImpl, 48, 0)
                } else {
                    composerImpl.N()
                }
                B_2.a
            }
            7 -> {
                val composer = first as c0.k
                val changed = second as Int
                val shouldRender = (changed and 3) != 2
                val forceFlag = changed and 1
                val composerImpl = composer as c0.o_2
                if (composerImpl.K(forceFlag, shouldRender)) {
                    val modifier: s_2 = androidx.compose.foundation.layout.d_2.l(o0.p_2.a, IconSizes.FlatIcon.size)
                    j2_2.b(Y6.b_2.b0(R.drawable.chart_histogram_regular_fi, composerImpl, 6), null, modifier,
                        (composerImpl.k(w0_2.a) as u0_2).a, composerImpl, 48, 0)
                } else {
                    composerImpl.N()
                }
                B_2.a
            }
            8 -> {
                // Every dependency is looked up from the scope by its class. The parameter object
                // is cast but never read. If a lookup yields null, the non-null cast throws.
                val scope = first as Kd.a_2
                second as Gd.a_2
                val reflection: A_2 = z_2.a
                CurrencyViewModel(scope.a(reflection.b(X9.PreferencesRepository::class.java), null) as X9.PreferencesRepository,
                    scope.a(reflection.b(L6.c_2::class.java), null) as L6.c_2)
            }
            9 -> {
                val scope = first as Kd.a_2
                second as Gd.a_2
                val reflection: A_2 = z_2.a
                BillingViewModel(scope.a(reflection.b(X9.PreferencesRepository::class.java), null) as X9.PreferencesRepository,
                    scope.a(reflection.b(FirebaseAuth::class.java), null) as FirebaseAuth,
                    scope.a(reflection.b(Context::class.java), null) as Context)
            }
            10 -> {
                val scope = first as Kd.a_2
                second as Gd.a_2
                val reflection: A_2 = z_2.a
                app.notification.NotificationHelper(scope.a(reflection.b(Context::class.java), null) as Context,
                    scope.a(reflection.b(V8.NotificationConfig::class.java), null) as V8.NotificationConfig)
            }
            11 -> {
                val scope = first as Kd.a_2
                second as Gd.a_2
                val reflection: A_2 = z_2.a
                W8.AuthViewModel(scope.a(reflection.b(FirebaseAuth::class.java), null) as FirebaseAuth,
                    scope.a(reflection.b(Context::class.java), null) as Context, scope.a(reflection.b(X8.SignOutHelper::class.java), null) as X8.SignOutHelper,
                    scope.a(reflection.b(d2.j::class.java), null) as d2.j)
            }
            12 -> {
                first as Kd.a_2
                second as Gd.a_2
                // This returns the default FirebaseAuth instance, not a new object per call.
                FirebaseAuth.getInstance()
            }
            13 -> {
                val scope = first as Kd.a_2
                second as Gd.a_2
                val context = scope.a(z_2.a.b(Context::class.java), null) as Context
                // Locking on the class means concurrent first resolutions create only one holder.
                // Later calls reuse i0_2.b.
                val holder: L6.e_2 = synchronized(i0_2::class.java) {
                    if (i0_2.b == null) {
                        val applicationContext = context.applicationContext
                        // The application context is preferred because the holder is kept in a
                        // static field for the life of the process. The given context is used only
                        // if getApplicationContext returns null.
                        val settings = L6.d_2(if (applicationContext != null) applicationContext else context, false)
                        i0_2.b = L6.e_2(settings)
                    }
                    i0_2.b
                }
                holder.a.zza() as L6.c_2
            }
            14 -> {
                first as Kd.a_2
                second as Gd.a_2
                // Kinds 14, 15, 16 and 18 construct a new instance on every invocation and take
                // nothing from the scope.
                R9.ExpenseRepository()
            }
            15 -> {
                first as Kd.a_2
                second as Gd.a_2
                R9.CategoryRepository()
            }
            16 -> {
                first as Kd.a_2
                second as Gd.a_2
                X8.SignOutHelper()
            }
            17 -> {
                val scope = first as Kd.a_2
                second as Gd.a_2
                val context = scope.a(z_2.a.b(Context::class.java), null) as Context
                d2.j(context)
            }
            18 -> {
                first as Kd.a_2
                second as Gd.a_2
                V8.NotificationConfig()
            }
            19 -> {
                val scope = first as Kd.a_2
                second as Gd.a_2
                // FirebaseAnalytics.getInstance returns the shared per-process instance for this
                // context's app.
                FirebaseAnalytics.getInstance(scope.a(z_2.a.b(Context::class.java), null) as Context)
            }
            20 -> {
                val scope = first as Kd.a_2
                second as Gd.a_2
                O9.AnalyticsTracker(scope.a(z_2.a.b(FirebaseAnalytics::class.java), null) as FirebaseAnalytics)
            }
            21 -> {
                val scope = first as Kd.a_2
                second as Gd.a_2
                val reflection: A_2 = z_2.a
                // The repository is resolved separately for each of the four wrappers. The
                // trailing numbers are passed through as given.
                W9.ExpenseUseCases(r8.b_2(scope.a(reflection.b(R9.ExpenseRepository::class.java), null) as R9.ExpenseRepository, 11),
                    d8.e_2(scope.a(reflection.b(R9.ExpenseRepository::class.java), null) as R9.ExpenseRepository, 12),
                    F6.e_2(scope.a(reflection.b(R9.ExpenseRepository::class.java), null) as R9.ExpenseRepository, 12),
                    Sa.c_2(scope.a(reflection.b(R9.ExpenseRepository::class.java), null) as R9.ExpenseRepository, 12))
            }
            22 -> {
                val scope = first as Kd.a_2
                second as Gd.a_2
                val reflection: A_2 = z_2.a
                V9.CategoryUseCases(r8.b_2(scope.a(reflection.b(R9.CategoryRepository::class.java), null) as R9.CategoryRepository, 10),
                    F6.e_2(scope.a(reflection.b(R9.CategoryRepository::class.java), null) as R9.CategoryRepository, 11),
                    Sa.c_2(scope.a(reflection.b(R9.CategoryRepository::class.java), null) as R9.CategoryRepository, 11))
            }
            23 -> {
                val scope = first as Kd.a_2
                second as Gd.a_2
                // The scope itself is handed to F4.a_2 rather than resolving anything here.
                o2.e_2.a(com.google.android.material.datepicker.h_2(q9.a_2(20), 16),
                    F4.a_2(scope, 19))
            }
            24 -> {
                val scope = first as Kd.a_2
                second as Gd.a_2
                X9.PreferencesRepository(scope.a(z_2.a.b(l2.g_2::class.java), null) as l2.g_2)
            }
            25 -> {
                val scope = first as Kd.a_2
                second as Gd.a_2
                CalculatorViewModel(scope.a(z_2.a.b(Context::class.java), null) as Context)
            }
            26 -> {
                val scope = first as Kd.a_2
                second as Gd.a_2
                val reflection: A_2 = z_2.a
                CategoryViewModel(scope.a(reflection.b(Context::class.java), null) as Context,
                    scope.a(reflection.b(V9.CategoryUseCases::class.java), null) as V9.CategoryUseCases)
            }
            27 -> {
                val scope = first as Kd.a_2
                second as Gd.a_2
                ExpenseViewModel(scope.a(z_2.a.b(W9.ExpenseUseCases::class.java), null) as W9.ExpenseUseCases)
            }
            28 -> {
                val scope = first as Kd.a_2
                second as Gd.a_2
                val reflection: A_2 = z_2.a
                MainViewModel(scope.a(reflection.b(X9.PreferencesRepository::class.java), null) as X9.PreferencesRepository,
                    scope.a(reflection.b(FirebaseAuth::class.java), null) as FirebaseAuth, scope.a(reflection.b(O9.AnalyticsTracker::class.java), null) as O9.AnalyticsTracker,
                    scope.a(reflection.b(FirebaseAnalytics::class.java), null) as FirebaseAnalytics)
            }
            else -> {
                // This branch serves every kind not listed above and draws the info icon with no
                // content description.
                val composer = first as c0.k
                val changed = second as Int
                val shouldRender = (changed and 3) != 2
                val forceFlag = changed and 1
                val composerImpl = composer as c0.o_2
                if (composerImpl.K(forceFlag, shouldRender)) {
                    val modifier: s_2 = androidx.compose.foundation.layout.d_2.l(o0.p_2.a, IconSizes.FlatIcon.size)
                    j2_2.b(Y6.b_2.b0(R.drawable.info_outlined_fi, composerImpl, 6), null, modifier, (composerImpl.k(w0_2.a) as u0_2).a, composerImpl,
                        432, 0)
                } else {
                    composerImpl.N()
                }
                B_2.a
            }
        }
    }
}
