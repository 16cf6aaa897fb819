/*
 * Collects helpers for sign-in, credentials and Compose UI. An abstract base class supplies a call
 * that takes an optional recaptcha token, and callWithRecaptchaProtection chains continuations
 * around that call through Task.continueWithTask. Static helpers in the companion parse credential
 * Bundles, load painters through caches keyed by resource id and theme, build font variation
 * settings and shadow modifiers, reuse a constrainer while its inputs match, and lay out a
 * date-range screen. Shared mutable state lives in the companion's nullable fields, in P.b_2.h and
 * in the caches reached through composition locals.
 */
package app.signin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Bundle
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalImageVectorCache
import androidx.compose.ui.platform.LocalResourceIdCache
import androidx.compose.ui.res.ResourceResolutionException
import androidx.compose.ui.res.stringResource
import androidx.credentials.exceptions.NoCredentialException
import androidx.credentials.internal.FrameworkClassParsingException
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController

import appstate.AppState

import com.google.android.gms.internal.firebase_auth_api.zzahk
import com.google.android.gms.tasks.Task
import com.google.android.recaptcha.RecaptchaAction
import com.google.firebase.auth.FirebaseAuth
import com.solbebex.expensetracker.R
import com.solbebex.expensetracker.shared.navigation.route.AuthRoutes.SignInTab
import com.solbebex.expensetracker.shared.navigation.route.HomeTabRoutes.HomeTab

import events.UiEventBus

import java.lang.ref.WeakReference
import java.util.Locale

import kotlin.math.abs
import kotlin.math.min
import kotlin.reflect.KClass

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import org.json.JSONObject
import org.koin.androidx.compose.koinViewModel
import org.xmlpull.v1.XmlPullParserException

import period.TimePeriod

import scopes.CoroutineScopesViewModel

import viewmodel.CurrentScreenViewModel
import app.billing.MainViewModel
import viewmodel.SignInStateViewModel
import viewmodel.SubscriptionViewModel

/**
 * Subclasses supply the token-taking call and the keyed lookups. The base class only wraps
 * continuations around callWithRecaptchaToken and never calls contains or get itself.
 */
abstract class AuthUtils {

    /**
     * Picks one of two task chains. If auth has a config whose cached response reports
     * EMAIL_PASSWORD_PROVIDER, the task from config.S runs first, then fallback, then the
     * continuation from C3.i_2. In every other case the subclass call starts with a null token,
     * and a differently built continuation follows it. Both paths share the same fallback object.
     */
    fun callWithRecaptchaProtection(
        auth: FirebaseAuth,
        identifier: String?,
        action: RecaptchaAction
    ): Task<Any?> {
        // fallback keeps this instance in field b, so either chain can reach the subclass call
        // again.
        val fallback = com.google.android.material.datepicker.h_2()
        fallback.b = this
        // The read happens under the lock on auth, so it sees a value written by any code that
        // holds the same lock.
        val config = synchronized(auth) { auth.j }
        if (config != null) {
            // config.c is read while config.a_3 is locked. A null response, or one that does not
            // match the provider string, counts as disabled and falls through to the tokenless
            // path.
            val enabled = synchronized(config.a_3) {
                val response = config.c as zzahk?
                response != null && response.zzc("EMAIL_PASSWORD_PROVIDER")
            }
            if (enabled) {
                val task = config.S(identifier, false, action)
                val next = C3.i_2(identifier, config, action, fallback, 19)
                // The order of the chain matters: fallback sees the outcome of the token task
                // before next receives what fallback produced.
                return task.continueWithTask(fallback).continueWithTask(next)
            }
        }
        // Without a recaptcha configuration the call starts without a token.
        val task = callWithRecaptchaToken(null)
        // This continuation is built with two constructor arguments only, so action, auth,
        // identifier and fallback are attached through its fields before the chain is built.
        val next = C3.n_2(18, false)
        next.b = action
        next.c = auth
        next.d = identifier
        next.e = fallback
        return task.continueWithTask(next)
    }

    abstract fun callWithRecaptchaToken(recaptchaToken: String?): Task<Any?>

    abstract fun contains(key: M0.g_2): Boolean

    abstract fun get(key: M0.g_2): Any?

