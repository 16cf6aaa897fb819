/*
 * Sets up process-wide services at app start: Koin first, the default Firebase app if none exists,
 * the reminder notification channel, then Firestore's persistent cache. Automatic index creation
 * comes last because it needs that persistent cache. It also gives WorkManager its configuration
 * on demand.
 */
package com.solbebex.expensetracker

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.util.Log
import androidx.work.Configuration

import com.google.firebase.Firebase
import com.google.firebase.FirebaseApp
import com.google.firebase.firestore.firestore
import com.google.firebase.firestore.firestoreSettings
import com.google.firebase.firestore.persistentCacheSettings
import com.google.firebase.initialize

import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class ExpenseTrackerApp : Application(), Configuration.Provider {
    // WorkManager (the daily reminder's worker) starts on demand with this configuration.
    override val workManagerConfiguration: Configuration get() = Configuration.Builder().build()

    override fun onCreate() {
        super.onCreate()

        startKoin {
            androidContext(this@ExpenseTrackerApp)
            modules(appModules)
        }

        val apps = FirebaseApp.getApps(this)

        // Initializing only when no FirebaseApp exists avoids setting up a second default app.
        if (apps.isEmpty()) {
            Firebase.initialize(this)
            Log.i("GlobalLog", "MyApplication: Firebase App Initialized")
        }

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Re-creating a channel with the same id on each launch leaves the user's changes to that
        // channel in place.
        val channel = NotificationChannel(
            "reminder_id",
            "Reminder",
            NotificationManager.IMPORTANCE_DEFAULT
        )

        notificationManager.createNotificationChannel(channel)

        val firestore = Firebase.firestore

        val newSettings = firestoreSettings {
            setLocalCacheSettings(persistentCacheSettings {})
        }

        // Firestore settings can only be changed before the instance is first used, so they are
        // set here at startup.
        firestore.firestoreSettings = newSettings

        enableFirestorePersistenceOnce()
    }

    /**
     * Turns on automatic index creation for the persistent cache, if its index manager is available.
     */
    private fun enableFirestorePersistenceOnce() {
        // The index manager is null when the cache isn't persistent, and then nothing is enabled.
        val indexManager = Firebase.firestore.persistentCacheIndexManager ?: run {
            Log.e("Firebase", "Index Manager is null.")
            return
        }
        indexManager.enableIndexAutoCreation()
    }
}
