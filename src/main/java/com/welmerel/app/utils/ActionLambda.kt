package com.welmerel.app.utils

/**
 * A semantics click action: runs [onClick] and reports the action handled. [kind] is the case of
 * the dispatching lambda that built it.
 */
class ActionLambda(val kind: Int, private val onClick: Function0<*>) : () -> Boolean {
    override fun invoke(): Boolean {
        onClick.invoke()
        return true
    }
}
