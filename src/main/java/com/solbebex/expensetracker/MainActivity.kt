/*
 * Hosts the app's Compose UI and hooks several services to the activity lifecycle. onCreate keeps
 * the splash screen up while billing loads, counts the open once per fresh start, turns on
 * Crashlytics and Analytics collection and sets the content. For users with neither the intro
 * discount nor the yearly subscription, onPause loads an app open ad unless a fresh one is held in
 * AppOpenAdManager, onRestart shows that held ad to a signed-in user, and onDestroy clears all ad
 * references. onResume resumes an interrupted immediate Play update, and showBiometricPrompt
 * either reports why biometrics can't be used or opens the prompt.
 */
package com.solbebex.expensetracker

import app.ads.AppOpenShowCallback as AppOpenAdDisplayCallback
import app.ads.AppOpenLoadCallback as AppOpenAdLoadListener

import android.os.Build
import android.os.Bundle
import android.util.Log

import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen

import app.ads.AppOpenAdManager

import app.billing.BillingViewModel
import app.billing.CurrencyViewModel
import app.billing.MainViewModel
import app.billing.SetIntSettingAction
import app.prefs.PreferenceKeys
import kotlinx.coroutines.flow.first
import app.startup.MainActivityCallback

import biometric.BiometricAuthCallback
import app.applock.HardwareUnavailable as BiometricHardwareUnavailable
import biometric.BiometricHelper
import app.applock.Unavailable as BiometricNoHardware
import app.applock.NotSet as BiometricNotEnrolled

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics

import app.ads.InterstitialAdManager

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import app.ads.RewardedAdManager

class MainActivity : AppCompatActivity() {

    /**
     * Created on first access; showBiometricPrompt reads its results flow and host activity and
     * hands it to BiometricAuthCallback.
     */
    val biometricCallback: BiometricHelper by lazy { BiometricHelper(this) }

    /**
     * Registered while the activity is constructed, as result launchers must be before it starts.
     * It carries the Play update flow from onLazyAdState, and its result is ignored.
     */
    val authLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {}

