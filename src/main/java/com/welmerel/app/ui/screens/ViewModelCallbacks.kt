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
            // kind above 8 updates the email.
            0 -> viewModel.updatePreferences(enabled = param as Boolean)
            1 -> viewModel.removeSavedSentence(param as String)
            2 -> return viewModel.askGuide(param as String)
            // Kinds 3, 7 and 8 return a dispose object bound to viewModel instead of Unit. Kind 3
            // marks the chat screen active first, and kind 7 loads reports first.
            3 -> {
                viewModel.setChatScreenActive(true)
                return `InteractiveConversationScreenKt$ChatScreen$lambda$17$0$$inlined$onDispose$1`(viewModel)
            }
            4 -> viewModel.updatePreferences(enabled = param as Boolean)
            5 -> viewModel.updatePreferences(enabled = param as Boolean)
            6 -> viewModel.updatePreferences(rate = param as Float)
            7 -> {
                viewModel.loadReports()
                return `ReportsHistoryScreenKt$ReportsHistoryScreen$lambda$2$0$$inlined$onDispose$1`(viewModel)
            }
            8 -> return `SmartPathScreenKt$SmartPathScreen$lambda$10$0$$inlined$onDispose$1`(viewModel)
            else -> viewModel.updateEmail(param as String)
        }
        return zp.f0_2.a
    }
}