    companion object {

        // @Volatile makes a write from one thread visible to readers on other threads without
        // locking. Both instance fields start as null.
        @JvmField
        @Volatile
        var sharedInstance: E4.a0_2? = null

        @JvmField
        @Volatile
        var secondarySharedInstance: E4.a0_2? = null

        // The three icon fields are plain statics without @Volatile and start empty.
        @JvmField
        var cachedIcon: B0.g_2? = null

        @JvmField
        var cachedAltIcon: B0.g_2? = null

        @JvmField
        var cachedExtraIcon: B0.g_2? = null

        // use closes source after the block, whether it returns or throws. The buffer is new on
        // every call, is filled by it.a.r and is returned only after that call completes.
        @JvmStatic
        suspend fun readToBuffer(source: h4.v_2): id.g_2 =
            source.use {
                val buffer = id.g_2()
                it.a.r(buffer)
                buffer
            }

        // Does nothing unless drawable.a.b is non-null and its flag a is true. It then sums
        // Y1.J_2.e over every ancestor that is a View and stops at the first parent that is not
        // one. For example, parents giving 4f and 2f store 6f. state.l is written, and
        // drawable.m() called, only when the sum differs from the stored value, so calling this
        // again without changes does no redundant work.
        @JvmStatic
        fun setParentAbsoluteElevation(view: View, drawable: F6.g_2) {
            val overlayProvider = drawable.a.b
            if (overlayProvider != null && overlayProvider.a) {
                var parent = view.parent
                var elevation = 0.0f
                while (parent is View) {
                    elevation += Y1.J_2.e(parent)
                    parent = parent.parent
                }
                val state = drawable.a
                if (state.l != elevation) {
                    state.l = elevation
                    drawable.m()
                }
            }
        }

        // Pairs with createFailure: a value of type ab.m_2 has its wrapped Throwable rethrown. Any
        // other value, null included, returns normally.
        @JvmStatic
        fun throwOnFailure(value: Any?) {
            if (value is ab.m_2) {
                throw value.a
            }
        }

        // Checks the weight against 1..1000 and the style, as a float, against 0..1, and passes a
        // message to f1.a_2.a for each check that fails. The extra settings follow weight and
        // italic in the result. For example, weight 1000 with style 1 passes both checks, while
        // weight 0 or style 2 fails one.
        @JvmStatic
        fun variationSettings(weight: c1.I_2, style: Int, vararg settings: c1.E_2): c1.H_2 {
            val weightValue = weight.a
            if (1 > weightValue || weightValue >= 1001) {
                f1.a_2.a("'wght' value must be in [1, 1000]. Actual: $weightValue")
            }
            val weightSetting = c1.G_2(weightValue)
            val italic = style.toFloat()
            if (!(0.0f <= italic) || !(italic <= 1.0f)) {
                f1.a_2.a("'ital' must be in 0.0f..1.0f. Actual: $italic")
            }
            val italicSetting = c1.F_2(italic)
            return c1.H_2(weightSetting, italicSetting, *settings)
        }

        // The top bar and the content receive the same listState and selectedIndex, so a selection
        // made in one is seen by the other. selectedIndex uses remember, not rememberSaveable, so
        // it resets to 0 when the activity is recreated.
        @Composable
        @JvmStatic
        fun DateRangeScreen(
            appState: AppState,
            navController: NavHostController,
            mainViewModel: MainViewModel
        ) {
            val uiState = mainViewModel.uiState.collectAsState()
            val listState = rememberLazyListState()
            val selectedIndex = remember { mutableIntStateOf(0) }
            // The list position is the index that selectedIndex stores: 0 is Last7Days and 6 is
            // TwoYearsAgo. The list is built again on each recomposition.
            val periods =
                listOf(
                    TimePeriod.Last7Days,
                    TimePeriod.Last30Days,
                    TimePeriod.Last90Days,
                    TimePeriod.Last6Months,
                    TimePeriod.ThisYear,
                    TimePeriod.LastYear,
                    TimePeriod.TwoYearsAgo
                )
            Scaffold(
                topBar = { DateRangeTopBar(listState, navController, mainViewModel, selectedIndex) },
                containerColor = MaterialTheme.colorScheme.p
            ) { paddingValues ->
                DateRangeContent(paddingValues, appState, uiState, listState, periods, selectedIndex)
            }
        }

        // Picks the painter by runtime type. X3.a_2 becomes a bitmap painter that uses
        // filterQuality. X3.e_2 is turned into a drawable and mutate() is called on it, so changes
        // to it do not reach other users of the same drawable state. Every other image goes to
        // Y3.m_2.
        @JvmStatic
        fun asPainter(image: X3.j, context: Context, filterQuality: Int): Painter {
            if (image is X3.a_2) {
                return F0.c_2.e(image.a.asImageBitmap(), filterQuality)
            }
            if (image is X3.e_2) {
                return F4.c_2(X3.n_2.b(image, context.resources).mutate())
            }
            return Y3.m_2(image)
        }

        // With a shape, the clip mode is 0 and clipping is on. Without one, the mode is 3 and
        // clipping is off. The layer is added when elevation is above zero or a shape is given, so
        // 0f with a shape still gets a layer, while 0f with a null shape returns modifier
        // unchanged.
        @JvmStatic
        fun shadowLayer(modifier: Modifier, elevation: Float, shape: Shape?): Modifier {
            val clipMode: Int
            val clip: Boolean
            if (shape != null) {
                clipMode = 0
                clip = true
            } else {
                clip = false
                clipMode = 3
            }
            val zero = 0f
            return if (elevation.compareTo(zero) > 0 && elevation.compareTo(zero) > 0 || clip) {
                androidx.compose.ui.graphics.a_2.a(modifier, s0.a_2(elevation, elevation, clipMode, shape, clip))
            } else {
                modifier
            }
        }

        // Builds an abstract invoke descriptor. Its value parameters are the type parameters, in
        // order, up to the first one whose variance is not IN. For type parameters (in P1, in P2,
        // out R), the loop stops at R, and P1 and P2 become parameters p1 at index 0 and p2 at
        // index 1. Names map T to instance and E to receiver. Any other name is lowercased with
        // Locale.ROOT, so the device locale cannot change the result. descriptor.N is set only
        // after k1 has filled in the descriptor.
        @JvmStatic
        fun createInvokeDescriptor(functionClass: Cb.c_2, isSuspend: Boolean): Cb.f_2 {
            val typeParameters = functionClass.A
            val descriptor = Cb.f_2(functionClass, null, 1, isSuspend)
            val thisAsReceiver = functionClass.C0()
            // Only the leading type parameters with "in" variance become value parameters.
            val leadingInParameters = ArrayList<Any?>()
            for (typeParameter in typeParameters) {
                if ((typeParameter as Eb.S).H() != yc.Y_2.IN_VARIANCE) {
                    break
                }
                leadingInParameters.add(typeParameter)
            }
            val indexedParameters = bb.n_2.l1(leadingInParameters)
            val valueParameters = ArrayList<Any?>(bb.o_2.h0(indexedParameters, 10))
            for (indexed in indexedParameters) {
                val indexedValue = indexed as bb.y_2
                val index = indexedValue.a
                val typeParameter = indexedValue.b as Eb.S
                val typeName = typeParameter.getName().b()
                val parameterName =
                    when (typeName) {
                        "T" -> "instance"
                        "E" -> "receiver"
                        else -> typeName.lowercase(Locale.ROOT)
                    }
                val name = hc.e_2.e(parameterName)
                val type = typeParameter.m()
                valueParameters.add(
                    Hb.U(descriptor, null, index, Fb.g_2.a, name, type, false, false, false, null, Eb.N_2.h)
                )
            }
            val returnType = (bb.n_2.I0(typeParameters) as Eb.S).m()
            descriptor.k1(
                null,
                thisAsReceiver,
                bb.v_2.a,
                bb.v_2.a,
                valueParameters,
                returnType,
                Eb.y_2.ABSTRACT,
                Eb.p_2.e
            )
            descriptor.N = true
            return descriptor
        }

        // Family 1 selects F6.d_2. Family 0, and any value other than 0 or 1, selects F6.i_2.
        @JvmStatic
        fun createCornerTreatment(cornerFamily: Int): Q5.f_2 =
            when (cornerFamily) {
                0 -> F6.i_2()
                1 -> F6.d_2()
                else -> F6.i_2()
            }

        @JvmStatic
        fun newEnabledInstance(): o2.b_2 = o2.b_2(true)

        // Wraps the exception so that throwOnFailure can rethrow it later.
        @JvmStatic
        fun createFailure(exception: Throwable): ab.m_2 = ab.m_2(exception)

        // Maps a credential type and Bundle to a credential. In the digital, password and
        // public-key branches, every error, including a missing key hit by !!, becomes
        // FrameworkClassParsingException. The outer catch then returns a generic credential built
        // from type and data. Unknown types take the same route. Only the restore branch can throw
        // out of this function.
        @JvmStatic
        fun createCredential(data: Bundle, type: String): Dd.c_2 {
            try {
                when (type) {
                    "androidx.credentials.TYPE_DIGITAL_CREDENTIAL" ->
                        try {
                            val credentialJson = data.getString("androidx.credentials.BUNDLE_KEY_REQUEST_JSON")!!
                            val credential = d2.p_2("androidx.credentials.TYPE_DIGITAL_CREDENTIAL", data)
                            // Empty or unparseable JSON reaches the throw below. The enclosing
                            // catch turns that into FrameworkClassParsingException, so the caller
                            // gets a generic credential instead of this IllegalArgumentException.
                            if (credentialJson.isNotEmpty()) {
                                try {
                                    JSONObject(credentialJson)
                                    return credential
                                } catch (e: Exception) {
                                }
                            }
                            throw IllegalArgumentException("credentialJson must not be empty, and must be a valid JSON")
                        } catch (e: Exception) {
                            throw FrameworkClassParsingException()
                        }

                    "androidx.credentials.TYPE_RESTORE_CREDENTIAL" -> {
                        // This branch has no inner catch. A missing key throws
                        // NoCredentialException, and empty or invalid JSON throws
                        // IllegalArgumentException. Neither is the caught exception type, so both
                        // reach the caller.
                        val responseJson =
                            data.getString("androidx.credentials.BUNDLE_KEY_GET_RESTORE_CREDENTIAL_RESPONSE")
                                ?: throw NoCredentialException("The device does not contain a restore credential.")
                        val credential = d2.p_2("androidx.credentials.TYPE_RESTORE_CREDENTIAL", data)
                        if (responseJson.isNotEmpty()) {
                            try {
                                JSONObject(responseJson)
                                return credential
                            } catch (e: Exception) {
                            }
                        }
                        throw IllegalArgumentException("authenticationResponseJson must not be empty, and must be a valid JSON")
                    }

                    "android.credentials.TYPE_PASSWORD_CREDENTIAL" ->
                        try {
                            val id = data.getString("androidx.credentials.BUNDLE_KEY_ID")
                            val password = data.getString("androidx.credentials.BUNDLE_KEY_PASSWORD")
                            // id!! serves only as a presence check. A missing id or password
                            // throws here, and the exception is converted like the others.
                            id!!
                            return d2.p_2(password!!, data, 2)
                        } catch (e: Exception) {
                            throw FrameworkClassParsingException()
                        }

                    "androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL" ->
                        try {
                            val responseJson =
                                data.getString("androidx.credentials.BUNDLE_KEY_AUTHENTICATION_RESPONSE_JSON")!!
                            return d2.p_2(responseJson, data, 3)
                        } catch (e: Exception) {
                            throw FrameworkClassParsingException()
                        }

                    else -> throw FrameworkClassParsingException()
                }
            } catch (e: FrameworkClassParsingException) {
            }
            // Anything that cannot be parsed is returned as a generic credential.
            return d2.p_2(type, data, 0)
        }

        // Returns current when all four inputs match it: layout direction and font resolver by
        // identity, the resolved style by equality, and density by density.a(). Otherwise it makes
        // the same test against the last created constrainer in P.b_2.h. Only when both miss is a
        // new one built and stored in h, replacing the previous one.
        @JvmStatic
        fun reuseOrCreateConstrainer(
            current: P.b_2?,
            layoutDirection: m1.m_2,
            style: Y0.N_2,
            density: m1.c_2,
            fontFamilyResolver: c1.u_2
        ): P.b_2 {
            if (current != null &&
                layoutDirection === current.a &&
                C3.f_2.T(style, layoutDirection) == current.b &&
                density.a() == current.c.a &&
                fontFamilyResolver === current.d
            ) {
                return current
            }
            val last = P.b_2.h
            if (last != null &&
                layoutDirection === last.a &&
                C3.f_2.T(style, layoutDirection) == last.b &&
                density.a() == last.c.a &&
                fontFamilyResolver === last.d
            ) {
                return last
            }
            val resolvedStyle = C3.f_2.T(style, layoutDirection)
            val densityValue = m1.d_2(density.a(), density.T())
            val created = P.b_2(layoutDirection, resolvedStyle, densityValue, fontFamilyResolver)
            P.b_2.h = created
            return created
        }

        // Returns at once. The suspending sign-in runs in scope, so cancelling scope cancels it.
        @JvmStatic
        fun launchAuthFlow(
            isGoogleAuth: Boolean,
            scope: CoroutineScope,
            activity: Activity,
            context: Context
        ) {
            scope.launch {
                authenticateWithFirebase(
                    isGoogleAuth,
                    context,
                    activity
                )
            }
        }

        @Composable
        @JvmStatic
        fun painterResource(id: Int): Painter {
            val context = LocalContext.current
            // The result is unused, but reading the composition local means this composable
            // recomposes when the configuration changes.
            LocalConfiguration.current
            val resources = context.resources
            val resourceIdCache = LocalResourceIdCache.current
            val value: TypedValue =
                synchronized(resourceIdCache) {
                    // On a cache miss the resource is resolved with references followed, and id
                    // and value are stored at the slot that map.d returns. The lock keeps
                    // concurrent callers from writing the same slot at once.
                    var cached = resourceIdCache.a.b(id) as TypedValue?
                    if (cached == null) {
                        cached = TypedValue()
                        resources.getValue(id, cached, true)
                        val map = resourceIdCache.a
                        val index = map.d(id)
                        map.b[index] = id
                        map.c[index] = cached
                    }
                    cached
                }
            val path = value.string
            // Only a resolved file path ending in .xml goes down the vector path. Every other
            // resource is loaded as a bitmap below.
            if (path != null && path.endsWith(".xml")) {
                val theme = context.theme
                val changingConfigurations = value.changingConfigurations
                val imageVectorCache = LocalImageVectorCache.current
                val key = T0.b_2(theme, id)
                // The cache is keyed by theme and id, so one vector resource parsed under two
                // themes gets two entries.
                val reference = imageVectorCache.a.get(key) as WeakReference<*>?
                var entry: T0.a_2? = reference?.get() as T0.a_2?
                if (entry == null) {
                    val parser = resources.getXml(id)
                    // In XmlPullParser, 2 is START_TAG and 1 is END_DOCUMENT. The loop stops at
                    // the first tag or at the end of the file.
                    var next = parser.next()
                    // Skip to the first start tag.
                    while (next != 2 && next != 1) {
                        next = parser.next()
                    }
                    if (next != 2) {
                        throw XmlPullParserException("No start tag found")
                    }
                    // Only a vector root element is accepted. Any other XML drawable is rejected
                    // here.
                    if (parser.name != "vector") {
                        throw IllegalArgumentException("Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG, WEBP")
                    }
                    entry = Y6.b_2.K(theme, resources, parser, changingConfigurations)
                    // Storing a WeakReference lets the parsed vector be garbage collected, after
                    // which the next call parses it again.
                    imageVectorCache.a.put(key, WeakReference(entry))
                }
                return rememberVectorPainter(entry.a)
            }
            val theme = context.theme
            val image =
                remember(path, id, theme) {
                    try {
                        // A drawable that is not a BitmapDrawable fails the cast. That error, like
                        // a missing resource, is rethrown as ResourceResolutionException with the
                        // path.
                        val drawable = resources.getDrawable(id, null)
                        (drawable as BitmapDrawable).bitmap.asImageBitmap()
                    } catch (e: Exception) {
                        throw ResourceResolutionException("Error attempting to load resource: $path", e)
                    }
                }
            return BitmapPainter(image)
        }
    }
}
