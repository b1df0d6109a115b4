package com.welmerel.app.viewmodel

/** Where the submission of an official quiz to the server stands. */
sealed class OfficialSubmitState {
    object Idle : OfficialSubmitState()
    object Submitting : OfficialSubmitState()
    class Error : OfficialSubmitState()
}
