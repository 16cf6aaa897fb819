/*
 * Holds one SavedStateBundle, built either from an entry and its destination id or from a saved
 * Bundle.
 */
package app.navigation.args

import android.os.Bundle

class SavedStateHolder {

    val savedState: SavedStateBundle

    constructor(entry: NavDestinationEntry) {
        savedState = SavedStateBundle(entry, entry.destination.destinationImpl.id)
    }

    constructor(state: Bundle) {
        // Set before wrapping, so values stored in the Bundle are read with this app's class
        // loader.
        state.classLoader = SavedStateHolder::class.java.classLoader
        savedState = SavedStateBundle(state)
    }
}
