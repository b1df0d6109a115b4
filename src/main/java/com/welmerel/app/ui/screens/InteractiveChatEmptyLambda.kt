package com.welmerel.app.ui.screens

// Click handler that does nothing
object InteractiveChatEmptyLambda : Function0<Unit> {
    /**
     * A single shared instance, so the badge gets an equal handler on every recomposition.
     */
    override operator fun invoke() {
    }
}
