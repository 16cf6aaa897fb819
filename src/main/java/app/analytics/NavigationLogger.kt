package app.analytics

import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Sends the app's screen and action events to Firebase Analytics.
 */
class NavigationLogger(val analytics: FirebaseAnalytics)
