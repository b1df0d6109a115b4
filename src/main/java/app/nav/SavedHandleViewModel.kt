package app.nav

import androidx.lifecycle.ViewModel
import androidx.lifecycle.q0_2

/** View model holding the [handle] it was created with. */
class SavedHandleViewModel(val handle: q0_2) : ViewModel()
