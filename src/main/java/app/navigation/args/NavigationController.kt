package app.navigation.args

import androidx.navigation.NavHostController

/** The app's name for the navigation controller of the NavHost. */
typealias NavigationController = NavHostController
