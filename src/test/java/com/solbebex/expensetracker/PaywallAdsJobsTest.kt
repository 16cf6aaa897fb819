/*
 * Exercises the subscription paywall and its guard, ad requests, the rewarded ad's ad-free hour,
 * the update check and the review request under Robolectric. Before each test, a Wi-Fi network is
 * set as active and the shared ad holders are emptied. Each test signs in or creates a Firebase
 * user, launches MainActivity as a returning user, turns off the Compose clock's auto-advance and
 * drives time with advance(). Entitlements come only from customer info the test sets, either
 * through MainActivity's lazyAdManager or on Purchases.sharedInstance. Stored preferences are
 * checked through the `stored` getter.
 */
package com.solbebex.expensetracker

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.ads.AppOpenAdManager
import app.ads.InterstitialAdManager
import app.ads.RewardedAdManager
import app.ads.ui.RewardEarnedListener
import app.prefs.PreferenceKeys
import app.prefs.PreferencesRepository
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.firebase.auth.FirebaseAuth
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.EntitlementInfo
import com.revenuecat.purchases.EntitlementInfos
import com.revenuecat.purchases.Purchases
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast

/**
 * Subscription and paywall, ads and the update check from the start. Nothing is
 * bought here (RevenueCat and AdMob stand-ins): only a test's own customer info holds an entitlement.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp") // the whole Settings list fits
class PaywallAdsJobsTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    private val auth = FirebaseAuth.getInstance()
    /**
     * A getter, so every access blocks on a fresh snapshot of the DataStore. Two reads in a row
     * may see two snapshots.
     */
    private val stored get() = runBlocking { GlobalContext.get().get<PreferencesRepository>().dataStore.data.first() }

    @Before
    fun online() { // the paywall, the guard and the update check run online only
        // The `!!` throws at once if no ConnectivityManager is returned.
        val connectivity = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)!!
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        // The Wi-Fi capabilities are attached to the current active network, so capability checks
        // on it report Wi-Fi.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
    }

    /**
     * A start holds no ad, but earlier tests' activities (never destroyed, so MainActivity.onDestroy
     * never cleared them) leave the stand-in's blank ads in the shared holders: clear them as it does.
     */
    @Before
    fun noAdsHeld() {
        // The holders are static and outlive each test in the JVM, so all three are nulled before
        // every test.
        AppOpenAdManager.appOpenAd = null
        InterstitialAdManager.interstitialAd = null
        RewardedAdManager.rewardedAd = null
    }

    @After
    fun tearDown() {
        // Sign-out and stopping Koin leave no user or graph for the next test in the same JVM.
        auth.signOut()
        stopKoin()
    }

    /** The view models' writes run off the main thread: let them arrive, then the frames. */
    private fun advance(millis: Long = 1_000) = repeat(4) {
        Thread.sleep(75)
        ShadowLooper.idleMainLooper()
        rule.mainClock.advanceTimeBy(millis / 4)
    }

    private fun assertShows(text: String) {
        repeat(10) { if (rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()) return else advance() }
        rule.onNodeWithText(text).assertExists()
    }

    /**
     * Two seconds let the start settle before the last "Settings" node is clicked, then one more
     * second lets the screen draw.
     */
    private fun openSettings(): ActivityScenario<MainActivity> {
        val scenario = launchMainActivity()
        rule.mainClock.autoAdvance = false
        advance(2_000)
        rule.onAllNodesWithText("Settings").onLast().performClick()
        advance()
        return scenario
    }

    @Test
    fun theBannerOpensThePaywallForASignedInAccount() {
        auth.createUserWithEmailAndPassword("pat@example.com", "Secret-12")
        openSettings()
        rule.onNodeWithText("Get Ad-Free Version").performClick()
        assertShows("No subscription offers are available on this machine.")
        // Closing the paywall must remove its message.
        rule.onNodeWithText("Close").performClick()
        advance()
        rule.onNodeWithText("No subscription offers are available on this machine.").assertDoesNotExist()
    }

    @Test
    fun theSubscribeGuardAsksAGuestToLinkFirst() {
        auth.signInAnonymously()
        openSettings()
        rule.onNodeWithText("Get Ad-Free Version").performClick()
        assertShows("Link your guest account or sign in to continue")
        // A guest is stopped at the guard, so the paywall's message never shows.
        rule.onNodeWithText("No subscription offers are available on this machine.").assertDoesNotExist()
    }

    @Test
    fun withoutAnEntitlementAdsAreRequestedAndTheBannerOffersAdFree() {
        auth.createUserWithEmailAndPassword("ann@example.com", "Secret-12")
        openSettings()
        advance(7_000) // the SDK starts after 2 s, the preloader asks every 5 s
        // The requests are logged under "GlobalLog" and the SDK start under "AdManager".
        // containsAll ignores order and repeats.
        val requested = ShadowLog.getLogsForTag("GlobalLog").map { it.msg }
        assertTrue(requested.containsAll(listOf("AppOpenAd: Requested", "InterstitialAd: Requested", "RewardedAd: Requested")))
        assertTrue(ShadowLog.getLogsForTag("AdManager").any { it.msg == "Mobile Ads SDK Initialized" })
        rule.onNodeWithText("Get Ad-Free Version").assertExists()
        rule.onNodeWithText("Upgrade to premium for an ad-free experience").assertExists()
    }

    @Test
    fun aTestSetEntitlementMakesThePremiumAccountAndTheGuardSaysSo() {
        auth.createUserWithEmailAndPassword("kim@example.com", "Secret-12")
        val scenario = openSettings()
        val expiry = System.currentTimeMillis() + TimeUnit.DAYS.toMillis(30)
        val premium = EntitlementInfo("Premium", isActive = true, expirationDate = Date(expiry))
        // onActivity runs on the main thread. The entitlement is set straight on the activity's ad
        // manager, not through Purchases.
        scenario.onActivity { it.lazyAdManager.updateCustomerInfo(CustomerInfo(EntitlementInfos(mapOf("Premium" to premium)))) }
        assertShows("Premium Account")
        rule.onNodeWithText("Get Ad-Free Version").assertDoesNotExist()
        rule.onNodeWithText("Upgrade to premium for an ad-free experience").assertDoesNotExist()
        assertEquals(true, stored[PreferenceKeys.subscriptionActiveKey])
        // The expiry is stored as exactly the millisecond value handed in, 30 days ahead.
        assertEquals(expiry, stored[PreferenceKeys.subscriptionExpiryTimeKey])
        rule.onNodeWithText("Premium Account").performClick()
        // With the entitlement active, the Premium row answers with this message instead of the
        // paywall.
        assertShows("You have already subscribed")
    }

    @Test
    fun restoreShowsTheStatusTheStoreAnswers() {
        auth.createUserWithEmailAndPassword("roy@example.com", "Secret-12")
        openSettings()
        // the row's arrow button (its title takes no click)
        val row = rule.onNodeWithText("Restore Purchases").fetchSemanticsNode().boundsInRoot
        // Keeps clickable nodes whose vertical centre lies within the title's top to bottom. The
        // last of these is the row's arrow.
        val restore = rule.onAllNodes(hasClickAction() and SemanticsMatcher("on the row") { it.boundsInRoot.center.y in row.top..row.bottom }).onLast()
        restore.performClick()
        assertShows("Subscription Status: UNAVAILABLE")
        val premium = EntitlementInfo("Premium", isActive = true, expirationDate = null)
        // This is shared state, so the finally below puts back an empty entitlement map for later
        // tests.
        Purchases.sharedInstance.customerInfo = CustomerInfo(EntitlementInfos(mapOf("Premium" to premium)))
        try {
            // Without this second the click guard would drop the repeat click on the same button.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // the click guard's second
            advance(6_000) // the short snackbar goes
            restore.performClick()
            assertShows("Subscription Status: ACTIVE")
            assertShows("Premium Account")
        } finally {
            Purchases.sharedInstance.customerInfo = CustomerInfo(EntitlementInfos(emptyMap()))
        }
    }

    @Test
    fun aTestSetEntitlementKeepsTheAppOpenAdFromLoading() {
        auth.createUserWithEmailAndPassword("eve@example.com", "Secret-12")
        val scenario = launchMainActivity()
        rule.mainClock.autoAdvance = false
        advance() // before the preloader's first round (5 s): only onPause asks for the app-open ad
        // Counts every app-open load the AdManager has logged so far in this test.
        fun appOpenLoads() = ShadowLog.getLogsForTag("AdManager").count { it.msg.startsWith("AppOpenAd: Loaded") }
        scenario.moveToState(Lifecycle.State.CREATED)
        // Moving to CREATED pauses the activity. Without an entitlement that pause loads exactly
        // one app-open ad.
        assertEquals(1, appOpenLoads()) // unpaid: a pause asks for one (the stand-in's is blank)
        scenario.moveToState(Lifecycle.State.RESUMED)
        val premium = EntitlementInfo("Premium", isActive = true, expirationDate = null)
        scenario.onActivity { it.lazyAdManager.updateCustomerInfo(CustomerInfo(EntitlementInfos(mapOf("Premium" to premium)))) }
        scenario.moveToState(Lifecycle.State.CREATED)
        // After the entitlement, the second pause adds no load, so the count stays at 1.
        assertEquals(1, appOpenLoads())
    }

    @Test
    fun aRewardOfNothingStoresNoAdFreeTime() { // a reward of 1 is the sheet's test below
        auth.createUserWithEmailAndPassword("rae@example.com", "Secret-12")
        val scenario = launchMainActivity()
        rule.mainClock.autoAdvance = false
        advance()
        val before = stored[PreferenceKeys.timeTrackerForRewardedAdKey]
        val nothing = object : RewardItem {
            override val amount = 0
            override val type = "coins"
        }
        // Builds the listener with the data source, an expiry one hour ahead, the view model and
        // the activity, then invokes it with the zero reward.
        scenario.onActivity { RewardEarnedListener(it.dataSourceLazy.value, System.currentTimeMillis() + TimeUnit.HOURS.toMillis(1), it.mainViewModel, it)(nothing) }
        advance()
        // The value may be null before and after; equal values mean the zero reward wrote nothing.
        assertEquals(before, stored[PreferenceKeys.timeTrackerForRewardedAdKey])
    }

    @Test
    fun homesRewardedAdButtonOpensTheSheetWhoseAdGivesAnHourAdFree() {
        auth.createUserWithEmailAndPassword("ray@example.com", "Secret-12")
        launchMainActivity()
        rule.mainClock.autoAdvance = false
        advance(2_000)
        rule.onNodeWithContentDescription("Rewarded Ad").performClick()
        advance() // the sheet asks for a rewarded ad after 200 ms; its button follows every 500 ms
        rule.onNodeWithText("Watch Ad").assertIsEnabled().performClick()
        advance()
        assertEquals("Enjoy Ad-Free for 1 Hour!", ShadowToast.getTextOfLatestToast())
        // The `!!` fails if no ad-free time was stored.
        val left = stored[PreferenceKeys.timeTrackerForRewardedAdKey]!! - System.currentTimeMillis()
        // The time left must lie between 59 minutes and one hour. The lower bound allows for time
        // spent since the reward was stored.
        assertTrue(left in TimeUnit.MINUTES.toMillis(59)..TimeUnit.HOURS.toMillis(1))
        // The home screen now shows its "Ad-Free (" countdown label.
        assertTrue(rule.onAllNodesWithText("Ad-Free (", substring = true).fetchSemanticsNodes().isNotEmpty())
        rule.onNodeWithContentDescription("Close").performClick()
        advance()
        // Closing the sheet removes its Watch Ad button.
        rule.onNodeWithText("Watch Ad").assertDoesNotExist()
    }

    @Test
    fun checkForUpdateWithNoUpdateSaysSo() {
        // The library's own fake manager (no update available) stands for the Play Store.
        loadKoinModules(module { single<AppUpdateManager> { FakeAppUpdateManager(ApplicationProvider.getApplicationContext()) } })
        // loadKoinModules above replaces the app's update manager before the activity asks Koin
        // for one.
        auth.createUserWithEmailAndPassword("lee@example.com", "Secret-12")
        openSettings()
        rule.onNodeWithText("Check for Update").performClick()
        assertShows("No Updates Available")
    }

    @Test
    fun theTenthOpenAsksForAReview() { // nine opens stored; this start is the tenth
        auth.createUserWithEmailAndPassword("ida@example.com", "Secret-12")
        // The count is written before launch, so this start's increment makes it 10.
        runBlocking { GlobalContext.get().get<PreferencesRepository>().write(PreferenceKeys.appOpenCountKey, 9) }
        launchMainActivity()
        rule.mainClock.autoAdvance = false
        // Four seconds give the start time to reach the review request before the log is read.
        advance(4_000)
        // No Play Store here: the request is made (Play's own log) and fails, so no review shows.
        assertTrue(ShadowLog.getLogsForTag("PlayCore").any { it.msg.contains("requestInAppReview") })
    }
}
