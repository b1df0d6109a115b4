package com.welmerel.app.ui.screens

// Every grid item shares the same (null) content type.
private object NoContentType : (Any?) -> Any? {
    /**
     * With one shared null type, any item's composition can be reused for another.
     */
    override fun invoke(index: Any?): Any? = null
}
