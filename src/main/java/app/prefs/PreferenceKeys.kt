package app.prefs

import androidx.datastore.preferences.core.Preferences

/**
 * Each string is the name the value is stored under. Renaming one leaves earlier saved values
 * unreachable, and the type parameter must match the type already stored under that name.
 * Currency, sort orders, chart line, chart colour and theme mode are all stored as String.
 */
val currencyKey = Preferences.Key<String>("currency")
val reminderActiveKey = Preferences.Key<Boolean>("is_reminder_active")
val showNameAtHomeTabKey = Preferences.Key<Boolean>("show_name_home_tab")
/**
 * Holds the value that becomes UserPref.adFreeExpiryTimeMillis and then
 * Option.timeTrackerForRewardedAd, so all three names refer to one number.
 */
val timeTrackerForRewardedAdKey = Preferences.Key<Long>("time_tracker_for_rewarded_ad")
val subscriptionActiveKey = Preferences.Key<Boolean>("is_subscription_active")
val subscriptionExpiryTimeKey = Preferences.Key<Long>("subscription_expiry_time")
/**
 * The name mentions the home tab but holds the expense sort order, typed ExpenseDeleteLaunch
 * rather than ChartMode.
 */
val sortOrderExpensesHomeTabKey = Preferences.Key<String>("sort_order_expenses_home_tab")
val sortOrderTypeCategoryKey = Preferences.Key<String>("sort_order_type_category")
val showExpenseTimeYesterdayKey = Preferences.Key<Boolean>("show_expense_time_yesterday_at_home_tab")
val showExpenseTimeTwoDaysAgoKey = Preferences.Key<Boolean>("show_expense_time_two_days_ago_at_home_tab")
val showLast30DaysExpensesKey = Preferences.Key<Boolean>("show_last_30_days_expenses_at_category_tab")
val sortOrderTypeMonthJournalKey = Preferences.Key<String>("sort_order_type_month_journal_tab")
val sortOrderTypeDayJournalKey = Preferences.Key<String>("sort_order_type_day_journal_tab")
val showGreetingsKey = Preferences.Key<Boolean>("show_greetings_at_home_tab")
val appOpenCountKey = Preferences.Key<Int>("app_open_count_for_app_review")
val heatmapVisibleKey = Preferences.Key<Boolean>("is_heatmap_visible")

val lineChartVisibleKey = Preferences.Key<Boolean>("is_line_chart_visible_at_home_tab")
val chartLineKey = Preferences.Key<String>("chart_line")
val currencyVisibleKey = Preferences.Key<Boolean>("is_currency_visible")
val showCurrencyCodeKey = Preferences.Key<Boolean>("show_currency_code")
/**
 * Stored as text, matching the String type of Option.reminderTimestamp.
 */
val reminderTimestampKey = Preferences.Key<String>("reminder_timestamp")
val appLockedKey = Preferences.Key<Boolean>("is_app_locked")
val showTimestampRecentlyAddedKey = Preferences.Key<Boolean>("show_timestamp_recently_added")
val openDisclaimerDialogKey = Preferences.Key<Boolean>("open_disclaimer_dialog")
val profilePictureUriKey = Preferences.Key<String>("profile_picture_uri")
val selectChartColorKey = Preferences.Key<String>("select_chart_color")
val dynamicColorKey = Preferences.Key<Boolean>("dynamic_color")
val showUserGuideKey = Preferences.Key<Boolean>("show_user_guide")
val themeModeKey = Preferences.Key<String>("theme_mode")

val showCategoryDeletionInfoDialogKey = Preferences.Key<Boolean>("show_category_deletion_info_dialog")

/**
 * A straight field copy with no validation. The four separate sort-order fields are grouped into
 * one SortOrderPrefs. Fields with no UserPref counterpart keep Option defaults.
 */
fun UserPref.toOptions(): Option {
    return Option(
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