    /**
     * Passed through the nav host to the settings, which launch the profile-picture picker with
     * it; the picked image's Uri goes to MainActivityCallback (kind 1), which stores it.
     */
    val signInLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.data?.let(MainActivityCallback(1, this))
        }

    val lazyBiometricState: BiometricStateViewModel by viewModel()
    val lazyAdManager: BillingViewModel by viewModel()
    val mainViewModel: MainViewModel by viewModel()
    /**
     * Held as the Lazy itself rather than a delegated property, so every use goes through .value.
     */
    val dataSourceLazy = viewModel<CurrencyViewModel>()
    val lazyAdState: AdStateViewModel by viewModel()
    val lazyAuth: FirebaseAuth by inject()
    /**
     * Holds the Play AppUpdateManager that onResume and onLazyAdState use.
     */
    val lazyAnalytics: AppUpdateManager by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen stays up while billing loads, the time the main content is hidden.
        installSplashScreen().setKeepOnScreenCondition {
            lazyAdManager.isLoading.value
        }
        // The property exists only from API 29; false stops the system from drawing a contrast
        // scrim behind the navigation bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isNavigationBarContrastEnforced = false
        }

        super.onCreate(savedInstanceState)
        // Each open raises the count that asks for a review on every tenth (appOpenAdCounter).
        if (savedInstanceState == null) dataSourceLazy.value.dispatch {
            val count = dataSourceLazy.value.database.dataStore.data.first()[PreferenceKeys.appOpenCountKey] ?: 0
            SetIntSettingAction(dataSourceLazy.value, count + 1)()
        }

        FirebaseCrashlytics
            .getInstance()
            .apply {
                setCrashlyticsCollectionEnabled(true)
            }

        val analytics = Firebase.analytics

        analytics.setAnalyticsCollectionEnabled(true)

        setContent {
            InitializePlatformItems(activity = this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing these shared references stops ads loaded for this activity from outliving it.
        // With the app open ad null and its load time 0, the next onPause loads a fresh one.
        AppOpenAdManager.appOpenAd = null
        AppOpenAdManager.appOpenAdLoadTime = 0L
        Log.i("AdManager", "AppOpenAd: Reset")

        InterstitialAdManager.interstitialAd = null
        Log.i("AdManager", "InterstitialAd: Reset")

        RewardedAdManager.rewardedAd = null
        Log.i("AdManager", "RewardedAd: Reset")
    }

    override fun onPause() {
        super.onPause()
        val lazyAdManager1 = lazyAdManager
        // Users with the intro discount or a yearly subscription get no app open ads. Loading when
        // the app goes to the background lets onRestart show the ad on return.
        if (
            lazyAdManager1.isIntroDiscount.value.not() &&
            lazyAdManager1.isYearlySubscribed.value.not()
        ) {
            // A loaded app open ad stays usable for four hours.
            if (
                AppOpenAdManager.appOpenAd != null &&
                System.currentTimeMillis() - AppOpenAdManager.appOpenAdLoadTime < 4L * 60 * 60 * 1000
            ) {
                // A held ad younger than four hours (14,400,000 ms) is kept rather than replaced
                // by a new load.
                return
            }
            AppOpenAd.load(
                this,
                "ca-app-pub-0000000000000000/0000000000",
                AdRequest.Builder().build(),
                AppOpenAdLoadListener(),
            )
        }
    }

    override fun onRestart() {
        super.onRestart()
        val lazyAdManager1 = lazyAdManager
        // onRestart runs only after the activity was stopped, so no ad appears on first launch.
        // The ad also needs a signed-in user and the same subscription and four-hour checks as
        // onPause.
        if (
            lazyAdManager1.isIntroDiscount.value.not() &&
            lazyAdManager1.isYearlySubscribed.value.not() &&
            lazyAuth.currentUser != null &&
            AppOpenAdManager.appOpenAd != null &&
            System.currentTimeMillis() - AppOpenAdManager.appOpenAdLoadTime < 4L * 60 * 60 * 1000
        ) {
            if (
                AppOpenAdManager.appOpenAd != null &&
                System.currentTimeMillis() - AppOpenAdManager.appOpenAdLoadTime < 4L * 60 * 60 * 1000
            ) {
                // The display callback is set before show so it receives the ad's full-screen
                // events.
                AppOpenAdManager.appOpenAd?.let { ad ->
                    ad.fullScreenContentCallback = AppOpenAdDisplayCallback()
                    ad.show(this)
                }
                return
            }
            Log.i("AdManager", "AppOpenAd: Not Ready or Expired")
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume so an immediate update left unfinished comes back when the user
        // returns. Only a success listener is attached, so a failed lookup does nothing.
        val task = lazyAnalytics.appUpdateInfo
        task.addOnSuccessListener { info -> onLazyAdState(info) }
    }

    private fun onLazyAdState(info: AppUpdateInfo) {
        // This availability means an immediate update was started and then left. Starting the flow
        // again with the IMMEDIATE type brings the blocking update screen back.
        if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
            lazyAnalytics.startUpdateFlowForResult(
                info,
                authLauncher,
                AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build(),
            )
        }
    }

    companion object {
        @JvmStatic
        fun showBiometricPrompt(activity: MainActivity) {
            val biometricHelper = activity.biometricCallback
            val title = activity.getString(R.string.unlock_paywise)
            val description = activity.getString(R.string.lock_screen_info)
            val results = biometricHelper.results
            val hostActivity = biometricHelper.activity
            val biometricManager = BiometricManager.from(hostActivity)
            // Combining strong biometrics with the device credential is supported only from API
            // 30, so older versions allow biometrics alone.
            val authenticators = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                BiometricManager.Authenticators.BIOMETRIC_STRONG or BiometricManager.Authenticators.DEVICE_CREDENTIAL
            } else {
                BiometricManager.Authenticators.BIOMETRIC_STRONG
            }
            // Before API 30 the device credential can't be offered here, so the prompt needs a cancel button.
            val negativeText = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) "Cancel" else null
            // The three listed errors emit a result without showing anything, and every other
            // answer, success included, goes on to the prompt. For example, a device with nothing
            // enrolled emits BiometricNotEnrolled.
            when (biometricManager.canAuthenticate(authenticators)) {
                BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> results.tryEmit(BiometricHardwareUnavailable)
                BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> results.tryEmit(BiometricNotEnrolled)
                BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> results.tryEmit(BiometricNoHardware)
                else -> {
                    val biometricPrompt = BiometricPrompt(hostActivity, BiometricAuthCallback(biometricHelper))
                    // The builder rejects a negative button when the device credential is allowed
                    // and requires one when it isn't, so the button is added only when
                    // negativeText is set.
                    val promptInfo = BiometricPrompt.PromptInfo.Builder()
                        .setTitle(title)
                        .setDescription(description)
                        .apply { if (negativeText != null) setNegativeButtonText(negativeText) }
                        .setAllowedAuthenticators(authenticators)
                        .build()
                    biometricPrompt.authenticate(promptInfo)
                }
            }
        }
    }
}
