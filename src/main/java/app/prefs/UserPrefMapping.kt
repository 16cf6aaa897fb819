/*
 * Builds a UserPref from the stored preferences, one field per key. Each field falls back to a
 * fixed default when its key is missing or its value cannot be read. Enum settings are stored by
 * entry name and rebuilt with valueOf.
 */
package app.prefs

import androidx.datastore.preferences.core.Preferences
import currency.Currency
import java.util.Locale

/**
 * The stored settings as a UserPref (SwitchingCollector kind 3); toOptions then gives UserOptions.
 */
fun Preferences.toUserPref(): UserPref {
    val preferences = this

    // Helper: safely read a preference value, returning default on missing key or exception
    fun <T> safe(default: T, read: () -> T?): T = try {
        // A missing key gives null and so the default. The catch covers reads that throw, such as
        // valueOf on a name that no entry has, which throws IllegalArgumentException.
        read() ?: default
    } catch (e: Exception) {
        e.printStackTrace()
        // An unreadable setting falls back to its default on its own, without losing the others.
        default
    }

    // Determine default currency from locale
    val locale = Locale.getDefault()
    // This only affects the default. With country code IN and no stored currency the user gets the
    // rupee, any other country gets the dollar, and a stored currency always wins.
    val isIndiaCountry = locale.country == "IN"
    val defaultCurrency = if (isIndiaCountry) Currency.IndianRupee else Currency.Dollar

    // Defaults worth knowing: the reminder is off and set to "21:0", the same unpadded form
    // SetReminderAction writes. Both expiry times fall back to the current time at this read, and
    // the app-open count falls back to 0. Expenses sort newest first, categories ascending, and
    // months and days descending. The theme follows the system.
    val prefs = UserPref(
        currency = safe(defaultCurrency) { preferences[PreferenceKeys.currencyKey]?.let { Currency.valueOf(it) } },
        isReminderActive = safe(false) { preferences[PreferenceKeys.reminderActiveKey] },
        reminderTimestamp = safe("21:0") { preferences[PreferenceKeys.reminderTimestampKey] },
        showNameAtHomeTab = safe(true) { preferences[PreferenceKeys.showNameAtHomeTabKey] },
        adFreeExpiryTimeMillis = safe(System.currentTimeMillis()) { (preferences[PreferenceKeys.timeTrackerForRewardedAdKey])?.toLong() },
        isSubscriptionActive = safe(false) { preferences[PreferenceKeys.subscriptionActiveKey] },
        subscriptionExpiryTime = safe(System.currentTimeMillis()) { (preferences[PreferenceKeys.subscriptionExpiryTimeKey])?.toLong() },

        showExpensesYesterdayAtHomeTab = safe(true) { preferences[PreferenceKeys.showExpenseTimeYesterdayKey] },
        showExpensesTwoDaysAgoAtHomeTab = safe(true) { preferences[PreferenceKeys.showExpenseTimeTwoDaysAgoKey] },
        showLast30DaysExpensesAtCategoryTab = safe(true) { preferences[PreferenceKeys.showLast30DaysExpensesKey] },
        showGreetingsAtHomeTab = safe(false) { preferences[PreferenceKeys.showGreetingsKey] },
        appOpenCountForAppReview = safe(0) { (preferences[PreferenceKeys.appOpenCountKey])?.toInt() },
        isHeatmapVisible = safe(true) { preferences[PreferenceKeys.heatmapVisibleKey] },
        isLineChartVisibleAtHomeTab = safe(true) { preferences[PreferenceKeys.lineChartVisibleKey] },

        chartLine = safe(CachePolicy.Curved) { preferences[PreferenceKeys.chartLineKey]?.let { CachePolicy.valueOf(it) } },
        isCurrencyVisible = safe(true) { preferences[PreferenceKeys.currencyVisibleKey] },
        showCurrencyCode = safe(false) { preferences[PreferenceKeys.showCurrencyCodeKey] },
        isAppLocked = safe(false) { preferences[PreferenceKeys.appLockedKey] },
        showTimestampRecentlyAdded = safe(true) { preferences[PreferenceKeys.showTimestampRecentlyAddedKey] },

        openDisclaimerDialog = safe(true) { preferences[PreferenceKeys.openDisclaimerDialogKey] },
        profilePictureUri = safe("") { preferences[PreferenceKeys.profilePictureUriKey] },

        chartColor = safe(ChartColorType.Primary) { preferences[PreferenceKeys.selectChartColorKey]?.let { ChartColorType.valueOf(it) } },
        dynamicColor = safe(true) { preferences[PreferenceKeys.dynamicColorKey] },
        showUserGuide = safe(true) { preferences[PreferenceKeys.showUserGuideKey] },

        sortOrderTypeExpense = safe(ExpenseDeleteLaunch.DSC_DATE_ADDED) { preferences[PreferenceKeys.sortOrderExpensesHomeTabKey]?.let { ExpenseDeleteLaunch.valueOf(it) } },
        sortOrderTypeCategory = safe(ChartMode.ASC) { preferences[PreferenceKeys.sortOrderTypeCategoryKey]?.let { ChartMode.valueOf(it) } },
        sortOrderTypeMonth = safe(ChartMode.DSC) { preferences[PreferenceKeys.sortOrderTypeMonthJournalKey]?.let { ChartMode.valueOf(it) } },

        sortOrderTypeDay = safe(ChartMode.DSC) { preferences[PreferenceKeys.sortOrderTypeDayJournalKey]?.let { ChartMode.valueOf(it) } },
        themeMode = safe(ThemeMode.SYSTEM) { preferences[PreferenceKeys.themeModeKey]?.let { ThemeMode.valueOf(it) } },

        showCategoryDeletionInfoDialog = safe(true) { preferences[PreferenceKeys.showCategoryDeletionInfoDialogKey] },
    )
    // Each call reads the locale and the clock again, so the currency and expiry defaults can
    // differ from one read to the next.
    return prefs
}
