package app.nav.graph

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * [SavedStateHandle] を保持する ViewModel。
 */
class SavedHandleViewModel(val handle: SavedStateHandle) : ViewModel()
