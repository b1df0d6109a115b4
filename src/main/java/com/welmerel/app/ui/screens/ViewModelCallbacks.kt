package com.welmerel.app.ui.screens

import com.welmerel.app.viewmodel.MainViewModel

/** Small callbacks bound to [MainViewModel], selected by [kind]. */
class ViewModelCallbacks(
    private val viewModel: MainViewModel,
    private val kind: Int,
) : (Any?) -> Any? {

    /**
     * Each param cast throws if the caller passes the wrong type for that kind.
     */
    override fun invoke(param: Any?): Any? {
        when (kind) {
            // Kinds 0, 4 and 5 all set the same enabled preference, and kind 6 sets the rate. Any
            // other kind updates the email.
            0 -> viewModel.updatePreferences(enabled = param as Boolean)
            1 -> viewModel.removeSavedSentence(param as String)
            2 -> return viewModel.askGuide(param as String)
            4 -> viewModel.updatePreferences(enabled = param as Boolean)
            5 -> viewModel.updatePreferences(enabled = param as Boolean)
            6 -> viewModel.updatePreferences(rate = param as Float)
            else -> viewModel.updateEmail(param as String)
        }
        return zp.f0_2.a
    }
}
