/*
 * Exercises the Settings links, the reminder switch, the profile picture dialog and the first-run
 * disclaimer, on a tall screen with native graphics. The @Before signIn starts every test signed
 * in anonymously. Most tests then start through launch, with the Compose clock in manual mode, and
 * reach rows through openRow. Results are read outside the UI: started intents from the
 * application shadow and preferences from the PreferencesRepository taken from Koin. Alarms come
 * from the AlarmManager shadow and pixels from drawing the decor view. tearDown signs out and
 * stops Koin after each test.
 */
package com.solbebex.expensetracker

import android.Manifest
import android.app.AlarmManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.datastore.preferences.core.Preferences
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.prefs.PreferenceKeys
import app.prefs.PreferencesRepository
import com.google.firebase.auth.FirebaseAuth
import com.solbebex.expensetracker.base.reminder.alarm_manager.AlarmBroadcastReceiver
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import android.app.Activity
import android.net.Uri
import java.io.File
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Canvas
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowToast
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The Settings tab's links (privacy policy page, rate, more apps, help and feedback), the
 * profile picture and the daily reminder's switch, from a signed-in start.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp") // the whole Settings list fits
// Coil decodes the picture with the platform's ImageDecoder; one graphics mode for all the tests,
// so they share one Robolectric environment (a second one's DataStore write never completed)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsLinksJobsTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * These are getters, not stored values: the repository is looked up from GlobalContext on
     * every use because tearDown stops Koin after each test.
     */
    private val context: Application get() = ApplicationProvider.getApplicationContext()
    private val repository get() = GlobalContext.get().get<PreferencesRepository>()

    @Before
    fun signIn() {
        FirebaseAuth.getInstance().signInAnonymously()
    }

    @After
    fun tearDown() {
        FirebaseAuth.getInstance().signOut()
        stopKoin()
    }

    /**
     * Splits millis into four equal steps; the default 2 000 ms gives four steps of 500 ms. Before
     * each step a short real sleep and a main-looper idle let work finished on background threads
     * post back before the clock moves.
     */
    private fun advance(millis: Long = 2_000) = repeat(4) {
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idle()
        rule.mainClock.advanceTimeBy(millis / 4)
    }

    private fun launch(): ActivityScenario<MainActivity> {
        val scenario = launchMainActivity()
        rule.mainClock.autoAdvance = false
        advance()
        return scenario
    }

    private fun openSettings() {
        rule.onAllNodesWithText("Settings").onLast().performClick()
        advance()
    }

    /** A Settings row opens through its arrow button. */
    private fun openRow(title: String) {
        val row = rule.onNodeWithText(title).fetchSemanticsNode().boundsInRoot
        // Uses last rather than single, so when several clickable nodes share the row's height,
        // the latest one in the semantics list is taken. The 500 ms advance lets the opened dialog
        // or sheet appear.
        val arrow = rule.onAllNodes(hasClickAction()).fetchSemanticsNodes().last { it.boundsInRoot.center.y in row.top..row.bottom }
        rule.onNode(SemanticsMatcher("the arrow of $title") { it.id == arrow.id }).performClick()
        advance(500)
    }

    /**
     * Reads one snapshot of the stored preferences and returns null for a key that was never
     * written.
     */
    private fun <T> stored(key: Preferences.Key<T>) = runBlocking { repository.dataStore.data.first()[key] }

    /**
     * Each call consumes the next intent started through the application. Successive links
     * therefore each read their own intent, and a link that started nothing gives null.
     */
    private fun nextStarted(): Intent? = shadowOf(context).nextStartedActivity

    /**
     * Searches the view tree depth-first and returns the first view of the given type, or null if
     * there is none.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
    }

    @Test
    fun privacyPolicyOpensItsPageOnlyOnline() {
        val scenario = launch()
        openSettings()
        // offline: the snackbar says so and the page does not open
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The active network's capabilities are kept, so the online state can be restored after
        // going offline by setting them to null.
        val online = connectivity.getNetworkCapabilities(connectivity.activeNetwork)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, null)
        openRow("Privacy Policy")
        rule.onNodeWithText("No Internet Connection").assertExists()
        // No WebView anywhere in the hierarchy means the policy page did not open.
        scenario.onActivity { assertNull(find(it.window.decorView, WebView::class.java)) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        openRow("Privacy Policy")
        advance()
        scenario.onActivity {
            val page = find(it.window.decorView, WebView::class.java)
            // Once the capabilities are restored, the same row opens a WebView, and its last
            // loaded URL is the policy page.
            assertEquals("https://policy.example/home", shadowOf(page).lastLoadedUrl)
        }
    }

    @Test
    fun eachLinkStartsItsIntent() {
        launch()
        openSettings()
        openRow("Rate")
        // Rate starts its intent without further steps, and the intent's data is the store
        // listing.
        assertEquals("https://play.google.com/store/apps/details?id=com.example.expensetracker", nextStarted()!!.data.toString())
        openRow("Help & Feedback")
        rule.onNodeWithText("Send Mail").performClick()
        advance(500)
        val mail = nextStarted()!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:help@feedback.example", mail.data.toString())
        openRow("More Apps")
        advance()
        // The More Apps sheet's entry is opened the same way openRow finds an arrow, using the
        // entry's text bounds.
        val sheet = rule.onNodeWithText("Habit Tracker App").fetchSemanticsNode().boundsInRoot
        val arrow = rule.onAllNodes(hasClickAction()).fetchSemanticsNodes().last { it.boundsInRoot.center.y in sheet.top..sheet.bottom }
        rule.onNode(SemanticsMatcher("the sheet's arrow") { it.id == arrow.id }).performClick()
        advance(500)
        assertEquals("https://play.google.com/store/apps/details?id=com.example.habittracker", nextStarted()!!.data.toString())
    }

    @Test
    fun turningTheReminderSwitchOffCancelsTheAlarm() {
        // The process name and a WorkManagerImpl delegate built from the app's own configuration
        // are set by hand before launch. The delegate is cleared at the end of the test.
        context.applicationInfo.processName = Application.getProcessName()
        WorkManagerImpl.setDelegate(WorkManagerImpl(context, (context as ExpenseTrackerApp).workManagerConfiguration))
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val alarms = shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        // Returns the scheduled alarm whose PendingIntent targets AlarmBroadcastReceiver, or null
        // when there is none.
        val reminderAlarm = {
            alarms.scheduledAlarms.firstOrNull { shadowOf(it.operation).savedIntent.component?.className == AlarmBroadcastReceiver::class.java.name }
        }
        // stored before the start: a blocking write while the app starts could wait forever
        runBlocking { repository.write(PreferenceKeys.reminderActiveKey, true) }
        launch()
        // Polls at most 50 rounds, advancing 400 ms only while no reminder alarm exists, so the
        // wait stops as soon as one is scheduled.
        repeat(50) { if (reminderAlarm() == null) advance(400) }
        assertNotNull(reminderAlarm())
        openSettings()
        // the Reminder switch is the card's first
        rule.onAllNodes(isToggleable()).onFirst().performClick()
        // The mirror of the wait above: time advances only while the alarm is still scheduled,
        // again for at most 50 rounds.
        repeat(50) { if (reminderAlarm() != null) advance(400) }
        assertEquals(false, stored(PreferenceKeys.reminderActiveKey))
        assertNull(reminderAlarm())
        rule.onAllNodes(isToggleable()).onFirst().assertIsOff()
        // Pending work is cancelled before the delegate is cleared, so this test's workers do not
        // outlive it.
        WorkManager.getInstance(context).cancelAllWork().result.get()
        WorkManagerImpl.setDelegate(null)
    }
    @Test
    fun theUploadedPictureIsStoredAndShownAndRemoveClearsIt() {
        val scenario = launch()
        openSettings()
        // openPictureDialog and upload are reused for the second upload and for both Remove
        // attempts.
        val openPictureDialog = {
            // the upload icon is the last button of the name row
            val name = rule.onNodeWithText("Username").fetchSemanticsNode().boundsInRoot
            val upload = rule.onAllNodes(hasClickAction()).fetchSemanticsNodes().last { it.boundsInRoot.center.y in name.top..name.bottom }
            rule.onNode(SemanticsMatcher("the upload icon") { it.id == upload.id }).performClick()
            advance(500)
        }
        // the gallery answers with a picture of one colour
        val upload = { color: Int ->
            openPictureDialog()
            rule.onNodeWithText("Upload From Gallery").performClick()
            advance(500)
            val picked = File(context.cacheDir, "picked.png")
            picked.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
            scenario.onActivity {
                // The gallery request is taken from the activity shadow, checked to be
                // ACTION_GET_CONTENT, and answered with RESULT_OK and the picked file's URI.
                val request = shadowOf(it).nextStartedActivityForResult
                assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
                shadowOf(it).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
            }
            advance()
            repeat(10) { if (rule.onAllNodesWithContentDescription("profile picture").fetchSemanticsNodes().isEmpty()) advance(500) }
            picked.readBytes()
        }
        // the header shows the picture's colour at its centre
        val shown = {
            val center = rule.onNodeWithContentDescription("profile picture").fetchSemanticsNode().boundsInWindow.center
            var pixel = 0
            scenario.onActivity {
                // The whole decor view is drawn into a bitmap. The pixel read is at the picture's
                // centre in window coordinates, which match the decor view's own.
                val window = it.window.decorView
                val drawn = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888).also { bitmap -> window.draw(Canvas(bitmap)) }
                pixel = drawn.getPixel(center.x.toInt(), center.y.toInt())
            }
            pixel
        }
        // upload returns the bytes of the PNG it supplied, here an 8 × 8 red square, for
        // comparison with the stored file.
        val red = upload(Color.RED)
        // Storage holds the bytes; its download URL is the stored picture, which the header shows
        val url = stored(PreferenceKeys.profilePictureUriKey)!!
        // The stored value is a file: URI, and its file holds exactly the uploaded bytes.
        assertTrue(url.startsWith("file:"))
        assertArrayEquals(red, File(Uri.parse(url).path!!).readBytes())
        // The picture dialog has closed once the upload finished.
        rule.onNodeWithText("Profile Picture").assertDoesNotExist()
        assertEquals(Color.RED, shown())
        // a second upload replaces it: a new URL, and the header shows the new picture
        upload(Color.BLUE)
        // The second upload stores a URL different from the first.
        assertTrue(stored(PreferenceKeys.profilePictureUriKey) != url)
        assertEquals(Color.BLUE, shown())
        openPictureDialog()
        rule.onNodeWithText("Remove").performClick()
        advance()
        // Remove stores an empty string rather than dropping the key, and by then the first
        // upload's file is gone too.
        assertEquals("", stored(PreferenceKeys.profilePictureUriKey))
        assertFalse(File(Uri.parse(url).path!!).exists())
        rule.onNodeWithContentDescription("profile picture").assertDoesNotExist()
        // nothing left to remove: the deletion fails with its toast
        openPictureDialog()
        rule.onNodeWithText("Remove").performClick()
        advance()
        assertEquals("Image deletion failed", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theDisclaimerShowsAtTheFirstOpenUntilOkay() {
        // Starts through ActivityScenario.launch instead of launch, so the disclaimer is checked
        // on the very first screen. Pressing Okay stores false under openDisclaimerDialogKey.
        ActivityScenario.launch(MainActivity::class.java)
        rule.mainClock.autoAdvance = false
        advance()
        rule.onNodeWithText("Disclaimer").assertExists()
        rule.onNodeWithText("Okay").performClick()
        advance()
        rule.onNodeWithText("Disclaimer").assertDoesNotExist()
        assertEquals(false, stored(PreferenceKeys.openDisclaimerDialogKey))
    }
}
