package app.nav

import androidx.lifecycle.ViewModel
import androidx.lifecycle.SavedStateHandle

/** View model holding the [handle] it was created with. */
class SavedHandleViewModel(val handle: SavedStateHandle) : ViewModel()
