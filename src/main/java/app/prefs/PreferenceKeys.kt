/*
 * Defines a typed DataStore preferences key for each stored user setting, and converts a loaded
 * UserPref into the UserOptions value the rest of the app reads. Each key's quoted string is the
 * name its value is saved under. The key's type (string, boolean, long or int) fixes what may be
 * stored under that name. toOptions copies values field by field, so a new setting has to be added
 * in three places: a key here, a UserPref field and a UserOptions argument.
 */
package app.prefs

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * Values are looked up by the quoted name, so changing a name leaves any value already saved under
 * the old name unreachable.
 */
object PreferenceKeys {
    val currencyKey = stringPreferencesKey("currency")
    val reminderActiveKey = booleanPreferencesKey("is_reminder_active")
    val showNameAtHomeTabKey = booleanPreferencesKey("show_name_home_tab")
    /**
     * This long key shares its name with UserOptions.timeTrackerForRewardedAd, which toOptions
     * fills from UserPref.adFreeExpiryTimeMillis.
     */
    val timeTrackerForRewardedAdKey = longPreferencesKey("time_tracker_for_rewarded_ad")
    val subscriptionActiveKey = booleanPreferencesKey("is_subscription_active")
    val subscriptionExpiryTimeKey = longPreferencesKey("subscription_expiry_time")
    /**
     * Sort orders are saved as strings, but UserPref holds them as ExpenseDeleteLaunch and
     * ChartMode values, so they must be converted on every read and write.
     */
    val sortOrderExpensesHomeTabKey = stringPreferencesKey("sort_order_expenses_home_tab")
    val sortOrderTypeCategoryKey = stringPreferencesKey("sort_order_type_category")
    val showExpenseTimeYesterdayKey = booleanPreferencesKey("show_expense_time_yesterday_at_home_tab")
    val showExpenseTimeTwoDaysAgoKey = booleanPreferencesKey("show_expense_time_two_days_ago_at_home_tab")
    val showLast30DaysExpensesKey = booleanPreferencesKey("show_last_30_days_expenses_at_category_tab")
    val sortOrderTypeMonthJournalKey = stringPreferencesKey("sort_order_type_month_journal_tab")
    val sortOrderTypeDayJournalKey = stringPreferencesKey("sort_order_type_day_journal_tab")
    val showGreetingsKey = booleanPreferencesKey("show_greetings_at_home_tab")
    /**
     * An int counter; UserOptions defaults it to 0.
     */
    val appOpenCountKey = intPreferencesKey("app_open_count_for_app_review")
    val heatmapVisibleKey = booleanPreferencesKey("is_heatmap_visible")

    val lineChartVisibleKey = booleanPreferencesKey("is_line_chart_visible_at_home_tab")
    /**
     * Saved as a string, while UserPref.chartLine is a CachePolicy.
     */
    val chartLineKey = stringPreferencesKey("chart_line")
    val currencyVisibleKey = booleanPreferencesKey("is_currency_visible")
    val showCurrencyCodeKey = booleanPreferencesKey("show_currency_code")
    /**
     * Kept as a plain string; UserOptions falls back to "21:0" when no value is passed.
     */
    val reminderTimestampKey = stringPreferencesKey("reminder_timestamp")
    val appLockedKey = booleanPreferencesKey("is_app_locked")
    val showTimestampRecentlyAddedKey = booleanPreferencesKey("show_timestamp_recently_added")
    val openDisclaimerDialogKey = booleanPreferencesKey("open_disclaimer_dialog")
    /**
     * UserOptions defaults this to an empty string.
     */
    val profilePictureUriKey = stringPreferencesKey("profile_picture_uri")
    val selectChartColorKey = stringPreferencesKey("select_chart_color")
    val dynamicColorKey = booleanPreferencesKey("dynamic_color")
    val showUserGuideKey = booleanPreferencesKey("show_user_guide")
    /**
     * Saved as a string, while UserPref and UserOptions hold a ThemeMode, which defaults to
     * SYSTEM.
     */
    val themeModeKey = stringPreferencesKey("theme_mode")

    val showCategoryDeletionInfoDialogKey = booleanPreferencesKey("show_category_deletion_info_dialog")

    /** The user name typed into the Settings edit-name dialog. */
    val userNameKey = stringPreferencesKey("user_name")
}

/**
 * Builds UserOptions by passing each UserPref value as a named argument. showAds, appVersion and
 * profilePhotoState have no UserPref counterpart, so they keep their UserOptions defaults.
 */
fun UserPref.toOptions(): UserOptions {
    // adFreeExpiryTimeMillis is passed on as timeTrackerForRewardedAd, and the four sortOrderType
    // fields are gathered into one SortOrderPrefs.
    return UserOptions(
        currency = this.currency,
        isReminderActive = this.isReminderActive,
        reminderTimestamp = this.reminderTimestamp,
        showNameAtHomeTab = this.showNameAtHomeTab,
        timeTrackerForRewardedAd = this.adFreeExpiryTimeMillis,
        showExpensesYesterdayAtHomeTab = this.showExpensesYesterdayAtHomeTab,
        showExpensesTwoDaysAgoAtHomeTab = this.showExpensesTwoDaysAgoAtHomeTab,
        showLast30DaysExpensesAtCategoryTab = this.showLast30DaysExpensesAtCategoryTab,
        showGreetingsAtHomeTab = this.showGreetingsAtHomeTab,
        appOpenCountForAppReview = this.appOpenCountForAppReview,
        isSubscriptionActive = this.isSubscriptionActive,
        subscriptionExpiryTime = this.subscriptionExpiryTime,
        isHeatmapVisible = this.isHeatmapVisible,
        isLineChartVisibleAtHomeTab = this.isLineChartVisibleAtHomeTab,
        chartLine = this.chartLine,
        isCurrencyVisible = this.isCurrencyVisible,
        showCurrencyCode = this.showCurrencyCode,
        isAppLocked = this.isAppLocked,
        showTimestampRecentlyAdded = this.showTimestampRecentlyAdded,
        openDisclaimerDialog = this.openDisclaimerDialog,
        profilePictureUri = this.profilePictureUri,
        chartColor = this.chartColor,
        dynamicColor = this.dynamicColor,
        showUserGuide = this.showUserGuide,
        themeMode = this.themeMode,
        showCategoryDeletionInfoDialog = this.showCategoryDeletionInfoDialog,
        sortOrderPrefs = SortOrderPrefs(
            expense = this.sortOrderTypeExpense,
            category = this.sortOrderTypeCategory,
            month = this.sortOrderTypeMonth,
            day = this.sortOrderTypeDay
        )
    )
}
