package saved

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

/**
 * Initial value for a saveable Int state (the Home dashboard's selected index). Kind 16 is the
 * only kind asked for; it starts at 0, as kind 16 of app.navigation.serializers.RouteProvider
 * does (that factory cannot build here: its other kinds need OkHttp and Coil's network loader).
 */
class SavedIntStateFactory(val kind: Int) : () -> MutableIntState {
    override fun invoke(): MutableIntState = mutableIntStateOf(0)
}
