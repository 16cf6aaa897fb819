/*
 * Groups the settings-tab destinations as serializable singleton objects nested in an interface,
 * so each one is referred to as SettingsTabRoutes.Name and carries no arguments.
 */
package com.solbebex.expensetracker.shared.navigation.route

import kotlinx.serialization.Serializable

interface SettingsTabRoutes {
    @Serializable
    object CurrencySearch

    @Serializable
    object CurrencySelection

    @Serializable
    object Customize

    @Serializable
    object LinkOrCreateNewAccount

    @Serializable
    object PrivacyPolicy

    @Serializable
    object Settings

    @Serializable
    object SettingsTab

    @Serializable
    object SortOrder
}
