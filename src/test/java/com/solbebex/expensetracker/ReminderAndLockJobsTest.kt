package com.solbebex.expensetracker

import android.Manifest
import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import android.hardware.biometrics.BiometricManager
import android.provider.Settings
import androidx.biometric.BiometricPrompt
import androidx.datastore.preferences.core.edit
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.isToggleable
import org.junit.Assert.assertFalse
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.notification.NotificationContents
import app.prefs.PreferenceKeys
import app.prefs.PreferencesRepository
import biometric.BiometricAuthCallback
import com.google.firebase.auth.FirebaseAuth
import com.solbebex.expensetracker.base.reminder.alarm_manager.AlarmBroadcastReceiver
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.shadows.ShadowLooper
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * The daily reminder (the Settings "Daily Reminder" dialog stores and schedules it, the alarm's
 * receiver posts the notification, turning it off cancels it) and the app lock (the Settings
 * "App Lock" switch, the prompt at the next start and its outcomes), from a signed-in start.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class ReminderAndLockJobsTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val context: Application get() = ApplicationProvider.getApplicationContext()
    private val repository get() = GlobalContext.get().get<PreferencesRepository>()
    private val alarms get() = shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
    private val notifications get() = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    @Before
    fun signIn() {
        // WorkManager runs work at once only in the app's main process, and keeps its first
        // instance for the whole test JVM: name this process and give this test its own instance
        context.applicationInfo.processName = Application.getProcessName()
        WorkManagerImpl.setDelegate(WorkManagerImpl(context, (context as ExpenseTrackerApp).workManagerConfiguration))
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        FirebaseAuth.getInstance().signInAnonymously()
        resetSettings()
    }

    // The stored settings outlive the test (one DataStore per test JVM): these tests' keys start
    // and end unset
    private fun resetSettings() = store {
        dataStore.edit {
            for (key in listOf(PreferenceKeys.reminderActiveKey, PreferenceKeys.reminderTimestampKey, PreferenceKeys.appLockedKey)) it.remove(key)
        }
    }

    @After
    fun tearDown() {
        resetSettings()
        WorkManager.getInstance(context).cancelAllWork().result.get()
        WorkManagerImpl.setDelegate(null)
        FirebaseAuth.getInstance().signOut()
        stopKoin()
    }

    private fun launch(): ActivityScenario<MainActivity> {
        val scenario = launchMainActivity()
        rule.mainClock.autoAdvance = false
        rule.mainClock.advanceTimeBy(2_000)
        return scenario
    }

    private fun openSettings() {
        rule.onAllNodesWithText("Settings").onLast().performClick()
        rule.mainClock.advanceTimeBy(2_000)
    }

    // DataStore runs each edit's transform in its caller's context: the app's own edits (on the main
    // thread) queued before this one need the main looper, so it is idled while this one waits
    private fun store(block: suspend PreferencesRepository.() -> Unit) {
        val write = CoroutineScope(Dispatchers.IO).launch { repository.block() }
        while (!write.isCompleted) { ShadowLooper.idleMainLooper(); Thread.sleep(10) }
    }

    private fun <T> stored(key: androidx.datastore.preferences.core.Preferences.Key<T>) =
        runBlocking { repository.dataStore.data.first()[key] }

    private fun dailyWork(): List<WorkInfo> = WorkManager.getInstance(context).getWorkInfosForUniqueWork("DailyWorker").get()

    // the reminder's alarm (WorkManager sets alarms of its own)
    private fun reminderAlarm() = alarms.scheduledAlarms.firstOrNull {
        shadowOf(it.operation).savedIntent.component?.className == AlarmBroadcastReceiver::class.java.name
    }

    // WorkManager and DataStore work on their own threads: wait (up to 5 s) until [done]
    private fun waitUntil(done: () -> Boolean) = repeat(50) {
        if (done()) return
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idle()
        rule.mainClock.advanceTimeBy(100)
    }

    @Test
    fun dailyReminderIsSetScheduledAndPostsItsNotification() {
        launch()
        openSettings()
        rule.onNodeWithText("Daily Reminder").performClick()
        rule.mainClock.advanceTimeBy(1_000)
        // the picker opens on the stored time (21:00 unless set); OK sets it
        rule.onNodeWithText("OK").performClick()
        rule.mainClock.advanceTimeBy(500)
        rule.onNodeWithText("Reminder set successfully!").assertExists()
        waitUntil { stored(PreferenceKeys.reminderTimestampKey) != null }
        assertEquals(true, stored(PreferenceKeys.reminderActiveKey))
        assertEquals("21:0", stored(PreferenceKeys.reminderTimestampKey))
        assertTrue(dailyWork().any { it.state != WorkInfo.State.CANCELLED })
        // the worker sets the alarm for the next 21:00
        waitUntil { reminderAlarm() != null }
        val alarm = reminderAlarm()!!
        val at = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtMs }
        assertEquals(21, at.get(Calendar.HOUR_OF_DAY))
        assertEquals(0, at.get(Calendar.MINUTE))
        assertTrue(alarm.triggerAtMs - System.currentTimeMillis() in 1..24 * 3_600_000L)
        // the alarm fires the receiver, which posts the reminder
        AlarmBroadcastReceiver().onReceive(context, shadowOf(alarm.operation).savedIntent)
        val posted = notifications.getNotification(100)
        assertEquals("reminder_id", posted.channelId)
        val title = shadowOf(posted).contentTitle.toString()
        val content = NotificationContents.items.first { it.title == title }
        assertEquals(content.description, shadowOf(posted).contentText.toString())
    }

    @Test
    fun aNewReminderTimeMovesTheAlarmAtOnce() {
        launch()
        openSettings()
        // the picker's dial: an hour, then a minute, then OK
        val setReminder = { hour: String, minute: String ->
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // the row's click guard lets clicks through again
            rule.onNodeWithText("Daily Reminder").performClick()
            rule.mainClock.advanceTimeBy(1_000)
            rule.onNodeWithContentDescription("$hour hours").performClick()
            rule.mainClock.advanceTimeBy(1_000)
            rule.onNodeWithContentDescription("$minute minutes").performClick()
            rule.mainClock.advanceTimeBy(1_000)
            rule.onNodeWithText("OK").performClick()
            rule.mainClock.advanceTimeBy(500)
        }
        val alarmAt = { hour: Int, minute: Int ->
            waitUntil { reminderAlarm()?.let { Calendar.getInstance().apply { timeInMillis = it.triggerAtMs } }?.get(Calendar.HOUR_OF_DAY) == hour }
            val at = Calendar.getInstance().apply { timeInMillis = reminderAlarm()!!.triggerAtMs }
            assertEquals(hour to minute, at.get(Calendar.HOUR_OF_DAY) to at.get(Calendar.MINUTE))
        }
        setReminder("7", "30")
        waitUntil { stored(PreferenceKeys.reminderTimestampKey) == "7:30" }
        assertEquals("7:30", stored(PreferenceKeys.reminderTimestampKey))
        alarmAt(7, 30)
        setReminder("9", "45")
        waitUntil { stored(PreferenceKeys.reminderTimestampKey) == "9:45" }
        assertEquals("9:45", stored(PreferenceKeys.reminderTimestampKey))
        alarmAt(9, 45)
    }

    @Test
    fun turningTheReminderOffCancelsItsWorkAlarmAndNotification() {
        launch()
        store { write(PreferenceKeys.reminderActiveKey, true) }
        waitUntil { reminderAlarm() != null }
        assertTrue(dailyWork().any { it.state != WorkInfo.State.CANCELLED })
        AlarmBroadcastReceiver().onReceive(context, shadowOf(reminderAlarm()!!.operation).savedIntent)
        store { write(PreferenceKeys.reminderActiveKey, false) }
        waitUntil { reminderAlarm() == null }
        assertTrue(dailyWork().all { it.state == WorkInfo.State.CANCELLED })
        assertNull(reminderAlarm())
        assertNull(notifications.getNotification(100))
    }

    private fun biometrics() = Shadow.extract<ShadowBiometricManager>(context.getSystemService(BiometricManager::class.java))

    private fun lockScreenShown() = rule.onAllNodesWithText("Unlock Expense Tracker").fetchSemanticsNodes().isNotEmpty()

    @Test
    fun appLockSwitchStoresTheLock() {
        launch()
        openSettings()
        // the App Lock row (Android 11 and later) is the card's last switch
        rule.onAllNodes(isToggleable()).onLast().performClick()
        val switchOn = { runCatching { rule.onAllNodes(isToggleable()).onLast().assertIsOn() }.isSuccess }
        waitUntil { stored(PreferenceKeys.appLockedKey) == true && switchOn() }
        assertEquals(true, stored(PreferenceKeys.appLockedKey))
        rule.onAllNodes(isToggleable()).onLast().assertIsOn()
    }

    @Test
    fun lockedStartPromptsAndOnlySuccessUnlocks() {
        store { write(PreferenceKeys.appLockedKey, true) }
        biometrics().setCanAuthenticate(true)
        val scenario = launch()
        assertTrue(lockScreenShown())
        lateinit var callback: BiometricAuthCallback
        scenario.onActivity { callback = BiometricAuthCallback(it.biometricCallback) }
        // a biometric not recognised: a toast, the blocking dialog stays
        callback.onAuthenticationFailed()
        rule.mainClock.advanceTimeBy(500)
        assertEquals("App Lock: Authentication Failed", ShadowToast.getTextOfLatestToast())
        assertTrue(lockScreenShown())
        // success releases the lock and shows the app
        val result = BiometricPrompt.AuthenticationResult::class.java
            .getDeclaredConstructor(BiometricPrompt.CryptoObject::class.java, Int::class.java)
            .apply { isAccessible = true }.newInstance(null, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC)
        callback.onAuthenticationSucceeded(result)
        rule.mainClock.advanceTimeBy(500)
        assertFalse(lockScreenShown())
        rule.onAllNodesWithText("Home").assertCountEquals(2)
    }

    @Test
    fun lockedStartWithoutUsableBiometricsReleasesTheLock() {
        store { write(PreferenceKeys.appLockedKey, true) }
        // nothing enrolled: the lock is released and the enrolment settings open
        biometrics().setAuthenticatorType(BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED)
        val scenario = launch()
        assertEquals("App Lock: Authentication Not Set", ShadowToast.getTextOfLatestToast())
        assertFalse(lockScreenShown())
        scenario.onActivity { assertEquals(Settings.ACTION_BIOMETRIC_ENROLL, shadowOf(it).nextStartedActivity.action) }
        scenario.close()
        // no biometric hardware: the lock is released
        biometrics().setAuthenticatorType(BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE)
        launch()
        assertEquals("App Lock: Authentication Feature Unavailable", ShadowToast.getTextOfLatestToast())
        assertFalse(lockScreenShown())
    }
}
